package com.android.cts.gms.plus.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A plus session keeps its defaults and its fields across a parcel, as the plus service receives it. */
@RunWith(RobolectricTestRunner.class)
public class PlusSessionTest {
    @Test
    public void defaultsSurviveTheParcel() {
        PlusSession session = new PlusSessionBuilder(RuntimeEnvironment.getApplication()).build();
        Parcel parcel = Parcel.obtain();
        session.writeToParcel(parcel, 0);
        // The parcel must be rewound before reading. Otherwise reading starts where writing ended.
        parcel.setDataPosition(0);
        PlusSession read = (PlusSession) PlusSession.CREATOR.createFromParcel(parcel);
        // The parcel is recycled only after createFromParcel has read it.
        parcel.recycle();

        // This placeholder stands for the default account and survives the parcel unchanged.
        assertEquals("<<default account>>", read.accountName);
        assertArrayEquals(new String[] {"https://www.googleapis.com/auth/plus.login"}, read.scopes);
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), read.packageName);
        assertEquals(1, read.extras.versionCode);
    }
}
