package com.zaltedor.android.core.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.view.View;

import androidx.preference.PreferenceManager;

import java.io.File;

/**
 * Static helpers shared by the app's screens and installers.
 */
public class Utils {

    /**
     * Once true, the migration never runs again, even if tray.db is still there.
     */
    private static final String KEY_TRAY_MIGRATED = "tray_migrated";

    /**
     * Copies, once, the values the former preferences library kept in its own database ("tray.db")
     * into the default SharedPreferences. A fresh install only records that the migration ran.
     */
    public static void migrateTray2SharedPreferences(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The check comes first, so values copied earlier are never overwritten by a second run.
        if (preferences.getBoolean(KEY_TRAY_MIGRATED, false)) {
            return;
        }
        SharedPreferences.Editor editor = preferences.edit();
        File trayDb = context.getDatabasePath("tray.db");
        if (trayDb.exists()) {
            // Opened read-only, so tray.db is left as it is.
            SQLiteDatabase db = SQLiteDatabase.openDatabase(trayDb.getPath(), null, SQLiteDatabase.OPEN_READONLY);
            // Every value is copied as a string, whatever type it had; a key that already exists
            // is overwritten.
            try (Cursor cursor = db.rawQuery("SELECT KEY, VALUE FROM TrayPreferences", null)) {
                while (cursor.moveToNext()) {
                    editor.putString(cursor.getString(0), cursor.getString(1));
                }
            } finally {
                // The cursor is closed by try-with-resources before the database is closed here.
                db.close();
            }
        }
        // The flag is written in the same edit as the values, so both are saved together. apply
        // writes to disk without blocking.
        editor.putBoolean(KEY_TRAY_MIGRATED, true).apply();
    }

    public static boolean isRtl(Context context) {
        // The layout direction comes from the current configuration, which follows the locale.
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /** Opens the store page of the package, or its web page when no store app handles it. */
    public static void showMarket(Context context, String packageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /** True while the activity can still show a dialog: it is neither finishing nor destroyed. */
    public static boolean checkActivityIsRun(Activity activity) {
        // A null activity counts as not running.
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
