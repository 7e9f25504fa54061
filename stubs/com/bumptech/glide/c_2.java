/*
 * Stands in for Glide's entry class (com.bumptech.glide.Glide) under the obfuscated name the app
 * calls; holds the real Glide 4.12.0 singleton and hands on to it.
 */
package com.bumptech.glide;

import android.content.Context;

public class c_2 {

    final Glide a;

    c_2(Glide glide) {
        a = glide;
    }

    /** The request manager for this context, as the app's module builds it (Glide.with). */
    public static j t(Context context) {
        return (j) Glide.with(context);
    }
}
