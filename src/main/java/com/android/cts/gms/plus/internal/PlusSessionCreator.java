/*
 * Reads and writes PlusSession in the SafeParcel format, where each field is tagged with a numeric
 * id. createFromParcel validates the object header to learn where the object ends, reads tagged
 * fields until that position, and builds the session; writeSession emits the same ids inside one
 * variable-length block. Both sides must keep the same id for each field: 1 is the account name, 2
 * to 4 are the string arrays, 5 to 8 are the strings, 9 is the extras and 1000 is the version
 * code.
 */
package com.android.cts.gms.plus.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class PlusSessionCreator implements Parcelable.Creator {

    @Override
  public final Object createFromParcel(Parcel parcel) {
      // end is the parcel position just past this object, and every field read in the loop must
      // stay below it.
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Fields absent from the parcel keep these defaults. For example, a parcel holding only ids
      // 1 and 1000 yields a session whose arrays, other strings and extras are all null.
      int versionCode = 0;
      String accountName = null;
      String[] scopes = null;
      String[] extraScopes = null;
      String[] visibleActions = null;
      String packageName = null;
      String callingPackage = null;
      String clientId = null;
      String applicationName = null;
      PlusCommonExtras extras = null;

      while(parcel.dataPosition() < end) {
        int header = parcel.readInt();
        // the low 16 bits of the header hold the field id
        switch(65535 & header) {
          case 1:
            accountName = SafeParcelReader.createString(parcel, header);
            break;
          case 2:
            scopes = SafeParcelReader.createStringArray(parcel, header);
            break;
          case 3:
            extraScopes = SafeParcelReader.createStringArray(parcel, header);
            break;
          case 4:
            visibleActions = SafeParcelReader.createStringArray(parcel, header);
            break;
          case 5:
            packageName = SafeParcelReader.createString(parcel, header);
            break;
          case 6:
            callingPackage = SafeParcelReader.createString(parcel, header);
            break;
          case 7:
            clientId = SafeParcelReader.createString(parcel, header);
            break;
          case 8:
            applicationName = SafeParcelReader.createString(parcel, header);
            break;
          case 9:
            extras = (PlusCommonExtras)SafeParcelReader.createParcelable(parcel, header, PlusCommonExtras.CREATOR);
            break;
          // Fields are matched by id, not by position, so the writer can emit 1000 right after 1
          // and still be read correctly.
          case 1000:
            versionCode = SafeParcelReader.readInt(parcel, header);
            break;
          default:
            // Unknown ids are skipped using their encoded size, so a parcel written with extra
            // fields still parses.
            SafeParcelReader.skipUnknownField(parcel, header);
        }
      }

      // Stopping past end means a field's size ran beyond the object; this is reported as an error
      // rather than returning a partly read session.
      if(parcel.dataPosition() != end) {
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
      } else {
        return new PlusSession(versionCode, accountName, scopes, extraScopes, visibleActions, packageName, callingPackage, clientId, applicationName, extras);
      }
    }

    @Override
    public final Object[] newArray(int size) {
      return new PlusSession[size];
    }

    static void writeSession(PlusSession session, Parcel parcel, int flags) {
      int start = SafeParcelWriter.beginVariableData(parcel, 20293);
      SafeParcelWriter.writeString(parcel, 1, session.accountName, false);
      SafeParcelWriter.writeInt(parcel, 1000, session.versionCode);
      SafeParcelWriter.writeStringArray(parcel, 2, session.scopes, false);
      SafeParcelWriter.writeStringArray(parcel, 3, session.extraScopes, false);
      SafeParcelWriter.writeStringArray(parcel, 4, session.visibleActions, false);
      SafeParcelWriter.writeString(parcel, 5, session.packageName, false);
      SafeParcelWriter.writeString(parcel, 6, session.callingPackage, false);
      SafeParcelWriter.writeString(parcel, 7, session.clientId, false);
      SafeParcelWriter.writeString(parcel, 8, session.applicationName, false);
      SafeParcelWriter.writeParcelable(parcel, 9, session.extras, flags, false);
      SafeParcelWriter.finishVariableData(parcel, start);
    }
}
