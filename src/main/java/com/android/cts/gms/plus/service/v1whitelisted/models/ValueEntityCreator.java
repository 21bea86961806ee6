/*
 * Parcels AccountField.ValueEntity as six numbered fields: version code, a checked flag,
 * description, a nested NameEntity, key and value. createFromParcel reads the fields in any order
 * up to the object's end and records each id in presentFields. writeToParcel writes back only the
 * ids in that set and passes its flags on to the nested parcelable.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelParseException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class ValueEntityCreator
  implements Parcelable.Creator<AccountField.ValueEntity>
{
  @Override
  public final AccountField.ValueEntity createFromParcel(Parcel parcel)
  {
    // Missing fields keep these defaults (false, null or 0), and their ids stay out of
    // presentFields.
    boolean checked = false;
    String value = null;
    int end = SafeParcelReader.validateObjectHeader(parcel);
    Set presentFields = new HashSet();
    String key = null;
    AccountField.ValueEntity.NameEntity details = null;
    String description = null;
    int versionCode = 0;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // the low 16 bits of the header hold the field id
      switch (0xffff & header) {
        case 1:
          versionCode = SafeParcelReader.readInt(parcel, header);
          presentFields.add(Integer.valueOf(1));
          break;
        case 2:
          checked = SafeParcelReader.readBoolean(parcel, header);
          presentFields.add(Integer.valueOf(2));
          break;
        case 3:
          description = SafeParcelReader.createString(parcel, header);
          presentFields.add(Integer.valueOf(3));
          break;
        case 4:
          // The nested object is parsed by NameEntity.CREATOR and cast; it stays null when id 4 is
          // absent.
          details = (AccountField.ValueEntity.NameEntity) SafeParcelReader.createParcelable(parcel,
              header, AccountField.ValueEntity.NameEntity.CREATOR);
          presentFields.add(Integer.valueOf(4));
          break;
        case 5:
          key = SafeParcelReader.createString(parcel, header);
          presentFields.add(Integer.valueOf(5));
          break;
        case 6:
          value = SafeParcelReader.createString(parcel, header);
          presentFields.add(Integer.valueOf(6));
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Reading past end means a field overran the object, so the parse fails.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelParseException("Overread allowed size end=" + end, parcel);
    }
    // This seven-argument constructor differs from the six-argument one that ValueEntityBuilder
    // uses, which takes no version code.
    return new AccountField.ValueEntity(presentFields, versionCode, checked, description, details, key, value);
  }

  /**
   * flags is used only for the nested details object; for example, presentFields {1, 4, 6} writes
   * versionCode, details and value, and nothing else.
   */
  static void writeToParcel(AccountField.ValueEntity entity, Parcel parcel, int flags)
  {
    int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    Set fields = entity.presentFields;
    if (fields.contains(Integer.valueOf(1))) {
      SafeParcelWriter.writeInt(parcel, 1, entity.versionCode);
    }
    if (fields.contains(Integer.valueOf(2))) {
      SafeParcelWriter.writeBoolean(parcel, 2, entity.checked);
    }
    if (fields.contains(Integer.valueOf(3))) {
      SafeParcelWriter.writeString(parcel, 3, entity.description, true);
    }
    if (fields.contains(Integer.valueOf(4))) {
      SafeParcelWriter.writeParcelable(parcel, 4, entity.details, flags, true);
    }
    if (fields.contains(Integer.valueOf(5))) {
      SafeParcelWriter.writeString(parcel, 5, entity.key, true);
    }
    if (fields.contains(Integer.valueOf(6))) {
      SafeParcelWriter.writeString(parcel, 6, entity.value, true);
    }
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
  
  /**
   * Only allocates an array of the given size, with every slot null.
   */
  @Override
  public final AccountField.ValueEntity[] newArray(int size)
  {
    return new AccountField.ValueEntity[size];
  }
}
