/*
 * Stands in for Glide's memory size calculator (com.bumptech.glide.load.engine.cache.MemorySizeCalculator)
 * and its builder (nested a) under their obfuscated names: hands on to the real ones.
 */
package com.bumptech.glide.load.o.b0;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;

public final class j {

    private final MemorySizeCalculator c;

    private j(MemorySizeCalculator calculator) {
        c = calculator;
    }

    /** The memory cache size in bytes. */
    public int d() {
        return c.getMemoryCacheSize();
    }

    public static final class a {

        private final MemorySizeCalculator.Builder c;

        public a(Context context) {
            c = new MemorySizeCalculator.Builder(context);
        }

        /** Sets how many screens of pixels the memory cache holds. */
        public a b(float screens) {
            c.setMemoryCacheScreens(screens);
            return this;
        }

        public j a() {
            return new j(c.build());
        }
    }
}
