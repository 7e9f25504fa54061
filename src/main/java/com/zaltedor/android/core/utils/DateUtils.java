package com.zaltedor.android.core.utils;

import android.content.Context;

/**
 * Time formatting for the detail screens.
 */
public class DateUtils {

    /** A duration in seconds as H:MM:SS (MM:SS under an hour). */
    public static String formatElapsedTime(Context context, long seconds) {
        // Example: 59 gives "00:59" and 3600 gives "1:00:00".
        return android.text.format.DateUtils.formatElapsedTime(seconds);
    }
}
