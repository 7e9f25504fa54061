/*
 * Keeps one boolean, whether the user has rated, in the private preferences file hpt_dialog under
 * the key is_rated, through the application context; it reads false until it is set.
 */
package com.zaltedor.android.extra.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.zaltedor.android.MainApplication;

public class RatingPrefs {
    public static boolean isRated() {
        SharedPreferences preferences = MainApplication.getAppContext().getSharedPreferences("hpt_dialog", Context.MODE_PRIVATE);
        return preferences.getBoolean("is_rated", false);
    }

    public static void setRated(boolean isRated) {
        SharedPreferences preferences = MainApplication.getAppContext().getSharedPreferences("hpt_dialog", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("is_rated", isRated);
        // apply writes to disk in the background, but a read straight after already sees the new
        // value from memory.
        editor.apply();
    }
}
