/*
 * Stands in for Glide's memory cache (com.bumptech.glide.load.engine.cache.LruResourceCache) under
 * its obfuscated name: the real one, of the given size in bytes.
 */
package com.bumptech.glide.load.o.b0;

import com.bumptech.glide.load.engine.cache.LruResourceCache;

public class h extends LruResourceCache {

    public h(long size) {
        super(size);
    }
}
