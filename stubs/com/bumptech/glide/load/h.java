/*
 * Stands in for Glide's decode option (com.bumptech.glide.load.Option, a final class) under its
 * obfuscated name: holds the real option.
 */
package com.bumptech.glide.load;

public final class h<T> {

    public final Option<T> a;

    public h(Option<T> option) {
        a = option;
    }
}
