/*
 * Checks what MainApplication leaves behind after Robolectric starts it: the static app context,
 * the tray_migrated flag, ACRA, the apps manager and the night mode. A second test seeds an old
 * tray.db table and calls onCreate again to see its values copied into the default shared
 * preferences once. A third raises a handled exception and follows ACRA through its dialog to the
 * mail intent.
 */
package com.zaltedor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceManager;

import com.zaltedor.android.extra.utils.AppOpenManagerTest;
import com.zaltedor.android.ui.errorreport.ErrorReportActivity;

import org.acra.ACRA;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

    /**
     * Robolectric creates the application named in the manifest and runs its onCreate before each
     * test, so these fields see an app that has already started.
     */
    private final MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    @Test
    public void freshStartRunsEveryStep() {
        assertSame(app, MainApplication.getAppContext());
        assertTrue(prefs.getBoolean("tray_migrated", false));
        assertTrue(ACRA.INSTANCE.isInitialised());
        assertNotNull(AppOpenManagerTest.appsManager());
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void startAfterUpgradeCopiesTheOldValuesOnce() {
        // Clearing the preferences removes the tray_migrated flag set by the startup onCreate, so
        // the next onCreate migrates again.
        prefs.edit().clear().commit();
        // Recreates the old store's layout: one row per key, with a value and a module.
        SQLiteDatabase tray = app.openOrCreateDatabase("tray.db", Context.MODE_PRIVATE, null);
        tray.execSQL("CREATE TABLE TrayPreferences (_id INTEGER PRIMARY KEY, KEY TEXT NOT NULL, VALUE TEXT, MODULE TEXT)");
        tray.execSQL("INSERT INTO TrayPreferences (KEY, VALUE, MODULE) VALUES ('download_dir', '/old', 'app')");

        // A second onCreate sees no flag, copies download_dir into the preferences and sets the
        // flag.
        app.onCreate();
        assertEquals("/old", prefs.getString("download_dir", null));
        assertTrue(prefs.getBoolean("tray_migrated", false));

        // Once the flag is set, a changed old value and another start leave the copied value
        // alone, so the migration runs only once.
        tray.execSQL("UPDATE TrayPreferences SET VALUE = '/changed'");
        app.onCreate();
        tray.close();
        assertEquals("/old", prefs.getString("download_dir", null));
    }

    @Test
    public void handledCrashOpensTheDialogAndOkMailsTheReport() throws InterruptedException {
        // A handled exception makes ACRA start its report dialog activity without the app
        // crashing.
        ACRA.getErrorReporter().handleException(new IllegalStateException("x"));
        Intent dialogIntent = nextStartedActivity();
        assertEquals(ErrorReportActivity.class.getName(), dialogIntent.getComponent().getClassName());

        // Building the activity shows the dialog, and its positive button sends the report.
        Robolectric.buildActivity(ErrorReportActivity.class, dialogIntent).setup();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The report leaves as an ACTION_SEND_MULTIPLE intent whose recipient and subject are
        // checked; the subject is the crash_subject string.
        Intent mail = nextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.getAction());
        assertEquals("support@appmail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals(app.getString(R.string.crash_subject), mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    /** ACRA builds and sends reports on its own threads: waits up to 10 s for the next started activity. */
    private Intent nextStartedActivity() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            // Idling the main looper each round runs posted work that may start the activity
            // before the queue of started intents is read.
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            // Sleeping gives ACRA's threads time to progress between checks; after 100 rounds the
            // method gives up.
            Thread.sleep(100);
        }
        throw new AssertionError("no activity started");
    }
}
