/*
 * Stands in for Glide's disk cache factory in the app's cache directory
 * (com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory, a final class) under its
 * obfuscated name: builds the real one's disk cache, of the given size in bytes.
 */
package com.bumptech.glide.load.o.b0;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

public final class f_2 implements DiskCache.Factory {

    private final DiskCache.Factory a;

    public f_2(Context context, long size) {
        a = new InternalCacheDiskCacheFactory(context, size);
    }

    @Override
    public DiskCache build() {
        return a.build();
    }
}
