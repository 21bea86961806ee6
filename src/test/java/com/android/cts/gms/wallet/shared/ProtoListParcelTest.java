package com.android.cts.gms.wallet.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;

import com.google.checkout.inapp.proto.detail.Address2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** Address hints handed between the wallet screens as one list extra, read back by its creator. */
@RunWith(RobolectricTestRunner.class)
public class ProtoListParcelTest {
    private static Address2 address(String id) {
        Address2 address = new Address2();
        address.street = id;
        return address;
    }

    /**
     * The intent goes through a Parcel as it would between processes. The copy gets ProtoUtils'
     * class loader for its extras so the list elements can be rebuilt on read.
     */
    private static Intent parcelled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            // The parcel is rewound to the start before the copy reads what was written.
            parcel.setDataPosition(0);
            Intent copy = Intent.CREATOR.createFromParcel(parcel);
            copy.setExtrasClassLoader(ProtoUtils.class.getClassLoader());
            return copy;
        } finally {
            // Recycling in finally returns the parcel to the pool even when reading throws.
            parcel.recycle();
        }
    }

    @Test
    public void hintsSurviveParcellingInOrderAndNullStaysNull() {
        Intent intent = new Intent();
        ProtoUtils.putProtoListExtra(intent, "addressHints", Arrays.asList(address("a1"), address("a2")));
        // A null list is stored under its key and reads back as null, the same as a key never put.
        ProtoUtils.putProtoListExtra(intent, "none", null);
        Intent copy = parcelled(intent);

        ArrayList<Address2> hints = ProtoUtils.getProtoListExtra(copy, "addressHints", Address2.class);
        assertEquals(2, hints.size());
        assertEquals("a1", hints.get(0).street);
        assertEquals("a2", hints.get(1).street);
        assertNull(ProtoUtils.getProtoListExtra(copy, "none", Address2.class));
        assertNull(ProtoUtils.getProtoListExtra(copy, "absent", Address2.class));

        // The Bundle form stores the list the same way, so hints read from an intent can be put
        // straight into a bundle.
        Bundle bundle = new Bundle();
        ProtoUtils.putProtoList(bundle, "addressHints", hints);
        assertEquals("a2", ProtoUtils.getProtoList(bundle, "addressHints", Address2.class).get(1).street);
    }
}
