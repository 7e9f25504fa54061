package com.zaltedor.android.core.utils;

import android.content.Context;
import android.text.format.Formatter;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Date;

/**
 * Formatting that the binding classes apply to their views: sizes, dates, speeds, progress and
 * pieces.
 */
public class BindingAdapterUtils {

    /** Shows a readable size, put into format's one %s when format is not null. */
    public static void formatFileSize(TextView view, long size, String format) {
        // Units follow the view's locale, e.g. 1536000 gives "1.5 MB".
        String text = Formatter.formatFileSize(view.getContext(), size);
        // Example: format "Size: %s" gives "Size: 1.5 MB".
        view.setText(format == null ? text : String.format(format, text));
    }

    /** Shows a date and time given in milliseconds. */
    public static void formatDate(TextView view, long date) {
        // Uses the default locale and time zone.
        view.setText(DateFormat.getDateTimeInstance().format(new Date(date)));
    }

    /** Shows a number with at least minFractionDigits and at most two fraction digits. */
    public static void formatFloat(TextView view, double value, int minFractionDigits) {
        NumberFormat format = NumberFormat.getInstance();
        format.setMinimumFractionDigits(minFractionDigits);
        // This keeps the maximum from falling below the minimum. With minFractionDigits 1, 0.333
        // shows as "0.33" and 2.0 as "2.0"; with 3, up to three digits are shown.
        format.setMaximumFractionDigits(Math.max(2, minFractionDigits));
        view.setText(format.format(value));
    }

    public static String formatSpeed(Context context, long uploadSpeed, long downloadSpeed) {
        // The arguments come upload first, but download is shown first, e.g. "↓ 1.0 MB/s  ↑ 200
        // kB/s".
        return "↓ " + Formatter.formatFileSize(context, downloadSpeed) + "/s  ↑ "
                + Formatter.formatFileSize(context, uploadSpeed) + "/s";
    }

    public static String formatProgress(Context context, long receivedBytes, long totalBytes, int progress) {
        // Example: "1.0 MB / 4.0 MB (25%)".
        return Formatter.formatFileSize(context, receivedBytes) + " / "
                + Formatter.formatFileSize(context, totalBytes) + " (" + progress + "%)";
    }

    /** The time left, given in seconds; a negative ETA is unknown. */
    public static String formatETA(Context context, long eta) {
        // Zero counts as known and shows "00:00"; 3725 shows as "1:02:05".
        return eta < 0 ? "∞" : DateUtils.formatElapsedTime(context, eta);
    }

    /** Downloaded and total pieces with the piece size, e.g. "12/40 × 256 kB". */
    public static String formatPiecesInfo(Context context, int downloadedPieces, int numPieces, int pieceLength) {
        // pieceLength is in bytes, so 262144 shows as "256 kB".
        return downloadedPieces + "/" + numPieces + " × " + Formatter.formatFileSize(context, pieceLength);
    }
}
