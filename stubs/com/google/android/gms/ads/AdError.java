/*
 * Stand-in for the Google Mobile Ads SDK's ad error (not served).
 */
package com.google.android.gms.ads;

public class AdError {
}
