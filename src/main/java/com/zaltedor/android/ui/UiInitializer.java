package com.zaltedor.android.ui;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * Sets up the app-wide UI state once at start: the screens follow the system's day/night mode.
 */
public class UiInitializer {

    private static UiInitializer instance;

    /**
     * Synchronized so that concurrent first calls share one instance.
     */
    public static synchronized UiInitializer getInstance(Context context) {
        if (instance == null) {
            instance = new UiInitializer();
        }
        return instance;
    }

    public void init() {
        // Applies to every AppCompat activity created after this call.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }
}
