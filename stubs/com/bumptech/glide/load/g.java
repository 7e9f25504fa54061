/* Stands in for Glide's cache key (com.bumptech.glide.load.Key) under its obfuscated name. */
package com.bumptech.glide.load;

public interface g extends Key {
}
