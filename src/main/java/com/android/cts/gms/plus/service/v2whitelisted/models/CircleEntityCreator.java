/*
 * Converts CircleEntity objects to and from a tagged Parcel layout in which each value carries a
 * numeric field id. createFromParcel reads entries until the bound held in end and switches on
 * each header's id. It records every handled id in presentFields and passes that set and the
 * values to the CircleEntity constructor. writeCircleEntity goes the other way, calling a writer
 * only for ids in the entity's own set. Field 8 nests a PeopleEntity built through its own
 * CREATOR.
 */
package com.android.cts.gms.plus.service.v2whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class CircleEntityCreator
    implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = com.android.cts.gms.common.internal.safeparcel.SafeParcelReader.a(parcel);
    Set presentFields = new HashSet();
    // Values missing from the parcel keep these defaults (0, null, false), and their ids never
    // enter presentFields.
    int intField1 = 0;
    String stringField2 = null;
    boolean booleanField3 = false;
    String stringField4 = null;
    String stringField5 = null;
    String stringField7 = null;
    CircleEntity.PeopleEntity peopleEntity = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The low 16 bits of the header select the id: a header of 0x00200004 masks to 4 and fills
      // stringField4. There is no case 6, so id 6 falls to the default branch.
      switch (65535 & header) {
        case 1:
          intField1 = com.android.cts.gms.common.internal.safeparcel.SafeParcelReader.f(parcel, header);
          // If an id repeats, the later value overwrites the earlier one, and adding the id again
          // leaves the set unchanged.
          presentFields.add(1);
          break;
        case 2:
          stringField2 = com.android.cts.gms.common.internal.safeparcel.SafeParcelReader.o(parcel, header);
          presentFields.add(2);
          break;
        case 3:
          booleanField3 = com.android.cts.gms.common.internal.safeparcel.SafeParcelReader.c(parcel, header);
          presentFields.add(3);
          break;
        case 4:
          stringField4 = com.android.cts.gms.common.internal.safeparcel.SafeParcelReader.o(parcel, header);
          presentFields.add(4);
          break;
        case 5:
          stringField5 = com.android.cts.gms.common.internal.safeparcel.SafeParcelReader.o(parcel, header);
          presentFields.add(5);
          break;
        case 7:
          stringField7 = com.android.cts.gms.common.internal.safeparcel.SafeParcelReader.o(parcel, header);
          presentFields.add(7);
          break;
        case 8:
          peopleEntity = ((CircleEntity.PeopleEntity) com.android.cts.gms.common.internal.safeparcel.SafeParcelReader.a(parcel, header,
              CircleEntity.PeopleEntity.CREATOR));
          presentFields.add(8);
          break;
        // Ids with no case go to b with their header and are never added to presentFields.
        default:
          com.android.cts.gms.common.internal.safeparcel.SafeParcelReader.b(parcel, header);
          break;
      }
    }
    // The loop only exits at or past end, so this test catches an overrun: with end = 200 and a
    // final position of 208, the message is "Overread allowed size end=200".
    if (parcel.dataPosition() == end) {
      return new CircleEntity(presentFields, intField1, stringField2, booleanField3, stringField4, stringField5, stringField7, peopleEntity);
    } else {
      StringBuilder message = new StringBuilder();
      message.append("Overread allowed size end=");
      message.append(end);
      throw new com.android.cts.gms.common.internal.safeparcel.b_2(message.toString(), parcel);
    }
  }

  /**
   * The closing call takes the headerPosition returned by the opening call, so every field write
   * must sit between them. flags is forwarded only to the nested write for field 8.
   */
  static void writeCircleEntity(CircleEntity entity, Parcel parcel, int flags) {
    int headerPosition = SafeParcelWriter.a(parcel, 20293);
    Set presentFields = entity.a;
    if (presentFields.contains(1)) {
      SafeParcelWriter.b(parcel, 1, entity.b);
    }

    if (presentFields.contains(2)) {
      SafeParcelWriter.a(parcel, 2, entity.c, true);
    }

    if (presentFields.contains(3)) {
      SafeParcelWriter.a(parcel, 3, entity.d);
    }

    if (presentFields.contains(4)) {
      SafeParcelWriter.a(parcel, 4, entity.e, true);
    }

    if (presentFields.contains(5)) {
      SafeParcelWriter.a(parcel, 5, entity.f, true);
    }

    if (presentFields.contains(7)) {
      SafeParcelWriter.a(parcel, 7, entity.g, true);
    }

    if (presentFields.contains(8)) {
      SafeParcelWriter.a(parcel, 8, entity.h, flags, true);
    }

    SafeParcelWriter.b(parcel, headerPosition);
  }

  @Override
  public final Object[] newArray(int size) {
    return new CircleEntity[size];
  }
}
