/*
 * Stand-in for the Flurry analytics SDK's performance-metrics flags (not served).
 */
package com.flurry.android;

public class FlurryPerformance {

    public static final int ALL = 1;
}
