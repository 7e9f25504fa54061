package com.zaltedor.android.core.utils;

/**
 * Static helpers shared by the app's screens and installers.
 */
public class Utils {
}
