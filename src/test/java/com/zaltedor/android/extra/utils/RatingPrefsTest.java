/*
 * Checks that RatingPrefs reports not rated at first and rated after setRated(true).
 */
package com.zaltedor.android.extra.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RatingPrefsTest {

    @Test
    public void keepsTheRatedFlag() {
        // Robolectric starts each test with empty preferences, so the flag begins false.
        assertFalse(RatingPrefs.isRated());
        RatingPrefs.setRated(true);
        assertTrue(RatingPrefs.isRated());
    }
}
