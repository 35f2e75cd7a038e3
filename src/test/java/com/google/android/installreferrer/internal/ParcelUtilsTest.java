/*
 * Checks the Parcel layout that ParcelUtils relies on. Null and booleans are written as int
 * markers, and a CharSequence survives a round trip with null kept as null. Reads rewind the
 * parcel to position 0 and follow the write order.
 */
package com.google.android.installreferrer.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelUtilsTest {
    @Test
    public void nullAndBooleanMarkers() {
        Parcel parcel = Parcel.obtain();
        ParcelUtils.writeParcelable(parcel, null);
        ParcelUtils.writeBoolean(parcel, true);
        ParcelUtils.writeBoolean(parcel, false);
        // A raw 2 written here later shows that readBoolean treats any non-zero int as true.
        parcel.writeInt(2);
        parcel.setDataPosition(0);

        // Read back as raw ints: the null parcelable was written as marker 0 and true as 1.
        assertEquals(0, parcel.readInt());
        assertEquals(1, parcel.readInt());
        // This reads the 0 that false wrote.
        assertFalse(ParcelUtils.readBoolean(parcel));
        assertTrue(ParcelUtils.readBoolean(parcel));
        parcel.setDataPosition(0);
        // After rewinding to the start, marker 0 makes readParcelable answer null.
        assertNull(ParcelUtils.readParcelable(parcel, Bundle.CREATOR));
        // recycle returns the parcel to the pool once the test is done with it.
        parcel.recycle();
    }

    @Test
    public void charSequenceRoundTrip() {
        Parcel parcel = Parcel.obtain();
        ParcelUtils.writeCharSequence(parcel, "referrer");
        // Written after the text, so the second read checks that null survives after a real value.
        ParcelUtils.writeCharSequence(parcel, null);
        parcel.setDataPosition(0);

        assertEquals("referrer", ParcelUtils.readCharSequence(parcel).toString());
        assertNull(ParcelUtils.readCharSequence(parcel));
        parcel.recycle();
    }
}
