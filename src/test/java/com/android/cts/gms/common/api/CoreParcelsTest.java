package com.android.cts.gms.common.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.android.cts.gms.common.ConnectionResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Status and ConnectionResult go through a Parcel and come back the same. */
@RunWith(RobolectricTestRunner.class)
public class CoreParcelsTest {
    /**
     * The data position is reset to 0 so the CREATOR reads from the first byte written.
     */
    private static Parcel written(android.os.Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void statusRoundTrip() {
        Parcel parcel = written(new Status(8, "internal"));
        Status read = Status.CREATOR.createFromParcel(parcel);
        assertEquals(8, read.statusCode);
        assertEquals("internal", read.statusMessage);
        assertFalse(read.isSuccess());
        // The reader must consume exactly what writeToParcel wrote.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
    }

    @Test
    public void connectionResultRoundTrip() {
        Parcel parcel = written(new ConnectionResult(4, null));
        ConnectionResult read = (ConnectionResult) ConnectionResult.CREATOR.createFromParcel(parcel);
        assertEquals(4, read.statusCode);
        // A null pendingIntent must come back as null.
        assertNull(read.pendingIntent);
        assertFalse(read.isSuccess());
        assertTrue(ConnectionResult.SUCCESS.isSuccess());
        parcel.recycle();
    }
}
