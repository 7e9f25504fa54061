/*
 * Stands in for Glide's request listener (com.bumptech.glide.request.RequestListener) under its
 * obfuscated name.
 */
package com.bumptech.glide.p;

import com.bumptech.glide.request.RequestListener;

public interface e_2<R> extends RequestListener<R> {
}
