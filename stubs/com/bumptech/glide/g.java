/*
 * Stands in for Glide's request priority (com.bumptech.glide.Priority, an enum) under its
 * obfuscated name; each constant is handed on as the Glide constant of the same name.
 */
package com.bumptech.glide;

public enum g {
    IMMEDIATE, HIGH, NORMAL, LOW
}
