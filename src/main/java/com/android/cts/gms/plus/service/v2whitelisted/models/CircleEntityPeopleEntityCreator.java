/*
 * Converts CircleEntity.PeopleEntity objects to and from a tagged Parcel layout holding two int
 * fields, ids 1 and 2. createFromParcel reads headers until the end bound, keeps each handled id
 * in presentFields and passes that set to the constructor. writeCircleEntityPeopleEntity calls a
 * writer only for ids in the entity's set. A read that finishes past end throws b_2.
 */
package com.android.cts.gms.plus.service.v2whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.common.internal.safeparcel.b_2;

import java.util.HashSet;
import java.util.Set;

public final class CircleEntityPeopleEntityCreator
    implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.a(parcel);
    Set presentFields = new HashSet();
    int intField1 = 0;
    int intField2 = 0;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      switch (65535 & header) {
        case 1:
          intField1 = SafeParcelReader.f(parcel, header);
          // Ids are boxed with Integer.valueOf, and boxed Integers compare by value, so a
          // contains(1) check on such a set matches them.
          presentFields.add(Integer.valueOf(1));
          break;
        case 2:
          intField2 = SafeParcelReader.f(parcel, header);
          presentFields.add(Integer.valueOf(2));
          break;
        default:
          SafeParcelReader.b(parcel, header);
          break;
      }
    }
    if (parcel.dataPosition() == end) {
      return new CircleEntity.PeopleEntity(presentFields, intField1, intField2);
    } else {
      StringBuilder message = new StringBuilder();
      message.append("Overread allowed size end=");
      message.append(end);
      throw new b_2(message.toString(), parcel);
    }
  }

  /**
   * There is no flags parameter here, because both fields are plain ints with no nested object to
   * forward it to.
   */
  static void writeCircleEntityPeopleEntity(CircleEntity.PeopleEntity entity, Parcel parcel) {
    int headerPosition = SafeParcelWriter.a(parcel, 20293);
    Set presentFields = entity.a;
    if (presentFields.contains(1)) {
      SafeParcelWriter.b(parcel, 1, entity.b);
    }

    if (presentFields.contains(2)) {
      SafeParcelWriter.b(parcel, 2, entity.c);
    }

    SafeParcelWriter.b(parcel, headerPosition);
  }

  @Override
  public final Object[] newArray(int size) {
    return new CircleEntity.PeopleEntity[size];
  }
}
