/*
 * Checks that AbstractInfoParcel gives each new instance its own parcelId, and that writeToParcel
 * followed by the Parcel constructor restores it. A minimal subclass is enough to reach this
 * behaviour.
 */
package com.zaltedor.android.core.model.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AbstractInfoParcelTest {

    /** The smallest subclass: it writes and reads nothing but the parcel id. */
    static class Info extends AbstractInfoParcel {
        Info() {
        }

        Info(Parcel in) {
            super(in);
        }

        /**
         * Equality, hash and order go by parcelId alone, so a copy read from a parcel equals its
         * source.
         */
        @Override public boolean equals(Object o) { return o instanceof Info && ((Info) o).parcelId.equals(parcelId); }
        @Override public int hashCode() { return parcelId.hashCode(); }
        @Override public int compareTo(Object o) { return parcelId.compareTo(((Info) o).parcelId); }
        @Override public int describeContents() { return 0; }
    }

    @Test
    public void parcelIdIsWrittenAndReadBack() {
        Info info = new Info();
        // Two fresh instances differ, so the id is generated for each instance rather than fixed.
        assertNotEquals(info.parcelId, new Info().parcelId);

        Parcel parcel = Parcel.obtain();
        info.writeToParcel(parcel, 0);
        // The parcel must be rewound to position 0 before reading; otherwise reading starts after
        // the written data.
        parcel.setDataPosition(0);
        Info copy = new Info(parcel);
        // The parcel goes back to the pool only after the copy has read it.
        parcel.recycle();

        assertEquals(info.parcelId, copy.parcelId);
    }
}
