/*
 * Robolectric tests that drive Main_Activity through its own views, and one that checks
 * About_Activity. Before each test, apps are installed into the shadow package manager, each
 * pointing at an APK file of a set size in a temporary folder. start() builds the activity and
 * runs the main looper so the list is filled. The row, rows and ticks helpers read the ListView's
 * laid-out children, and sortBy, shareRows and longPressAndChoose tap through dialogs. The shared
 * apks list is filled in install order, so tests can find an app's file by its index.
 */
package com.pelravan.transfer.share.apps;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** A tall screen, so that every app's row is laid out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class Main_ActivityTest {
    /**
     * Holds the APK files; JUnit deletes the folder after each test, so every test starts with
     * fresh files.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The Robolectric application; its package manager is shadowed, so apps can be installed and
     * removed without a device.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final PackageManager pm = app.getPackageManager();
    /**
     * Filled by apk() in call order: 0 is the app itself, then zeta, alpha, beta and, last, the
     * system app.
     */
    private final List<File> apks = new ArrayList<>();
    /**
     * The same array is granted, denied and compared with the activity's request;
     * assertArrayEquals checks the order too, so this order must match the one the activity asks
     * for.
     */
    private static final String[] PERMISSIONS = {ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};

    /**
     * The app itself and three more non-system apps, installed in this order (which gives their
     * date suffixes /0 to /3), and one system app. The permissions asked for at start are
     * granted, but in the test of that request.
     */
    @Before
    public void installApps() throws Exception {
        // Fixes the default locale, which time() uses through SimpleDateFormat, so the parsed
        // dates and any locale-sensitive text the rows show match the expected strings.
        Locale.setDefault(Locale.US);
        shadowOf(app).grantPermissions(PERMISSIONS);
        // The app's own package is already known to the shadow package manager, so its info is
        // edited in place instead of installed; 10240 bytes is 10240 / 1024 = 10.00KB in
        // NAME_ORDER.
        PackageInfo own = shadowOf(pm).getInternalMutablePackageInfo(app.getPackageName());
        own.applicationInfo.publicSourceDir = apk(app.getPackageName(), 10240).getPath();
        own.firstInstallTime = time("2022-01-15");
        // Sizes are chosen to hit both units: 1048576 / 1024 = 1024 KB, shown as 1.00MB; 512000 /
        // 1024 = 500.00KB; 2048 gives 2.00KB. Zeta and Beta share a day, which tests same-day
        // ordering, and the lower-case "alpha" tests that name order ignores case.
        install("com.example.zeta", "Zeta Maps", 1048576, "2024-03-10", 0);
        install("com.example.alpha", "alpha Notes", 512000, "2023-05-01", 0);
        install("com.example.beta", "Beta Camera", 2048, "2024-03-10", 0);
        // FLAG_SYSTEM makes the activity leave this app out of the list, but its APK is still
        // created, as the fifth entry of apks.
        install("com.android.systemui", "System UI", 4096, "2020-01-01", ApplicationInfo.FLAG_SYSTEM);
    }

    /**
     * nonLocalizedLabel is the label the package manager reports, and publicSourceDir points at
     * the sized file whose length the row shows as its size.
     */
    private void install(String packageName, String label, long bytes, String date, int flags) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.firstInstallTime = time(date);
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        info.applicationInfo.publicSourceDir = apk(packageName, bytes).getPath();
        shadowOf(pm).installPackage(info);
    }

    /**
     * setLength gives the file its exact length without writing any content. newFile throws if the
     * name already exists, so each package may be installed only once per test.
     */
    private File apk(String packageName, long bytes) throws Exception {
        File file = folder.newFile(packageName + ".apk");
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(bytes);
        }
        apks.add(file);
        return file;
    }

    /**
     * Noon keeps a small time-zone offset from moving the shown date onto the next or previous
     * day.
     */
    private static long time(String date) throws Exception {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(date + " 12:00").getTime();
    }

    /**
     * setup() runs the activity through create, start, resume and visible; idle() then runs work
     * posted to the main looper, which the row helpers depend on.
     */
    private static Main_Activity start() {
        Main_Activity activity = Robolectric.buildActivity(Main_Activity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * Runs everything queued on the main looper, including the close and reward callbacks that the
     * ad classes' show() posts.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(Main_Activity activity, int index) {
        ListView list = activity.findViewById(R.id.listView1);
        return list.getChildAt(index);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Each shown row as "name|date|size". */
    private static List<String> rows(Main_Activity activity) {
        ListView list = activity.findViewById(R.id.listView1);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(text(row, R.id.txt) + "|" + text(row, R.id.txtDate) + "|" + text(row, R.id.txtSize));
        }
        return rows;
    }

    /**
     * One entry per shown row, read from its checkbox, in list order.
     */
    private static List<Boolean> ticks(Main_Activity activity) {
        ListView list = activity.findViewById(R.id.listView1);
        List<Boolean> ticks = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            ticks.add(((CheckBox) list.getChildAt(i).findViewById(R.id.checkBox1)).isChecked());
        }
        return ticks;
    }

    private static String shareLabel(Main_Activity activity) {
        return ((TextView) activity.findViewById(R.id.button1)).getText().toString();
    }

    /**
     * Checking the title makes sure the latest dialog is the sort dialog before an item is tapped.
     * As the sort test expects, choice 1 reverses name order, 2 puts the oldest first and 3 the
     * newest first.
     */
    private static void sortBy(Main_Activity activity, int choice) {
        activity.findViewById(R.id.btnSort).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Sort Apps List", shadowOf(dialog).getTitle().toString());
        shadowOf(dialog).clickOnItem(choice);
        idle();
    }

    /** Ticks the rows by their names, taps Share and gives the intent in the chooser. */
    private static Intent shareRows(Main_Activity activity, int... rowIndexes) {
        for (int index : rowIndexes) {
            row(activity, index).findViewById(R.id.txt).performClick();
        }
        activity.findViewById(R.id.button1).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /**
     * In the tests, action 0 opens the store page, 1 opens the app, 2 uninstalls it and 3 shows
     * its app info.
     */
    private static void longPressAndChoose(Main_Activity activity, int rowIndex, int action) {
        row(activity, rowIndex).findViewById(R.id.txt).performLongClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(action);
    }

    /**
     * Works on a copy so that the shared expected lists, such as NAME_ORDER, stay unchanged for
     * later assertions.
     */
    private static List<String> reversed(List<String> rows) {
        List<String> copy = new ArrayList<>(rows);
        Collections.reverse(copy);
        return copy;
    }

    /**
     * Case-insensitive name order: a plain string compare would put "Beta" before "alpha". "Share
     * Apps" is the label of the app itself.
     */
    private static final List<String> NAME_ORDER = Arrays.asList(
            "alpha Notes|2023-05-01|500.00KB",
            "Beta Camera|2024-03-10|2.00KB",
            "Share Apps|2022-01-15|10.00KB",
            "Zeta Maps|2024-03-10|1.00MB");

    @Test
    public void listsNonSystemAppsByNameWithIconSizeAndDate() {
        Main_Activity activity = start();

        // KB below 1024 KB, MB from there; the system app is left out.
        assertEquals(NAME_ORDER, rows(activity));
        // The icon is checked as the ImageView's background, not its image source.
        assertNotNull(((ImageView) row(activity, 0).findViewById(R.id.img)).getBackground());
        assertEquals("Share (0)", shareLabel(activity));
    }

    @Test
    public void tappingAnyPartOfARowTogglesItsTick() {
        Main_Activity activity = start();

        // Taps on the name and on the icon both toggle the tick; the second pair shows that the
        // date and size toggle too, taking row 0 off again.
        row(activity, 0).findViewById(R.id.txt).performClick();
        row(activity, 1).findViewById(R.id.img).performClick();
        assertEquals(Arrays.asList(true, true, false, false), ticks(activity));
        assertEquals("Share (2)", shareLabel(activity));

        row(activity, 0).findViewById(R.id.txtDate).performClick();
        row(activity, 3).findViewById(R.id.txtSize).performClick();
        assertEquals(Arrays.asList(false, true, false, true), ticks(activity));
        assertEquals("Share (2)", shareLabel(activity));
    }

    @Test
    public void selectAllTicksEveryRowThenOneCanBeUntickedAndAllCleared() {
        Main_Activity activity = start();
        CheckBox all = activity.findViewById(R.id.ckb_all);

        // setChecked calls the listener at once; idle() runs work the activity posts, such as the
        // next ad load.
        all.setChecked(true);
        idle();
        assertEquals(Arrays.asList(true, true, true, true), ticks(activity));
        assertEquals("Share (4)", shareLabel(activity));

        // Unticking one row by hand lowers the count from 4 to 3.
        row(activity, 2).findViewById(R.id.txt).performClick();
        assertEquals("Share (3)", shareLabel(activity));

        all.setChecked(false);
        idle();
        assertEquals(Arrays.asList(false, false, false, false), ticks(activity));
        assertEquals("Share (0)", shareLabel(activity));
    }

    @Test
    public void sortChoicesMoveWholeRowsAndTheSavedChoiceIsUsedAtTheNextStart() {
        Main_Activity activity = start();

        List<String> oldestFirst = Arrays.asList(
                "Share Apps|2022-01-15|10.00KB",
                "alpha Notes|2023-05-01|500.00KB",
                "Zeta Maps|2024-03-10|1.00MB",
                "Beta Camera|2024-03-10|2.00KB");

        // Choice 1 gives the name order reversed; choice 3 gives newest first, where Beta comes
        // before Zeta, the exact reverse of oldest first.
        sortBy(activity, 1);
        assertEquals(reversed(NAME_ORDER), rows(activity));
        sortBy(activity, 3);
        assertEquals(reversed(oldestFirst), rows(activity));
        // Same-day apps keep their own name and size, in install order when oldest first.
        sortBy(activity, 2);
        // Oldest first keeps Zeta before Beta, as they were installed, and the choice 2 is saved
        // under "Item"; the fresh activity from start() reads it and sorts the same way.
        assertEquals(oldestFirst, rows(activity));
        assertEquals(2, app.getSharedPreferences("AUTHENTICATION_FILE_NAME", Context.MODE_PRIVATE).getInt("Item", -1));

        assertEquals(oldestFirst, rows(start()));
    }

    @Test
    public void shareSendsTheTickedAppsApkFiles() {
        Main_Activity activity = start();

        Intent send = shareRows(activity, 0, 3);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals("application/vnd.android.package-archive", send.getType());
        // apks: the app itself, zeta, alpha, beta; rows 0 and 3 are alpha and zeta.
        assertEquals(Arrays.asList(Uri.fromFile(apks.get(2)), Uri.fromFile(apks.get(1))),
                send.getParcelableArrayListExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void shareSendsStoreLinksWhenLinksAreChosen() {
        Main_Activity activity = start();
        ((RadioButton) activity.findViewById(R.id.radioLink)).setChecked(true);

        // Rows 1 and 3 are beta and zeta. Each link ends in a newline, and the unticked alpha must
        // not appear.
        Intent send = shareRows(activity, 1, 3);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("https://play.google.com/store/apps/details?id=com.example.beta\n"));
        assertTrue(text, text.contains("https://play.google.com/store/apps/details?id=com.example.zeta\n"));
        assertFalse(text, text.contains("com.example.alpha"));
    }

    @Test
    public void shareWithNothingTickedOnlyAsksForASelection() {
        Main_Activity activity = start();

        // Nothing is ticked, so the only effect is a toast and no started activity.
        activity.findViewById(R.id.button1).performClick();

        assertEquals("Please Select any App for sharing ", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void longPressOffersStoreLinkOpenUninstallAndAppInfo() {
        // Registers a launcher activity for alpha, so the activity can resolve a launch intent for
        // it; the controller is kept so the test can pause and resume the activity later.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.example.alpha");
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = "com.example.alpha";
        launcher.activityInfo.name = "com.example.alpha.Home";
        shadowOf(pm).addResolveInfoForIntent(launch, launcher);
        ActivityController<Main_Activity> controller = Robolectric.buildActivity(Main_Activity.class).setup();
        Main_Activity activity = controller.get();
        idle();

        longPressAndChoose(activity, 0, 0);
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals(Uri.parse("market://details?id=com.example.alpha"), market.getData());

        longPressAndChoose(activity, 0, 1);
        assertEquals(new ComponentName("com.example.alpha", "com.example.alpha.Home"),
                shadowOf(activity).getNextStartedActivity().getComponent());

        longPressAndChoose(activity, 0, 3);
        Intent info = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, info.getAction());
        assertEquals(Uri.parse("package:com.example.alpha"), info.getData());

        longPressAndChoose(activity, 0, 2);
        Intent uninstall = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals(Uri.parse("package:com.example.alpha"), uninstall.getData());
        // Back from the uninstall screen, the list no longer holds the removed app.
        shadowOf(pm).deletePackage("com.example.alpha");
        // Pausing and resuming makes the activity read the list again, so the deleted alpha drops
        // out and rows 1 to 3 of NAME_ORDER remain.
        controller.pause().resume();
        idle();
        assertEquals(NAME_ORDER.subList(1, 4), rows(activity));
    }

    @Test
    public void longPressFallsBackToTheWebLinkAndOpensNothingWithoutALaunchIntent() {
        // Beta has no launcher activity. With checkActivities on, starting an intent that nothing
        // resolves throws, so the store link can only open through the web link resolved to this
        // browser entry.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.example.beta"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "com.example.browser.Main";
        shadowOf(pm).addResolveInfoForIntent(web, browser);
        shadowOf(app).checkActivities(true);
        Main_Activity activity = start();

        longPressAndChoose(activity, 1, 0);
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());

        // Without a launch intent for beta, "open" starts nothing.
        longPressAndChoose(activity, 1, 1);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void menuAboutOpensAboutScreenAndClosesTheList() {
        Main_Activity activity = start();
        // A MenuBuilder lets the options menu be inflated and queried without a toolbar.
        MenuBuilder menu = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(menu);
        MenuItem about = menu.findItem(R.id.aboutus);
        assertEquals("About", about.getTitle().toString());

        activity.onOptionsItemSelected(about);

        assertEquals(new ComponentName(activity, About_Activity.class),
                shadowOf(activity).getNextStartedActivity().getComponent());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void permissionsAreAskedAtStartAndTheAnswerIsShown() {
        // Denying the permissions makes the activity request them at start; request code 200 is
        // handed back to its result method.
        shadowOf(app).denyPermissions(PERMISSIONS);
        int granted = PackageManager.PERMISSION_GRANTED;
        int denied = PackageManager.PERMISSION_DENIED;
        Main_Activity activity = start();
        assertArrayEquals(PERMISSIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        activity.onRequestPermissionsResult(200, PERMISSIONS, new int[]{granted, granted, granted, granted});
        assertEquals("Permission Granted, Now you can access.", ShadowToast.getTextOfLatestToast());

        // With the rationale flag set, a single denied answer makes the activity show its
        // explanation dialog, whose positive button asks again; assertNotSame shows that a second
        // request was made.
        shadowOf(pm).setShouldShowRequestPermissionRationale(ACCESS_COARSE_LOCATION, true);
        Object firstRequest = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(200, PERMISSIONS, new int[]{granted, granted, granted, denied});
        assertEquals("Permission Denied, You cannot access some features.", ShadowToast.getTextOfLatestToast());
        androidx.appcompat.app.AlertDialog rationale = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.massege),
                ((TextView) rationale.findViewById(android.R.id.message)).getText().toString());
        rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertNotSame(firstRequest, shadowOf(activity).getLastRequestedPermission());
        assertArrayEquals(PERMISSIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void adsShowAndEachClosedAdLoadsTheNext() {
        Main_Activity activity = start();
        assertTrue(((android.view.ViewGroup) activity.findViewById(R.id.ad_view_container)).getChildAt(0) instanceof AdView);

        // Reads the private field by reflection. Ticking all shows the interstitial, which clears
        // its loaded flag; the close callback posted by show() runs on idle() and loads the next
        // ad.
        InterstitialAd interstitial = ReflectionHelpers.getField(activity, "interstitialAd");
        assertTrue(interstitial.isLoaded());
        ((CheckBox) activity.findViewById(R.id.ckb_all)).setChecked(true);
        assertFalse(interstitial.isLoaded());
        idle();
        assertTrue(interstitial.isLoaded());

        // The rewarded ad posts its whole viewing, so its reward toast shows after sortBy's
        // idle(). A second sort giving exactly one more reward toast shows that a new ad was
        // loaded after the first closed.
        sortBy(activity, 0);
        assertEquals("onRewarded! currency: coins  amount: 10", ShadowToast.getTextOfLatestToast());
        int toasts = ShadowToast.shownToastCount();

        sortBy(activity, 3);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("onRewarded! currency: coins  amount: 10", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wifiStatePlacesTheRadioGroupOrTheAdContainer() {
        // Started before any wifi is set: the radio group sits at the top and the ad container
        // does not.
        Main_Activity offline = start();
        RelativeLayout.LayoutParams radio = (RelativeLayout.LayoutParams) offline.findViewById(R.id.radioOption).getLayoutParams();
        RelativeLayout.LayoutParams ads = (RelativeLayout.LayoutParams) offline.findViewById(R.id.ad_view_container).getLayoutParams();
        assertEquals(RelativeLayout.TRUE, radio.getRule(RelativeLayout.ALIGN_PARENT_TOP));
        assertEquals(0, radio.getRule(RelativeLayout.ALIGN_PARENT_RIGHT));
        assertEquals(0, ads.getRule(RelativeLayout.ALIGN_PARENT_TOP));

        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Marks wifi as connected; only an activity created after this, here the second one, sees
        // it and moves the radio group right and the ads to the top.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        Main_Activity online = start();
        radio = (RelativeLayout.LayoutParams) online.findViewById(R.id.radioOption).getLayoutParams();
        ads = (RelativeLayout.LayoutParams) online.findViewById(R.id.ad_view_container).getLayoutParams();
        assertEquals(RelativeLayout.TRUE, radio.getRule(RelativeLayout.ALIGN_PARENT_RIGHT));
        assertEquals(0, radio.getRule(RelativeLayout.ALIGN_PARENT_TOP));
        assertEquals(RelativeLayout.TRUE, ads.getRule(RelativeLayout.ALIGN_PARENT_TOP));
    }

    @Test
    public void aboutScreenShowsTheAppNameAndWhatItDoes() {
        // setup() inflates the About layout, so its two text views can be read directly.
        About_Activity about = Robolectric.buildActivity(About_Activity.class).setup().get();

        assertEquals("Share Apps", ((TextView) about.findViewById(R.id.aboutName)).getText().toString());
        assertEquals(about.getString(R.string.about_text), ((TextView) about.findViewById(R.id.aboutText)).getText().toString());
    }
}
