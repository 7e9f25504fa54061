/*
 * Exercises ApkInstaller.installFile and ApkFiles.ensureEmptyDir against Robolectric's external
 * storage, starting from a plain host Activity. A plain .apk is expected to open the system
 * installer after a 500 ms delay. A .bapk bundle is unpacked into the bundle directory and handed
 * to MultiApksInstallerActivity. A .xapk archive is unpacked into Android/obb/<package> before its
 * apk is installed. Unpacking runs on another thread, so tests either idle the paused main looper
 * or block on it until that thread posts back. Other tests cover undersized or unknown files, the
 * install-sources setting, too little free space and an expansion path that leaves storage; each
 * of these stops or redirects the flow.
 */
package com.zaltedor.android.extra.utils;

import static android.Manifest.permission.REQUEST_INSTALL_PACKAGES;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.zaltedor.android.R;
import com.zaltedor.android.core.model.data.entity.InstallerInfo;
import com.zaltedor.android.extra.MultiApksInstallerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ApkInstallerTest {

    /**
     * 300 'x' characters, so each zip entry written from it holds 300 bytes. 300 is also the size
     * the plain-apk test needs, while 200 is expected to be too small.
     */
    private static final String APK = new String(new char[300]).replace('\0', 'x');

    private Application app;
    private ShadowApplication shadowApp;
    private ShadowPausedLooper looper;
    private File root;
    private Activity activity;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowApp = shadowOf(app);
        looper = (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
        root = Environment.getExternalStorageDirectory();
        // FileProvider keeps the roots it read; Robolectric gives each test a new storage root.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        // Both the permission and the package-manager flag are set so the normal case reaches the
        // installer. The settings test turns the flag off again.
        shadowApp.grantPermissions(REQUEST_INSTALL_PACKAGES);
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // A bare Activity is enough as the context through which installFile starts activities and
        // shows its progress dialog.
        activity = Robolectric.setupActivity(Activity.class);
    }

    private File file(String name, int size) throws IOException {
        File file = new File(root, name);
        // Names may carry a directory part such as "bundle/stale.apk", so the parent is created
        // first.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[size]);
        return file;
    }

    /** A stored (uncompressed) zip of name/content pairs. */
    private File zip(String name, String... entries) throws IOException {
        File file = new File(root, name);
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            out.setLevel(0);
            // Entries alternate name and content, so ("base.apk", APK) becomes one 300-byte entry.
            // An odd count would fail on entries[i + 1].
            for (int i = 0; i < entries.length; i += 2) {
                out.putNextEntry(new ZipEntry(entries[i]));
                out.write(entries[i + 1].getBytes("UTF-8"));
            }
        }
        return file;
    }

    private InstallerInfo info(File file) {
        InstallerInfo info = new InstallerInfo();
        info.setFilePath(file.getPath());
        info.setTitle("Game");
        info.setPackageName("com.game");
        // Every bundle test shares root/bundle as the extraction target. A size of 1000 fits the
        // registered free space, while 1000 * 1000 is refused.
        info.setBoundleDirectory(new File(root, "bundle").getPath());
        info.setSize(1000);
        return info;
    }

    /** Runs the main looper, waiting for what the unzip thread posts, until an activity starts. */
    private Intent awaitStarted() {
        Intent intent = null;
        // Each round first advances simulated time by one second so delayed posts run. If nothing
        // has started, it then waits up to 5 real seconds for a message from the other thread.
        // After 500 rounds the loop gives up and returns null.
        for (int i = 0; i < 500 && intent == null; i++) {
            looper.idleFor(Duration.ofSeconds(1));
            intent = shadowApp.getNextStartedActivity();
            if (intent == null) {
                looper.poll(5000);
            }
        }
        return intent;
    }

    private String progressText() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The latest AlertDialog is taken as the progress dialog, and its percent label holds the
        // last value shown.
        return ((TextView) dialog.findViewById(R.id.percent_textview)).getText().toString();
    }

    @Test
    public void smallOrUnknownFilesStartNothing() throws IOException {
        // A 200-byte apk and a 300-byte file ending in .zip are both expected to be ignored.
        ApkInstaller.installFile(activity, file("small.apk", 200).getPath(), new InstallerInfo());
        ApkInstaller.installFile(activity, file("big.zip", 300).getPath(), new InstallerInfo());
        looper.idleFor(Duration.ofSeconds(1));

        assertNull(shadowApp.getNextStartedActivity());
    }

    @Test
    public void apkOpensTheSystemInstallerAfterTheDelay() throws IOException {
        ApkInstaller.installFile(activity, file("a.apk", 300).getPath(), new InstallerInfo());
        // 499 ms is one short of the delay, so nothing starts yet; the next millisecond releases
        // the launch.
        looper.idleFor(Duration.ofMillis(499));
        assertNull(shadowApp.getNextStartedActivity());
        looper.idleFor(Duration.ofMillis(1));

        Intent intent = shadowApp.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The file is handed over through the FileProvider under its external root, typed as a
        // package archive.
        assertEquals("application/vnd.android.package-archive", intent.getType());
        assertEquals("content://com.zaltedor.android.fileProvider/external/a.apk", intent.getDataString());
    }

    @Test
    public void installsNotAllowedOpenTheSettingsPageAndAPlainDenialEndsTheRequest() throws IOException {
        // the permission is declared, so only the user's install setting says no
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(false);
        ApkInstaller.installFile(activity, file("a.apk", 300).getPath(), new InstallerInfo());
        looper.idleFor(Duration.ofSeconds(1));

        Intent intent = shadowApp.getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, intent.getAction());
        assertEquals("package:com.zaltedor.android", intent.getDataString());
        // Only the settings page starts; the installer itself is not launched.
        assertNull(shadowApp.getNextStartedActivity());

        // With the rationale flag set, a second attempt is expected to start nothing at all, not
        // even the settings page.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(REQUEST_INSTALL_PACKAGES, true);
        ApkInstaller.installFile(activity, file("a.apk", 300).getPath(), new InstallerInfo());
        looper.idleFor(Duration.ofSeconds(1));
        assertNull(shadowApp.getNextStartedActivity());
    }

    @Test
    public void bundleIsExtractedWithProgressThenHandedToTheSplitInstaller() throws IOException {
        // Registers fixed StatFs figures for the Downloads directory. With them a bundle size of
        // 1000 passes and 1000 * 1000 is refused, as the next test shows.
        ShadowStatFs.registerStats(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), 100, 100, 100);
        // A leftover file already in the bundle directory, which must not appear among the paths
        // handed on.
        file("bundle/stale.apk", 10);
        // icon.png is not an apk and must be left out of the paths as well.
        File bapk = zip("game.bapk", "base.apk", APK, "split_config.en.apk", APK, "icon.png", APK);
        ApkInstaller.installFile(activity, bapk.getPath(), info(bapk));

        Intent intent = awaitStarted();
        assertEquals(MultiApksInstallerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Game", intent.getStringExtra("apk_title"));
        String dir = new File(root, "bundle").getPath();
        String[] paths = intent.getStringArrayListExtra("apk_path").toArray(new String[0]);
        // Sorted because this test does not fix the order of paths in the extra.
        Arrays.sort(paths);
        assertEquals(Arrays.asList(dir + "/base.apk", dir + "/split_config.en.apk"), Arrays.asList(paths));
        // The progress dialog is expected to end at 100%.
        assertEquals("100%", progressText());
    }

    @Test
    public void extractedBundleInstallsAtOnceAndMissingSpaceStops() throws IOException {
        ShadowStatFs.registerStats(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), 100, 100, 100);
        file("bundle/base.apk", 300);
        file("bundle/split_config.en.apk", 300);
        // 300 zero bytes, so not a zip. Because the bundle directory already holds two apks, both
        // are expected to be handed on as they are.
        File notAZip = file("game.bapk", 300);
        ApkInstaller.installFile(activity, notAZip.getPath(), info(notAZip));
        looper.idle();
        assertEquals(2, shadowApp.getNextStartedActivity().getStringArrayListExtra("apk_path").size());

        InstallerInfo tooBig = info(notAZip);
        // With the size raised to 1000 * 1000 the free-space check fails: nothing starts and the
        // file_no_size toast is shown.
        tooBig.setSize(1000 * 1000);
        ApkInstaller.installFile(activity, notAZip.getPath(), tooBig);
        looper.idle();
        assertNull(shadowApp.getNextStartedActivity());
        assertEquals(app.getString(R.string.file_no_size), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ensureEmptyDirLeavesAnEmptyDirectory() throws IOException {
        // A nested subdirectory holding a file checks that removal reaches below the first level,
        // while dir itself is kept.
        file("dir/sub/a.apk", 10);
        ApkFiles.ensureEmptyDir(new File(root, "dir").getPath());

        assertEquals(0, new File(root, "dir").list().length);
    }

    @Test
    public void xapkIsExtractedIntoTheObbDirectoryAndItsApkInstalled() throws Exception {
        // manifest.json names the package and one expansion file. The package name decides the
        // Android/obb/com.game target directory.
        File xapk = zip("game.xapk", "manifest.json", "{\"package_name\":\"com.game\",\"expansions\":[\"main.1.com.game.obb\"]}",
                "com.game.apk", APK, "main.1.com.game.obb", APK);
        ApkInstaller.installFile(activity, xapk.getPath(), info(xapk));

        Intent intent = awaitStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("content://com.zaltedor.android.fileProvider/external/Android/obb/com.game/com.game.apk", intent.getDataString());
        // The obb expansion file is expected in the same directory as the apk.
        assertTrue(new File(root, "Android/obb/com.game/main.1.com.game.obb").exists());
        // a second later the leftovers go; the apk stays for the installer, which reads it later
        File manifest = new File(root, "Android/obb/com.game/manifest.json");
        // Sleeps in real time, up to 50 × 100 ms, since the looper is not advanced while waiting
        // here.
        for (int i = 0; i < 50 && manifest.exists(); i++) {
            Thread.sleep(100);
        }
        assertFalse(manifest.exists());
        assertTrue(new File(root, "Android/obb/com.game/com.game.apk").exists());
    }

    @Test
    public void xapkWhoseExpansionPathLeavesStorageStops() throws IOException {
        // The expansion path climbs out of storage with "..", so the install must stop.
        File xapk = zip("evil.xapk", "manifest.json", "{\"package_name\":\"com.game\",\"expansions\":[\"/Android/data/../../../out/\"]}",
                "com.game.apk", APK);
        ApkInstaller.installFile(activity, xapk.getPath(), info(xapk));
        looper.idleFor(Duration.ofSeconds(2));

        assertNull(shadowApp.getNextStartedActivity());
        // The progress dialog must be closed, and no directory named out may appear next to the
        // storage root.
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertFalse(new File(root.getParentFile(), "out").exists());
    }
}
