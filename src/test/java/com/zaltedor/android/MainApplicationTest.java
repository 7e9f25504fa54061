package com.zaltedor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceManager;

import com.zaltedor.android.extra.utils.AppOpenManagerTest;

import org.acra.ACRA;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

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
        prefs.edit().clear().commit();
        SQLiteDatabase tray = app.openOrCreateDatabase("tray.db", Context.MODE_PRIVATE, null);
        tray.execSQL("CREATE TABLE TrayPreferences (_id INTEGER PRIMARY KEY, KEY TEXT NOT NULL, VALUE TEXT, MODULE TEXT)");
        tray.execSQL("INSERT INTO TrayPreferences (KEY, VALUE, MODULE) VALUES ('download_dir', '/old', 'app')");

        app.onCreate();
        assertEquals("/old", prefs.getString("download_dir", null));
        assertTrue(prefs.getBoolean("tray_migrated", false));

        tray.execSQL("UPDATE TrayPreferences SET VALUE = '/changed'");
        app.onCreate();
        tray.close();
        assertEquals("/old", prefs.getString("download_dir", null));
    }
}
