/*
 * Converts CircleFeed objects to and from a tagged Parcel layout. createFromParcel walks entries
 * up to the end bound and switches on each header's 16-bit id. It stores each value in a local,
 * records the id in presentFields, and then hands the set and locals to the CircleFeed
 * constructor. Field 3 is a list of CircleEntity items built through CircleEntity.CREATOR, so each
 * item follows CircleEntityCreator's layout. writeCircleFeed mirrors this, calling a writer only
 * for ids in the feed's set.
 */
package com.android.cts.gms.plus.service.v2whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class CircleFeedCreator
    implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = com.android.cts.gms.common.internal.safeparcel.SafeParcelReader.a(parcel);
    // The locals are declared out of id order, but the constructor receives them as ids 1, 2, 3,
    // 5, 6, 7, 8, 9. Any id absent from the parcel keeps 0 or null.
    int intField1 = 0;
    String stringField8 = null;
    String stringField7 = null;
    String stringField6 = null;
    String stringField5 = null;
    ArrayList circles = null;
    String stringField2 = null;
    int intField9 = 0;
    Set presentFields = new HashSet();
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // There is no case for id 4, so a header whose low 16 bits equal 4 (for example 0x00100004)
      // goes to the default branch and is not recorded.
      switch (65535 & header) {
        case 1:
          intField1 = com.android.cts.gms.common.internal.safeparcel.SafeParcelReader.f(parcel, header);
          presentFields.add(1);
          break;
        case 2:
          stringField2 = com.android.cts.gms.common.internal.safeparcel.SafeParcelReader.o(parcel, header);
          presentFields.add(2);
          break;
        case 3:
          // If id 3 never appears, circles stays null and the constructor receives null.
          circles = com.android.cts.gms.common.internal.safeparcel.SafeParcelReader.c(parcel, header, CircleEntity.CREATOR);
          presentFields.add(3);
          break;
        case 5:
          stringField5 = com.android.cts.gms.common.internal.safeparcel.SafeParcelReader.o(parcel, header);
          presentFields.add(5);
          break;
        case 6:
          stringField6 = com.android.cts.gms.common.internal.safeparcel.SafeParcelReader.o(parcel, header);
          presentFields.add(6);
          break;
        case 7:
          stringField7 = com.android.cts.gms.common.internal.safeparcel.SafeParcelReader.o(parcel, header);
          presentFields.add(7);
          break;
        case 8:
          stringField8 = com.android.cts.gms.common.internal.safeparcel.SafeParcelReader.o(parcel, header);
          presentFields.add(8);
          break;
        case 9:
          intField9 = com.android.cts.gms.common.internal.safeparcel.SafeParcelReader.f(parcel, header);
          presentFields.add(9);
          break;
        default:
          com.android.cts.gms.common.internal.safeparcel.SafeParcelReader.b(parcel, header);
          break;
      }
    }
    // When the last entry overruns the bound, the position ends past end and this throws instead
    // of returning. For example, end = 96 gives "Overread allowed size end=96".
    if (parcel.dataPosition() == end) {
      return new CircleFeed(presentFields, intField1, stringField2, circles, stringField5, stringField6, stringField7, stringField8, intField9);
    } else {
      StringBuilder message = new StringBuilder();
      message.append("Overread allowed size end=");
      message.append(end);
      throw new com.android.cts.gms.common.internal.safeparcel.b_2(message.toString(), parcel);
    }
  }

  @Override
  public final Object[] newArray(int size) {
    return new CircleFeed[size];
  }

  /**
   * The list at id 3 goes through SafeParcelWriter.c rather than a, and no flags are taken or
   * forwarded. The opening call's headerPosition must reach the closing call after the last field.
   */
  static void writeCircleFeed(CircleFeed feed, Parcel parcel) {
    int headerPosition = SafeParcelWriter.a(parcel, 20293);
    Set presentFields = feed.a;
    if (presentFields.contains(1)) {
      SafeParcelWriter.b(parcel, 1, feed.b);
    }

    if (presentFields.contains(2)) {
      SafeParcelWriter.a(parcel, 2, feed.c, true);
    }

    if (presentFields.contains(3)) {
      SafeParcelWriter.c(parcel, 3, feed.d, true);
    }

    if (presentFields.contains(5)) {
      SafeParcelWriter.a(parcel, 5, feed.e, true);
    }

    if (presentFields.contains(6)) {
      SafeParcelWriter.a(parcel, 6, feed.f, true);
    }

    if (presentFields.contains(7)) {
      SafeParcelWriter.a(parcel, 7, feed.g, true);
    }

    if (presentFields.contains(8)) {
      SafeParcelWriter.a(parcel, 8, feed.h, true);
    }

    if (presentFields.contains(9)) {
      SafeParcelWriter.b(parcel, 9, feed.i);
    }

    SafeParcelWriter.b(parcel, headerPosition);
  }
}
