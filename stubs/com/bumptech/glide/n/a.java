/*
 * Stands in for Glide's app module base (com.bumptech.glide.module.AppGlideModule) under its
 * obfuscated name: the real one, handing Glide's builder to b(context, builder).
 */
package com.bumptech.glide.n;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.d_2;
import com.bumptech.glide.module.AppGlideModule;

public abstract class a extends AppGlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        b(context, new d_2(builder));
    }

    /** Sets Glide's options (caches) on the builder before Glide is built. */
    public void b(Context context, d_2 builder) {
    }
}
