/*
 * Stands in for Glide's disk cache strategy (com.bumptech.glide.load.engine.DiskCacheStrategy) under
 * its obfuscated name.
 */
package com.bumptech.glide.load.o;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public abstract class j extends DiskCacheStrategy {
}
