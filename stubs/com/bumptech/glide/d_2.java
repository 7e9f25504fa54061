/*
 * Stands in for Glide's builder (com.bumptech.glide.GlideBuilder, a final class) under the
 * obfuscated name the app's module is handed: sets the caches on the real builder.
 */
package com.bumptech.glide;

import com.bumptech.glide.load.o.b0.f_2;
import com.bumptech.glide.load.o.b0.h;

public final class d_2 {

    private final GlideBuilder a;

    public d_2(GlideBuilder builder) {
        a = builder;
    }

    public d_2 b(f_2 diskCacheFactory) {
        a.setDiskCache(diskCacheFactory);
        return this;
    }

    public d_2 c(h memoryCache) {
        a.setMemoryCache(memoryCache);
        return this;
    }
}
