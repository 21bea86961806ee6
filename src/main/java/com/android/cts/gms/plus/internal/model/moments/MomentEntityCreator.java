/*
 * Converts a moment entity to and from a Parcel in the same tagged-field format as
 * ItemScopeEntityCreator. createFromParcel reads fields by id up to the object's end and records
 * each id it saw. writeToParcel writes back only the ids in the entity's presentFields set. Its
 * two nested fields are item-scope entities decoded through ItemScopeEntity.CREATOR.
 */
package com.android.cts.gms.plus.internal.model.moments;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelParseException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class MomentEntityCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    // Declared before the header is read, but like the other locals it stays null unless id 7
    // appears.
    String stringField7 = null;
    int end = SafeParcelReader.validateObjectHeader(parcel);
    HashSet presentFields = new HashSet();
    int intField1 = 0;
    ItemScopeEntity itemField6 = null;
    String stringField5 = null;
    ItemScopeEntity itemField4 = null;
    String stringField2 = null;
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      // the low 16 bits of the header hold the field id
      switch (0xffff & header)
      {
      // Id 3 has no case, so it is skipped like any other unknown id and never added to
      // presentFields.
      default: 
        SafeParcelReader.skipUnknownField(parcel, header);
        break;
      case 1: 
        intField1 = SafeParcelReader.readInt(parcel, header);
        presentFields.add(Integer.valueOf(1));
        break;
      case 2: 
        stringField2 = SafeParcelReader.createString(parcel, header);
        presentFields.add(Integer.valueOf(2));
        break;
      case 4: 
        itemField4 = (ItemScopeEntity)SafeParcelReader.createParcelable(parcel, header, ItemScopeEntity.CREATOR);
        presentFields.add(Integer.valueOf(4));
        break;
      case 5: 
        stringField5 = SafeParcelReader.createString(parcel, header);
        presentFields.add(Integer.valueOf(5));
        break;
      case 6: 
        itemField6 = (ItemScopeEntity)SafeParcelReader.createParcelable(parcel, header, ItemScopeEntity.CREATOR);
        presentFields.add(Integer.valueOf(6));
        break;
      case 7: 
        stringField7 = SafeParcelReader.createString(parcel, header);
        presentFields.add(Integer.valueOf(7));
      }
    }
    // A field that overran the object's size leaves the position past end and causes a throw here.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelParseException("Overread allowed size end=" + end, parcel);
    }
    // Arguments follow ascending ids 1, 2, 4, 5, 6 and 7; fields 4 and 6 are ItemScopeEntity
    // objects and stay null when absent.
    return new MomentEntity(presentFields, intField1, stringField2, itemField4, stringField5, itemField6, stringField7);
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    return new MomentEntity[size];
  }
  
  // Writes only the fields whose ids are in the entity's present-field set.
  static void writeToParcel(MomentEntity entity, Parcel parcel, int flags)
  {
    // The position returned here must be passed to finishObjectHeader after the last field.
    int headerStart = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    Set presentFields = entity.presentFields;
    if (presentFields.contains(1)) {
      SafeParcelWriter.writeInt(parcel, 1, entity.intField1);
    }
    if (presentFields.contains(2)) {
      SafeParcelWriter.writeString(parcel, 2, entity.stringField2, true);
    }
    if (presentFields.contains(4)) {
      SafeParcelWriter.writeParcelable(parcel, 4, entity.itemField4, flags, true);
    }
    if (presentFields.contains(5)) {
      SafeParcelWriter.writeString(parcel, 5, entity.stringField5, true);
    }
    if (presentFields.contains(6)) {
      SafeParcelWriter.writeParcelable(parcel, 6, entity.itemField6, flags, true);
    }
    if (presentFields.contains(7)) {
      SafeParcelWriter.writeString(parcel, 7, entity.stringField7, true);
    }
    SafeParcelWriter.finishObjectHeader(parcel, headerStart);
  }
}
