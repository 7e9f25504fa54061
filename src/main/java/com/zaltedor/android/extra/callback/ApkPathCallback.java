/*
 * Single-method callback that hands back one path as a string.
 */
package com.zaltedor.android.extra.callback;

public interface ApkPathCallback {

    void onResult(String path);
}
