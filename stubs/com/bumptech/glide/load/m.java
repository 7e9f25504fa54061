/* Stands in for Glide's transformation (com.bumptech.glide.load.Transformation) under its obfuscated name. */
package com.bumptech.glide.load;

public interface m<T> extends Transformation<T> {
}
