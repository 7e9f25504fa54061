/*
 * Stands in for Glide's request options (com.bumptech.glide.request.RequestOptions) under its
 * obfuscated name: the real options base with a no-arg constructor.
 */
package com.bumptech.glide.p;

public class f_2 extends a<f_2> {
}
