/*
 * Stands in for Glide's downsample strategy (com.bumptech.glide.load.resource.bitmap.DownsampleStrategy)
 * under its obfuscated name.
 */
package com.bumptech.glide.load.q.d;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public abstract class l extends DownsampleStrategy {
}
