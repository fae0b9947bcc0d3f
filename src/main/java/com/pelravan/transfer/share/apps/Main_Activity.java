/*
 * Lists the device's non-system installed apps with label, icon, install date and APK size, lets
 * the user tick rows, and shares either the APK files or store links through a chooser. onCreate
 * counts the packages to size a set of parallel live and Temp arrays, loadList fills them and
 * binds CustomList, and SortList reorders them through ByName, ByDate or BySize, each of which
 * ends by calling loadList again. Index k in every live array describes the same app. Three flags
 * decide whether loadList refills or only rebinds, whether onResume rebuilds, and whether SortList
 * sorts or opens the choice dialog.
 */
package com.pelravan.transfer.share.apps;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * Implementing RewardedVideoAdListener routes the rewarded ad's callbacks to the methods below,
 * which onCreate registers with setRewardedVideoAdListener(this).
 */
public class Main_Activity extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * Sent with every permission request here, and onRequestPermissionsResult only reacts to
     * results that carry it.
     */
    private static final int PERMISSION_REQUEST_CODE = 200;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    /**
     * Count of rows whose shareApk_selected entry is 1, shown on the Share button; the checkbox
     * listener adjusts it by one, and getView recounts it from the array each time a row is bound.
     */
    int shareApk_CountSelected = 0;
    int shareApk_count = 0;
    /**
     * Number of non-system packages found by the last count; it fixes the length of every parallel
     * array, and getView uses it for the select-all loops and to spot the last row.
     */
    int size = 0;
    /**
     * Write cursor shared by loadList and reloadList; it advances only after a row has been
     * filled, so rows stay packed from index 0.
     */
    int i = 0;
    public Drawable[] drawable;
    /**
     * Holds the APK length while it is scaled from bytes to KB and, if large enough, to MB.
     */
    Double f;
    boolean all = false;
    /**
     * Set by the select-all checkbox and consumed in getView, which sets it back to 2 once it has
     * been applied.
     */
    int selectAllState = 0;
    int shareApk_textlength = 0;
    Button shareApk_btnShare, shareApk_btnSort;

    AlertDialog shareApk_levelDialog;
    CheckBox ckb_all;
    int y = -1;
    /**
     * Only SortList assigns this, always to true. Once it is set, loadList stops refilling the
     * arrays and only rebinds the adapter, and onResume may rebuild.
     */
    boolean InSortListFuncationbol = false;
    /**
     * Set by the uninstall option and cleared by reloadList; while set, onResume recounts packages
     * and reallocates every array.
     */
    boolean shareApk_listChanged = false;
    /**
     * Set by the sort button so that the next SortList opens the choice dialog instead of sorting;
     * SortList and onResume clear it.
     */
    boolean OnshareApk_btnSortBol = false;
    int start = 0;
    ListView list;
    PackageManager pm;
    List<PackageInfo> packages;
    SimpleDateFormat formatter;
    /**
     * Chosen from the saved preference in onCreate or by the dialog; SortList dispatches on it. If
     * the saved index is outside 0 to 3 it stays empty and SortList sorts nothing.
     */
    String sortType = "";
    String sortTypeChech = "";
    int imgtemp = -10;
    String sizetemp = null;
    String datetemp = null;
    Drawable drawimgtemp = null;
    String packtemp = null;
    int selecttemp = -10;
    /**
     * Set during a Share click when at least one row is ticked, and reset when the click ends.
     */
    boolean openaction = false;
    RadioGroup radioOptionGroup;
    /**
     * The live name column, which is also the array the adapter was built over, so sorting it in
     * place reorders the list directly.
     */
    String[] shareApk_appname;
    Integer[] shareApk_imageId;
    public Drawable[] drawableTemp;
    /**
     * Names in load order. ByName compares these against the sorted live names to learn where each
     * old row has moved.
     */
    String[] shareApk_appnameTemp;
    String[] shareApk_appsize;
    String[] shareApk_appsizeTemp;
    /**
     * Each entry is "yyyy-MM-dd/k", where k is the row's load index; getView shows only the part
     * before the slash.
     */
    String[] shareApk_appdate;
    String[] shareApk_appdateTemp;
    String[] shareApk_packagename;
    String[] shareApk_packagenameTemp;
    /**
     * -1 after loading (never touched), 1 when ticked, 0 when unticked; only entries equal to 1
     * are shared or counted.
     */
    Integer[] shareApk_selected;
    Integer[] shareApk_selectedTemp;
    Integer[] shareApk_imageIdTemp;
    /**
     * Rebuilt by every loadList and by the select-all listener, always over the activity's current
     * arrays.
     */
    CustomList adapter;
    AdView adView;
    /**
     * Holds the banner; its laid-out width decides the banner size.
     */
    private FrameLayout adContainerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature has to be requested before setContentView adds content, so this call
        // must come first.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        setContentView(R.layout.activity_main);

        // The request is asynchronous: onCreate carries on at once, and the answer arrives later
        // in onRequestPermissionsResult.
        if(!checkPermission())
        {
            requestPermission();
        }

        // The interstitial starts loading here so that a later showads call can find it ready.
        MobileAds.initialize(this, getString(R.string.app_id));
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.adid));
        requestNewInterstitial();

        adContainerView = findViewById(R.id.ad_view_container);
        // Since we're loading the banner based on the adContainerView size, we need to wait until this
        // view is laid out before we can get the width.
        adContainerView.post(
                new Runnable() {
                    @Override
                    public void run() {
                        loadBanner();
                    }
                });

        // Registering this activity as listener lets onRewardedVideoAdClosed queue the next
        // rewarded ad.
        mAd = MobileAds.getRewardedVideoAdInstance(this);
        mAd.setRewardedVideoAdListener(this);
        loadRewardedVideoAd();

        radioOptionGroup = (RadioGroup) findViewById(R.id.radioOption);
        ConnectivityManager connMgr = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        // On Wi-Fi the radio group is aligned to the parent's right edge, otherwise to its top;
        // addRule adds to the rules already on the params.
        NetworkInfo mWifi = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (mWifi.isConnected()) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) radioOptionGroup.getLayoutParams();
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            radioOptionGroup.setLayoutParams(layoutParams);
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) radioOptionGroup.getLayoutParams();
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            radioOptionGroup.setLayoutParams(layoutParams);
        }

        // Zero-padded year, month and day in that order make the date texts sort by plain string
        // order in the same order as the dates.
        formatter = new SimpleDateFormat("yyyy-MM-dd");

        // Only non-system packages count. size fixes the length of every parallel array below, and
        // loadList() applies the same filter to fill them.
        pm = getPackageManager();
        // Flag 0 asks for no extra package detail; labels, icons and install times come from the
        // returned applicationInfo and firstInstallTime.
        packages = pm.getInstalledPackages(0);
        i = 0;
        for (PackageInfo packageInfo : packages) {
            // Packages marked FLAG_SYSTEM are skipped here, in loadList and in reloadList, so all
            // three agree on which rows exist.
            boolean b = (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            if (!b) {
                size++;
            }
        }

        shareApk_imageId = new Integer[size];
        shareApk_appname = new String[size];
        shareApk_appsize = new String[size];
        shareApk_appdate = new String[size];
        drawable = new Drawable[size];
        shareApk_packagename = new String[size];
        shareApk_selected = new Integer[size];


        // The Temp arrays have the same length as the live ones, because the sort methods copy
        // whole columns between the two sets.
        shareApk_imageIdTemp = new Integer[size];
        shareApk_appnameTemp = new String[size];
        shareApk_appsizeTemp = new String[size];
        shareApk_appdateTemp = new String[size];
        drawableTemp = new Drawable[size];
        shareApk_packagenameTemp = new String[size];
        shareApk_selectedTemp = new Integer[size];

        // At this point InSortListFuncationbol is still false, so this call fills every array in
        // package order before the saved sort is applied.
        loadList();
        // The saved index is the position last picked in the sort dialog, with 0 (name ascending)
        // when nothing has been stored yet.
        SharedPreferences sharedPreferences = getSharedPreferences("AUTHENTICATION_FILE_NAME", MODE_PRIVATE);
        int savedItem = sharedPreferences.getInt("Item", 0);
        switch (savedItem) {
            case 0:
                // Only the default name-ascending choice calls showads here; if no interstitial is
                // loaded yet, that call requests one instead of showing.
                showads();
                sortType = "AtoZ";
                break;
            case 1:
                sortType = "ZtoA";
                break;
            case 2:
                sortType = "DtoM";
                break;
            case 3:
                sortType = "MtoD";
                break;
        }

        // OnshareApk_btnSortBol is still false, so this sorts directly by sortType; the sort's own
        // loadList call then only rebinds the adapter.
        SortList();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu visible.
        getMenuInflater().inflate(R.menu.main_activity_action, menu);
        return true;
    }

    private boolean checkPermission() {
        // Only if all four permissions are granted does this return true; one missing permission
        // makes onCreate request the whole set again.
        int result = ContextCompat.checkSelfPermission(getApplicationContext(), ACCESS_COARSE_LOCATION);
        int result1 = ContextCompat.checkSelfPermission(getApplicationContext(), ACCESS_FINE_LOCATION);
        int result3 = ContextCompat.checkSelfPermission(getApplicationContext(), READ_EXTERNAL_STORAGE);
        int result4 = ContextCompat.checkSelfPermission(getApplicationContext(), WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED
                && result3 == PackageManager.PERMISSION_GRANTED && result4 == PackageManager.PERMISSION_GRANTED;
    }
    private void requestPermission() {
        // The four permissions are asked for in this order, which onRequestPermissionsResult
        // relies on when it reads grantResults by position.
        ActivityCompat.requestPermissions(this, new String[]
                {ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty grantResults array, which Android gives when the request was interrupted, is
        // ignored here.
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.length > 0) {
            // Positions 0 to 3 follow the request order: coarse location, fine location, read
            // storage, write storage.
            boolean coarse_location = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            boolean fine_location = grantResults[1] == PackageManager.PERMISSION_GRANTED;
            boolean read_storage = grantResults[2] == PackageManager.PERMISSION_GRANTED;
            boolean write_storage = grantResults[3] == PackageManager.PERMISSION_GRANTED;
            if (coarse_location && fine_location && read_storage && write_storage) {
                Toast.makeText(this, "Permission Granted, Now you can access.", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, "Permission Denied, You cannot access some features.", Toast.LENGTH_LONG).show();
                // shouldShowRequestPermissionRationale exists from API 23 on; only the
                // coarse-location answer decides whether the explanation dialog appears.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (shouldShowRequestPermissionRationale(ACCESS_COARSE_LOCATION)) {
                        showMessageOKCancel(getString(R.string.massege),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Pressing OK asks for all four again, and the answer
                                        // returns to this same method.
                                        requestPermissions(new String[]{ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE},
                                                PERMISSION_REQUEST_CODE);
                                    }
                                });
                    }
                }
            }
        }
    }

    /**
     * OK runs the caller's listener; Cancel only closes the dialog.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new androidx.appcompat.app.AlertDialog.Builder(Main_Activity.this)
                .setIcon(R.drawable.disclaimer)
                .setTitle(R.string.lable)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .create()
                .show();
    }

    private void loadBanner() {
        // A new AdView is made on each call, and the container is cleared first so it never holds
        // more than one banner.
        adView = new AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.banneradid));
        adContainerView.removeAllViews();
        adContainerView.addView(adView);
        // getAdSize reads the container width, which is why onCreate posts this call until after
        // layout.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        // The request marks one device as a test device; the built request is then loaded into the
        // banner.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        adView.loadAd(adRequest);
    }

    /**
     * Converts the container width from pixels to density-independent units for an adaptive
     * banner. Example: 1080 px at density 2.625 gives 411.43, cast to 411.
     */
    private AdSize getAdSize()
    {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adContainerView.getWidth();

        // A width of 0 means the container has not been laid out yet, so the full screen width is
        // used instead.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        int adWidth = (int) (adWidthPixels / density);

        // Returns an adaptive banner size for the current orientation at that width.
        return AdSize.getCurrentOrientationBannerAdSizeWithWidth(this, adWidth);
    }

    /**
     * Rewarded video ad, obtained in onCreate before loadRewardedVideoAd is first called.
     */
    private RewardedVideoAd mAd;

    /**
     * If no ad is ready, nothing is shown this time and a load starts, so a later call may find
     * one.
     */
    private void showrewardedad() {
        if (mAd != null && mAd.isLoaded()) {
            mAd.show();
        } else {
            loadRewardedVideoAd();
        }
    }

    private void loadRewardedVideoAd() {
        // Skipping the load when an ad is already loaded avoids replacing a ready ad.
        if (!mAd.isLoaded()) {
            mAd.loadAd(getString(R.string.rewardedadid), new AdRequest.Builder().build());
        }
    }

    @Override
    public void onRewardedVideoAdLoaded() {
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoStarted() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Queues the next ad as soon as one is closed, so the next showrewardedad can show at
        // once.
        loadRewardedVideoAd();
    }

    @Override
    public void onRewarded(RewardItem reward) {
        // Shows the reward type and amount the ad network reported.
        Toast.makeText(this, "onRewarded! currency: " + reward.getType() + "  amount: " + reward.getAmount(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onRewardedVideoCompleted() {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Starts About_Activity only for the about item; onBackPressed then runs for every item,
        // showing or requesting an interstitial and doing the default back handling.
        if (item.getItemId() == R.id.aboutus) {
            Intent intent = new Intent(this, About_Activity.class);
            startActivity(intent);
        }
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * List adapter over the name array; ByName() sorts that same array in place.
     */
    public class CustomList extends ArrayAdapter<String> {
        private final Activity context;
        private final String[] shareApk_appname;

        /**
         * Only the context and the name array are stored; the other arrays passed in are not kept,
         * and getView reads the activity's own fields, so rows always show whatever arrays the
         * activity holds when they are bound.
         */
        CustomList(Activity context, String[] shareApk_appname, String[] shareApk_appsize, String[] shareApk_appdate,
                   Integer[] shareApk_imageId, Integer[] shareApk_selected) {
            // Passing the names to ArrayAdapter makes the row count equal the name array length,
            // which matches size.
            super(context, R.layout.list_singleactivity, shareApk_appname);
            this.context = context;
            this.shareApk_appname = shareApk_appname;
        }

        @Override
        public View getView(final int currentIndex, View view, ViewGroup parent) {
            LayoutInflater inflater = context.getLayoutInflater();
            View rowView = inflater.inflate(R.layout.list_singleactivity, null, true);
            final ViewHolder holder = new ViewHolder();
            holder.txtTitle = (TextView) rowView.findViewById(R.id.txt);
            holder.imageView = (ImageView) rowView.findViewById(R.id.img);
            holder.chb = (CheckBox) rowView.findViewById(R.id.checkBox1);
            holder.txtDate = (TextView) rowView.findViewById(R.id.txtDate);
            holder.txtSize = (TextView) rowView.findViewById(R.id.txtSize);
            // Row children are made non-focusable so they do not take focus away from the list.
            holder.chb.setFocusable(false);
            holder.imageView.setFocusable(false);
            holder.txtTitle.setFocusable(false);
            holder.txtDate.setFocusable(false);
            holder.txtSize.setFocusable(false);

            // An entry of -1 matches neither branch and leaves the checkbox at the layout's
            // default state.
            if (shareApk_selected[currentIndex] == 1) {
                holder.chb.setChecked(true);// this line will check checkbox
            } else if (shareApk_selected[currentIndex] == 0) {
                holder.chb.setChecked(false);
            }

            // selectAllState: 1 checks and 3 clears, first for this row and then for the whole
            // array below; 0 and 2 mean nothing is pending.
            if (selectAllState == 1) {
                holder.chb.setChecked(true);
                shareApk_selected[currentIndex] = 1;
            } else if (selectAllState == 3) {
                holder.chb.setChecked(false);
                shareApk_selected[currentIndex] = 0;

            }

            // The listener is attached after the state above is set, so restoring a row's checked
            // state does not count as a user change or alter the counter.
            holder.chb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        shareApk_CountSelected = shareApk_CountSelected + 1;
                        shareApk_btnShare.setText("Share (" + shareApk_CountSelected + ")");
                        shareApk_selected[currentIndex] = 1;
                    } else {
                        shareApk_CountSelected = shareApk_CountSelected - 1;
                        shareApk_btnShare.setText("Share (" + shareApk_CountSelected + ")");
                        shareApk_selected[currentIndex] = 0;
                    }
                }
            });

            holder.txtTitle.setText(shareApk_appname[currentIndex]);
            holder.imageView.setBackground(drawable[currentIndex]);

            // Drops the load-index suffix, so "yyyy-MM-dd/7" shows only its date part.
            String[] splitDate = shareApk_appdate[currentIndex].split("/");

            holder.txtDate.setText(splitDate[0]);
            holder.txtSize.setText(shareApk_appsize[currentIndex]);

            // Tapping the title, icon, date or size toggles the checkbox, which fires the listener
            // above and updates the selection and the Share count.
            holder.txtTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.chb.isChecked()) {
                        holder.chb.setChecked(false);
                    } else {
                        holder.chb.setChecked(true);
                    }
                }
            });


            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.chb.isChecked()) {
                        holder.chb.setChecked(false);
                    } else {
                        holder.chb.setChecked(true);
                    }
                }
            });

            holder.txtDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.chb.isChecked()) {
                        holder.chb.setChecked(false);
                    } else {
                        holder.chb.setChecked(true);
                    }
                }
            });

            holder.txtSize.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.chb.isChecked()) {
                        holder.chb.setChecked(false);
                    } else {
                        holder.chb.setChecked(true);
                    }
                }
            });

            // Long-pressing the title, icon, date or size opens the per-app options for this row's
            // index.
            holder.txtTitle.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    FunctionLongClickOptions(currentIndex);
                    return false;
                }
            });

            holder.imageView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    FunctionLongClickOptions(currentIndex);
                    return false;
                }
            });

            holder.txtDate.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    FunctionLongClickOptions(currentIndex);
                    return false;
                }
            });

            holder.txtSize.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    FunctionLongClickOptions(currentIndex);
                    return false;
                }
            });

            // Recounting from the array keeps the button correct even though rows are bound many
            // times. Example: selected entries 1, 0, 1, -1 give 2 and the label "Share (2)".
            shareApk_CountSelected = 0;
            for (int i = 0; i < size; i++) {
                if (shareApk_selected[i] == 1) {
                    shareApk_CountSelected = shareApk_CountSelected + 1;
                }
            }


            shareApk_btnShare.setText("Share (" + shareApk_CountSelected + ")");
            // The first row bound while select-all is pending applies it to the whole array and
            // sets the state to 2, so later rows just read the array. Example: size 5 after
            // ticking all gives five 1s and "Share (5)".
            if (selectAllState == 1) {
                shareApk_CountSelected = size;
                shareApk_btnShare.setText("Share (" + shareApk_CountSelected + ")");
                for (int i = 0; i < size; i++) {
                    shareApk_selected[i] = 1;
                }
                selectAllState = 2;

            } else if (selectAllState == 3) {
                shareApk_CountSelected = 0;
                shareApk_btnShare.setText("Share (" + shareApk_CountSelected + ")");
                for (int i = 0; i < size; i++) {
                    shareApk_selected[i] = 0;
                }
                selectAllState = 2;
            }

            // Binding the last row also ends any pending select-all state.
            if (currentIndex == size - 1) {
                selectAllState = 2;
            }

            return rowView;
        }

        class ViewHolder {
            TextView txtTitle;
            TextView txtDate;
            TextView txtSize;
            ImageView imageView;
            CheckBox chb;
        }

        /**
         * The options map by position: 0 store page, 1 launch, 2 uninstall, 3 app settings.
         */
        void FunctionLongClickOptions(final int position) {
            CharSequence options[] = new CharSequence[]{"Open Google Play Link", "Open this App", "Uninstall this App", "Open app info"};
            AlertDialog.Builder optionsDialog = new AlertDialog.Builder(Main_Activity.this);
            optionsDialog.setTitle(shareApk_appname[position]);
            optionsDialog.setItems(options, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    if (which == 0) {
                        String data = shareApk_packagename[position];
                        try {
                            // Tries the market scheme first; if no app handles it, the web store
                            // page for the same package id is opened instead.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + data)));
                        } catch (ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + data)));
                        }
                    } else if (which == 1) {
                        PackageManager packageManager = getPackageManager();
                        try {
                            // getLaunchIntentForPackage returns null for packages with no launcher
                            // activity; that case is thrown and caught, so the tap does nothing.
                            Intent intent = packageManager.getLaunchIntentForPackage(shareApk_packagename[position]);
                            if (intent == null) {
                                throw new PackageManager.NameNotFoundException();
                            }
                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                            startActivity(intent);
                        } catch (PackageManager.NameNotFoundException e) {
                        }
                    } else if (which == 2) {
                        // onResume reloads the lists when the user comes back from uninstalling.
                        shareApk_listChanged = true;
                        Intent intent = new Intent(Intent.ACTION_DELETE);
                        intent.setData(Uri.parse("package:" + shareApk_packagename[position]));
                        startActivity(intent);
                    } else if (which == 3) {
                        // Opens the system settings page for this package.
                        Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        i.setData(Uri.parse("package:" + shareApk_packagename[position]));
                        startActivity(i);
                    }
                }
            });
            optionsDialog.create().show();
        }

    }

    /**
     * Each call sends a new ad request for the interstitial.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    private void showads() {
        // Shows the interstitial only if one is loaded; otherwise it starts a load and nothing
        // appears this time.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            requestNewInterstitial();
        }
        // A listener is set on each call so that closing an ad triggers loading the next one.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
    }

    @Override
    protected void onPause() {
        // The same Wi-Fi test as onCreate and onResume; on Wi-Fi the ad container gets a
        // top-alignment rule, otherwise the radio group does.
        super.onPause();
        ConnectivityManager connMgr = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (!mWifi.isConnected()) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) radioOptionGroup.getLayoutParams();
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            radioOptionGroup.setLayoutParams(layoutParams);
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) adContainerView.getLayoutParams();
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            adContainerView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onBackPressed() {
        // The interstitial is shown or requested before the default back handling runs.
        showads();
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        // Runs after onCreate as well, so at startup loadList runs twice; the second call only
        // rebinds because SortList has already set InSortListFuncationbol.
        super.onResume();
        ConnectivityManager connMgr = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        if (mWifi.isConnected()) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) adContainerView.getLayoutParams();
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            adContainerView.setLayoutParams(layoutParams);
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) radioOptionGroup.getLayoutParams();
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            radioOptionGroup.setLayoutParams(layoutParams);
        }

        // Cleared so that coming back to the screen never opens the sort dialog by itself.
        OnshareApk_btnSortBol = false;
        // Reloads all arrays only after a sort has run and shareApk_listChanged is set by the
        // uninstall action; otherwise the existing arrays are kept.
        if (InSortListFuncationbol) {
            if (shareApk_listChanged) {
                // The count starts again from 0 because the package set may have shrunk after an
                // uninstall.
                size = 0;
                formatter = new SimpleDateFormat("yyyy-MM-dd");

                pm = getPackageManager();
                packages = pm.getInstalledPackages(0);
                i = 0;
                for (PackageInfo packageInfo : packages) {
                    boolean b = (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
                    if (!b) {
                        size++;
                    }
                }

                shareApk_imageId = new Integer[size];
                shareApk_appname = new String[size];
                shareApk_appnameTemp = new String[size];
                shareApk_appsize = new String[size];
                shareApk_appdate = new String[size];
                drawable = new Drawable[size];
                shareApk_packagename = new String[size];
                shareApk_selected = new Integer[size];

                shareApk_imageIdTemp = new Integer[size];
                shareApk_appnameTemp = new String[size];
                shareApk_appsizeTemp = new String[size];
                shareApk_appdateTemp = new String[size];
                drawableTemp = new Drawable[size];
                shareApk_packagenameTemp = new String[size];
                shareApk_selectedTemp = new Integer[size];
                // reloadList fills the new arrays and calls SortList, which re-applies sortType
                // because OnshareApk_btnSortBol was just cleared.
                reloadList();

            }
        }

        // In every case the adapter is rebound; whether the arrays are refilled first depends on
        // InSortListFuncationbol.
        loadList();
    }

    private void loadList() {
        // Views are looked up again on each call and their listeners replaced, so repeated calls
        // do not stack listeners.
        shareApk_btnShare = (Button) findViewById(R.id.button1);
        shareApk_btnSort = (Button) findViewById(R.id.btnSort);

        ckb_all = (CheckBox) findViewById(R.id.ckb_all);
        i = 0;
        // Refilling happens only before the first sort; after that the arrays hold sorted data
        // that a refill in package order would undo.
        if (!InSortListFuncationbol) {
            for (PackageInfo packageInfo : packages) {
                boolean b = (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
                if (!b) {
                    try {
                        // If a package cannot be resolved, its row is skipped and i does not
                        // advance.
                        ApplicationInfo packageApk = pm.getApplicationInfo(packageInfo.packageName, 0);
                        final File file = new File(packageApk.publicSourceDir);
                        shareApk_appname[i] = packageInfo.applicationInfo.loadLabel(pm).toString();
                        shareApk_appnameTemp[i] = packageInfo.applicationInfo.loadLabel(pm).toString();
                        shareApk_packagename[i] = packageInfo.packageName;
                        shareApk_selected[i] = -1;
                        drawable[i] = packageInfo.applicationInfo.loadIcon(pm);
                        // Bytes are divided by 1024 to give KB, and again to give MB at 1024 KB or
                        // more. Example: 512000 bytes gives "500.00KB"; 5242880 bytes gives
                        // "5.00MB".
                        f = (double) file.length();
                        f = f / 1024;
                        if (f < 1024) {
                            // String.format without a Locale uses the default locale, so the
                            // decimal separator follows the device settings.
                            shareApk_appsize[i] = String.format("%.02f", f) + "KB";
                            shareApk_appsizeTemp[i] = String.format("%.02f", f) + "KB";
                        } else {
                            f = f / 1024;
                            shareApk_appsize[i] = String.format("%.02f", f) + "MB";
                            shareApk_appsizeTemp[i] = String.format("%.02f", f) + "MB";
                        }
                        // The index suffix keeps each date text distinct even when two apps share
                        // an install day.
                        shareApk_appdate[i] = formatter.format(new Date(packageInfo.firstInstallTime)) + "/" + i;
                        shareApk_appdateTemp[i] = formatter.format(new Date(packageInfo.firstInstallTime)) + "/" + i;
                        i++;
                    } catch (Exception e) {
                    }
                }
            }
        }

        list = (ListView) findViewById(R.id.listView1);
        adapter = new CustomList(this, shareApk_appname, shareApk_appsize, shareApk_appdate, shareApk_imageId, shareApk_selected);
        list.setSelector(R.drawable.button);
        list.setAdapter(adapter);
        list.setTextFilterEnabled(true);
        adapter.notifyDataSetChanged();
        list.invalidateViews();

        // Left empty; selection is handled by the row's own child views.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
            }
        });

        shareApk_btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any entry equal to 1 enables sharing; otherwise a toast asks the user to pick an
                // app.
                for (int i = 0; i < shareApk_selected.length; i++) {
                    if (shareApk_selected[i] == 1) {
                        openaction = true;
                        break;
                    }
                }
                Intent share = null;
                Intent shareAPK = null;
                ArrayList<Uri> uris = null;
                String shareBodyLink = null;
                if (openaction) {
                    int selectedId = radioOptionGroup.getCheckedRadioButtonId();
                    final RadioButton radioButton = (RadioButton) findViewById(selectedId);
                    // The label of the checked radio button picks the mode: a label containing
                    // "Apk" sends the APK files, any other sends text with store links.
                    if (radioButton.getText().toString().contains("Apk")) {
                        uris = new ArrayList<Uri>();
                        shareAPK = new Intent(Intent.ACTION_SEND_MULTIPLE);
                        // The package-archive MIME type limits the chooser to targets that accept
                        // APK files.
                        shareAPK.setType("application/vnd.android.package-archive");
                        shareAPK.putExtra(Intent.EXTRA_SUBJECT, "Android Applications'");
                    } else {
                        share = new Intent(Intent.ACTION_SEND);
                        share.setType("text/plain");
                        share.putExtra(Intent.EXTRA_SUBJECT, "Android Applications'");
                        shareBodyLink = "\nLet me recommend you this application\n\n";
                    }
                    for (int i = 0; i < shareApk_selected.length; i++) {
                        try {
                            if (shareApk_selected[i] == 1) {
                                if (radioButton.getText().toString().contains("Apk")) {
                                    // The subject becomes the app's name only for index 0; any
                                    // selected row at index 1 or above sets it to the generic
                                    // subject.
                                    shareAPK.putExtra(Intent.EXTRA_SUBJECT, shareApk_appname[i]);
                                    if (i > 0) {
                                        shareAPK.putExtra(Intent.EXTRA_SUBJECT, "Android Applications");
                                    }
                                    // The APK path comes from the package's publicSourceDir and is
                                    // passed as a file URI.
                                    ApplicationInfo packageApk = getPackageManager().getApplicationInfo(shareApk_packagename[i], 0);
                                    File publicSourceDir = new File(packageApk.publicSourceDir);
                                    uris.add(Uri.fromFile(publicSourceDir));
                                } else {
                                    shareBodyLink += "https://play.google.com/store/apps/details?id=" + shareApk_packagename[i] + "\n\n";
                                    // EXTRA_TEXT is put again after each link, so the final value
                                    // holds the whole list.
                                    share.putExtra(Intent.EXTRA_TEXT, shareBodyLink);
                                }
                            }
                        } catch (Exception ignored) {
                        }
                    }
                    if (radioButton.getText().toString().contains("Apk")) {
                        if (shareAPK != null) {
                            shareAPK.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
                        }
                        // An empty VM policy replaces the current StrictMode policy, turning off
                        // its file-URI exposure check so the file URIs can be sent in the intent.
                        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                        getExternalCacheDir();
                        // Gives the receiving app read access to the URIs carried by the intent.
                        shareAPK.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivity(Intent.createChooser(shareAPK, "Share APK File via"));
                    } else {
                        startActivity(Intent.createChooser(share, "Choose one"));
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Please Select any App for sharing ", Toast.LENGTH_SHORT).show();
                }
                // Reset so the next click checks the selection again from scratch.
                openaction = false;
            }
        });

        // Before the first sort it sorts directly. After that, with shareApk_listChanged clear,
        // reloadList() reloads the arrays in package order and calls SortList. SortList then opens
        // the dialog because OnshareApk_btnSortBol is set.
        shareApk_btnSort.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                OnshareApk_btnSortBol = true;

                if (!InSortListFuncationbol) {
                    SortList();
                } else {
                    if (!shareApk_listChanged) {
                        reloadList();
                    } else {
                        SortList();
                    }
                }
            }
        });

        // Shows the current count from the start, before any row has been bound.
        shareApk_btnShare.setText("Share (" + shareApk_CountSelected + ")");
        // Setting a new adapter rebuilds the visible rows, and getView is where selectAllState is
        // applied to every entry. An interstitial is shown on each toggle.
        ckb_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showads();
                if (isChecked) {
                    selectAllState = 1;
                } else {
                    selectAllState = 3;
                }
                if (selectAllState == 1) {
                    // Both branches build the same adapter; only selectAllState differs, and
                    // getView reads it when the new rows are bound.
                    adapter = new CustomList(Main_Activity.this, shareApk_appname, shareApk_appdate, shareApk_appdate, shareApk_imageId, shareApk_imageId);
                    list = (ListView) findViewById(R.id.listView1);
                    list.setAdapter(adapter);
                    list.setTextFilterEnabled(true);
                } else {
                    adapter = new CustomList(Main_Activity.this, shareApk_appname, shareApk_appdate, shareApk_appdate, shareApk_imageId, shareApk_imageId);
                    list = (ListView) findViewById(R.id.listView1);
                    list.setAdapter(adapter);
                    list.setTextFilterEnabled(true);
                }
            }
        });
    }

    /**
     * Refills every array from the cached package list in package order and clears all selections,
     * then hands on to SortList. Unlike loadList(), it ignores InSortListFuncationbol.
     */
    private void reloadList() {
        shareApk_btnShare = (Button) findViewById(R.id.button1);
        shareApk_btnSort = (Button) findViewById(R.id.btnSort);

        ckb_all = (CheckBox) findViewById(R.id.ckb_all);

        // Fills from the cached packages list; the caller must have reallocated the arrays to the
        // current size first.
        i = 0;
        for (PackageInfo packageInfo : packages) {
            boolean b = (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            if (!b) {
                try {
                    ApplicationInfo packageApk = pm.getApplicationInfo(packageInfo.packageName, 0);
                    final File file = new File(packageApk.publicSourceDir);
                    shareApk_appname[i] = packageInfo.applicationInfo.loadLabel(pm).toString();
                    shareApk_appnameTemp[i] = packageInfo.applicationInfo.loadLabel(pm).toString();
                    shareApk_packagename[i] = packageInfo.packageName;
                    shareApk_selected[i] = -1;
                    drawable[i] = packageInfo.applicationInfo.loadIcon(pm);
                    // Same KB and MB scaling as loadList, using a local value.
                    Double d = (double) file.length();
                    d = d / 1024;
                    if (d < 1024) {
                        shareApk_appsize[i] = String.format("%.02f", d) + "KB";
                        shareApk_appsizeTemp[i] = String.format("%.02f", d) + "KB";

                    } else {
                        d = d / 1024;
                        shareApk_appsize[i] = String.format("%.02f", d) + "MB";
                        shareApk_appsizeTemp[i] = String.format("%.02f", d) + "MB";

                    }
                    shareApk_appdate[i] = formatter.format(new Date(packageInfo.firstInstallTime)) + "/" + i;
                    shareApk_appdateTemp[i] = formatter.format(new Date(packageInfo.firstInstallTime)) + "/" + i;
                    i++;
                } catch (Exception e) {
                }
            }
        }

        // Cleared before sorting so the next onResume does not rebuild again.
        shareApk_listChanged = false;
        SortList();
    }

    /**
     * Marks the lists as loaded before any sort runs. That way the loadList() call at the end of
     * ByName() and ByDate() only rebinds the adapter; it does not refill the arrays in package
     * order and undo the sort. If the sort button set OnshareApk_btnSortBol, the flag is cleared
     * and the choice dialog opens instead, and the dialog's choice then sorts directly.
     */
    protected void SortList() {
        InSortListFuncationbol = true;
        if (OnshareApk_btnSortBol) {
            OnshareApk_btnSortBol = false;
            FunctionSortOptions();
        } else {
            // Any other sortType matches no branch, and then no sort or loadList happens.
            if (sortType.equalsIgnoreCase("AtoZ") || sortType.equalsIgnoreCase("ZtoA")) {
                ByName();
            } else if (sortType.equalsIgnoreCase("KBtoMB") || sortType.equalsIgnoreCase("MBtoKB")) {
                BySize();
            } else if (sortType.equalsIgnoreCase("DtoM") || sortType.equalsIgnoreCase("MtoD")) {
                ByDate();
            }
        }
    }

    protected void FunctionSortOptions() {
        // The item order matches the saved-index switch in onCreate, so both map one stored index
        // to the same sortType.
        final CharSequence[] items = {"By Name Ascending", "By Name Descending", "By Date Ascending", "By Date Descending"};
        SharedPreferences sharedPreferences = getSharedPreferences("AUTHENTICATION_FILE_NAME", MODE_PRIVATE);
        int savedItem = sharedPreferences.getInt("Item", 0);
        AlertDialog.Builder levelDialog = new AlertDialog.Builder(Main_Activity.this);
        levelDialog.setTitle("Sort Apps List");
        // The saved index is shown preselected; a tap sorts at once, saves the index and dismisses
        // the dialog.
        levelDialog.setSingleChoiceItems(items, savedItem, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                switch (item) {
                    case 0:
                        // Positions 0 and 3 also try to show the rewarded ad before sorting.
                        showrewardedad();
                        sortType = "AtoZ";
                        ByName();
                        break;
                    case 1:
                        sortType = "ZtoA";
                        ByName();
                        break;
                    case 2:
                        sortType = "DtoM";
                        ByDate();
                        break;
                    case 3:
                        showrewardedad();
                        sortType = "MtoD";
                        ByDate();
                        break;
                }
                SharedPreferences sharedPref = getSharedPreferences("AUTHENTICATION_FILE_NAME", MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putInt("Item", item);
                // apply writes the preference in the background without blocking the UI thread.
                editor.apply();
                // shareApk_levelDialog is assigned below before the dialog is shown, so it is set
                // before any tap can reach this line.
                shareApk_levelDialog.dismiss();
            }
        });
        shareApk_levelDialog = levelDialog.create();
        shareApk_levelDialog.show();
    }

    /**
     * Sorts the name column in place, then moves every other column to follow it. For each old row
     * i, the first free slot j whose sorted name equals that row's name in shareApk_appnameTemp
     * receives the row's image, size, date, icon and package in the Temp arrays. The Temp arrays
     * are then copied back over the live ones. Example: names [b, a, c] sorted to [a, b, c] move
     * row 0 to slot 1 and row 1 to slot 0, and row 2 stays at 2. Two apps with the same label take
     * the two equal slots in their old order.
     */
    protected void ByName() {
        MyComparator myComparator = new MyComparator();
        // Both orders ignore case. Example: b, A, c becomes A, b, c ascending and c, b, A
        // descending.
        if (sortType.equals("AtoZ")) {
            Arrays.sort(shareApk_appname, myComparator);
        } else if (sortType.equals("ZtoA")) {
            Arrays.sort(shareApk_appname, Collections.reverseOrder(String.CASE_INSENSITIVE_ORDER));
        }
        // Marks slots already filled, so two apps with the same label go to two different slots.
        boolean[] taken = new boolean[shareApk_appname.length];
        for (int i = 0; i < shareApk_appname.length; i++) {
            for (int j = 0; j < shareApk_appname.length; j++) {
                if (!taken[j] && shareApk_appnameTemp[i].equals(shareApk_appname[j])) {
                    taken[j] = true;
                    shareApk_count++;
                    System.arraycopy(shareApk_imageId, i, shareApk_imageIdTemp, j, 1);
                    System.arraycopy(shareApk_appsize, i, shareApk_appsizeTemp, j, 1);
                    System.arraycopy(shareApk_appdate, i, shareApk_appdateTemp, j, 1);
                    System.arraycopy(drawable, i, drawableTemp, j, 1);
                    System.arraycopy(shareApk_packagename, i, shareApk_packagenameTemp, j, 1);
                    // Ends the inner loop at the first free match, so each old row is placed once.
                    j = shareApk_appname.length;
                }
            }
        }

        // Only the columns that follow are copied back; the name column was already sorted in
        // place.
        System.arraycopy(shareApk_imageIdTemp, 0, shareApk_imageId, 0, shareApk_packagenameTemp.length);
        System.arraycopy(shareApk_appsizeTemp, 0, shareApk_appsize, 0, shareApk_packagenameTemp.length);
        System.arraycopy(shareApk_appdateTemp, 0, shareApk_appdate, 0, shareApk_packagenameTemp.length);
        System.arraycopy(drawableTemp, 0, drawable, 0, shareApk_packagenameTemp.length);
        System.arraycopy(shareApk_packagenameTemp, 0, shareApk_packagename, 0, shareApk_packagenameTemp.length);

        // Since SortList has already set InSortListFuncationbol, this only rebinds the adapter
        // over the reordered arrays.
        loadList();
    }

    /**
     * Orders strings ignoring case. Example: "apple" comes before "Banana" even though uppercase
     * letters come first in plain order.
     */
    static class MyComparator implements java.util.Comparator<String> {
        @Override
        public int compare(String object1, String object2) {
            return object1.compareToIgnoreCase(object2);
        }
    }

    /**
     * Same column-following scheme as ByName(), keyed on the size text in shareApk_appsizeTemp;
     * the first free equal slot takes the row.
     */
    protected void BySize() {
        if (sortType.equals("KBtoMB")) {
            // The size texts are compared character by character, so "10.00MB" comes before
            // "9.00KB" because '1' is lower than '9'.
            Arrays.sort(shareApk_appsize);
        } else if (sortType.equals("MBtoKB")) {
            Arrays.sort(shareApk_appsize, Collections.reverseOrder());
        }

        boolean[] taken = new boolean[shareApk_appname.length];
        for (int i = 0; i < shareApk_appname.length; i++) {
            for (int j = 0; j < shareApk_appname.length; j++) {
                // Matching ignores case, and the taken flags keep equal size texts in distinct
                // slots.
                if (!taken[j] && shareApk_appsizeTemp[i].equalsIgnoreCase(shareApk_appsize[j])) {
                    taken[j] = true;
                    shareApk_count++;
                    System.arraycopy(shareApk_imageId, i, shareApk_imageIdTemp, j, 1);
                    System.arraycopy(shareApk_appname, i, shareApk_appnameTemp, j, 1);
                    System.arraycopy(shareApk_appdate, i, shareApk_appdateTemp, j, 1);
                    System.arraycopy(drawable, i, drawableTemp, j, 1);
                    System.arraycopy(shareApk_packagename, i, shareApk_packagenameTemp, j, 1);
                    j = shareApk_appname.length;
                }
            }
        }

        // The size column is already in its final order, so only the others are copied back.
        System.arraycopy(shareApk_imageIdTemp, 0, shareApk_imageId, 0, shareApk_packagenameTemp.length);
        System.arraycopy(shareApk_appnameTemp, 0, shareApk_appname, 0, shareApk_packagenameTemp.length);
        System.arraycopy(shareApk_appdateTemp, 0, shareApk_appdate, 0, shareApk_packagenameTemp.length);
        System.arraycopy(drawableTemp, 0, drawable, 0, shareApk_packagenameTemp.length);
        System.arraycopy(shareApk_packagenameTemp, 0, shareApk_packagename, 0, shareApk_packagenameTemp.length);

        loadList();
    }

    protected void ByDate() {
        MyComparator myComparator = new MyComparator();
        if (sortType.equals("DtoM")) {
            // Ignoring case changes nothing for digits and dashes; equal dates fall back to their
            // suffix text, so "/10" comes before "/2".
            Arrays.sort(shareApk_appdate, myComparator);
        } else if (sortType.equals("MtoD")) {
            Arrays.sort(shareApk_appdate, Collections.reverseOrder(String.CASE_INSENSITIVE_ORDER));
        }

        for (int i = 0; i < shareApk_appname.length; i++) {
            for (int j = 0; j < shareApk_appname.length; j++) {
                // Same column-following scheme as ByName(), keyed on the date text; the suffix
                // makes every key match exactly one slot.
                if (shareApk_appdateTemp[i].equalsIgnoreCase(shareApk_appdate[j])) {
                    shareApk_count++;
                    System.arraycopy(shareApk_imageId, i, shareApk_imageIdTemp, j, 1);
                    System.arraycopy(shareApk_appsize, i, shareApk_appsizeTemp, j, 1);
                    System.arraycopy(shareApk_appname, i, shareApk_appnameTemp, j, 1);
                    System.arraycopy(drawable, i, drawableTemp, j, 1);
                    System.arraycopy(shareApk_packagename, i, shareApk_packagenameTemp, j, 1);
                    j = shareApk_appname.length;
                }
            }
        }

        // The date column was sorted in place, so only the other columns are copied back before
        // the rebind.
        System.arraycopy(shareApk_imageIdTemp, 0, shareApk_imageId, 0, shareApk_packagenameTemp.length);
        System.arraycopy(shareApk_appsizeTemp, 0, shareApk_appsize, 0, shareApk_packagenameTemp.length);
        System.arraycopy(shareApk_appnameTemp, 0, shareApk_appname, 0, shareApk_packagenameTemp.length);
        System.arraycopy(drawableTemp, 0, drawable, 0, shareApk_packagenameTemp.length);
        System.arraycopy(shareApk_packagenameTemp, 0, shareApk_packagename, 0, shareApk_packagenameTemp.length);

        loadList();
    }
}
