package com.zaltedor.android.core.storage.converter;

import android.net.Uri;

/**
 * Stores a Uri column as its string form; null in gives null out both ways.
 */
public class UriConverter {
    public static String uriToString(Uri uri) {
        // A Uri's string form parses back to an equal Uri.
        return uri == null ? null : uri.toString();
    }

    public static Uri stringToUri(String str) {
        // Uri.parse does not validate, so any stored string comes back as a Uri.
        return str == null ? null : Uri.parse(str);
    }
}
