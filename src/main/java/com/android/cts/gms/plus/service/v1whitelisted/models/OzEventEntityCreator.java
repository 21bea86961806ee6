/*
 * Converts OzEventEntity objects to and from the SafeParcel layout inside an Android Parcel. The
 * writer emits only fields whose ids are in the entity's presentFields set. The reader rebuilds
 * that set from the ids it actually finds, so a round trip keeps track of which fields were set.
 * Nested ActionTargetEntity, OzDeviceInfoEntity and FavaDiagnosticsEntity values are built by
 * their own CREATOR objects. Writer and reader must agree on ids 1, 2, 5, 7, 10, 14 and 15.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class OzEventEntityCreator
  implements Parcelable.Creator
{
  /**
   * Opens an object header, writes each present field tagged with its id, then closes the header
   * at headerPosition. flags is passed only to the nested parcelable writes.
   */
  static void writeOzEventEntity(OzEventEntity entity, Parcel parcel, int flags)
  {
    int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    Set presentFields = entity.presentFields;
    // An absent id means the field is not written at all, so the reader leaves it at its default;
    // for example, an unset versionCode reads back as 0.
    if (presentFields.contains(Integer.valueOf(1))) {
      SafeParcelWriter.writeInt(parcel, 1, entity.versionCode);
    }
    if (presentFields.contains(Integer.valueOf(2))) {
      SafeParcelWriter.writeParcelable(parcel, 2, entity.actionTarget, flags, true);
    }
    if (presentFields.contains(Integer.valueOf(5))) {
      SafeParcelWriter.writeParcelable(parcel, 5, entity.deviceInfo, flags, true);
    }
    if (presentFields.contains(Integer.valueOf(7))) {
      SafeParcelWriter.writeParcelable(parcel, 7, entity.favaDiagnostics, flags, true);
    }
    if (presentFields.contains(Integer.valueOf(10))) {
      SafeParcelWriter.writeBoolean(parcel, 10, entity.flag);
    }
    if (presentFields.contains(Integer.valueOf(14))) {
      SafeParcelWriter.writeString(parcel, 14, entity.value, true);
    }
    if (presentFields.contains(Integer.valueOf(15))) {
      SafeParcelWriter.writeString(parcel, 15, entity.extraValue, true);
    }
    SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
  }
  
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    // The returned offset marks where this object's fields stop, and the loop below reads field
    // after field until the position reaches it.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    Set presentFields = new HashSet();
    // These defaults (0, null and false) remain for any field the parcel does not carry, and that
    // field's id stays out of presentFields.
    int versionCode = 0;
    ActionTargetEntity actionTarget = null;
    OzDeviceInfoEntity deviceInfo = null;
    FavaDiagnosticsEntity favaDiagnostics = null;
    boolean flag = false;
    String value = null;
    String extraValue = null;
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      // the low 16 bits of the header hold the field id
      switch (0xFFFF & header)
      {
      default: 
        // Ids not handled below, such as 3 or 6, are passed over so the remaining fields still
        // decode.
        SafeParcelReader.skipUnknownField(parcel, header);
        break;
      case 1: 
        versionCode = SafeParcelReader.readInt(parcel, header);
        presentFields.add(Integer.valueOf(1));
        break;
      case 2: 
        actionTarget = (ActionTargetEntity) SafeParcelReader.createParcelable(parcel, header, ActionTargetEntity.CREATOR);
        presentFields.add(Integer.valueOf(2));
        break;
      case 5: 
        deviceInfo = (OzDeviceInfoEntity) SafeParcelReader.createParcelable(parcel, header, OzDeviceInfoEntity.CREATOR);
        presentFields.add(Integer.valueOf(5));
        break;
      case 7: 
        favaDiagnostics = (FavaDiagnosticsEntity) SafeParcelReader.createParcelable(parcel, header, FavaDiagnosticsEntity.CREATOR);
        presentFields.add(Integer.valueOf(7));
        break;
      case 10: 
        flag = SafeParcelReader.readBoolean(parcel, header);
        presentFields.add(Integer.valueOf(10));
        break;
      case 14: 
        value = SafeParcelReader.createString(parcel, header);
        presentFields.add(Integer.valueOf(14));
        break;
      case 15: 
        extraValue = SafeParcelReader.createString(parcel, header);
        presentFields.add(Integer.valueOf(15));
      }
    }
    // A read that ran past end, for example leaving the position at 104 when end is 100, throws
    // here instead of returning a partly filled entity.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }
    return new OzEventEntity(presentFields, versionCode, actionTarget, deviceInfo, favaDiagnostics, flag, value, extraValue);
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    return new OzEventEntity[size];
  }
}
