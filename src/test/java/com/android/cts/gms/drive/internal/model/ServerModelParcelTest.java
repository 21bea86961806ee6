package com.android.cts.gms.drive.internal.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Parcel;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A server resource crosses a parcel with the fields marked present, and only those. */
@RunWith(RobolectricTestRunner.class)
public class ServerModelParcelTest {
  @Test
  public void onlyPresentFieldsAreWrittenAndReadBack() {
    ParentReference sent = new ParentReference(new HashSet<>(Arrays.asList(1, 2)), 1, "folder-7", true);
    Parcel parcel = Parcel.obtain();
    sent.writeToParcel(parcel, 0);
    // Rewinds to the start; without it the read would begin past the written data.
    parcel.setDataPosition(0);
    ParentReference read = (ParentReference) ParentReference.CREATOR.createFromParcel(parcel);
    parcel.recycle();

    assertEquals("folder-7", read.id);
    // Field 3 was set but not marked present, so it never left.
    assertFalse(read.isRoot);
    // The presence set itself round-trips, so a reader can tell an unsent field from one sent as
    // false.
    assertEquals(new HashSet<>(Arrays.asList(1, 2)), read.presentFields);
  }
}
