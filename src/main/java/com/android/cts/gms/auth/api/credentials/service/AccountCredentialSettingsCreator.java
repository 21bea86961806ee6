/*
 * Parses and writes AccountCredentialSettings in the SafeParcel layout, with field ids 1 version,
 * 2 sign-in allowed, 3 auto sign-in allowed and 4 account list. createFromParcel reads fields in
 * any order until the header's end, and writeSettings must keep the same ids for the two to
 * round-trip.
 */
package com.android.cts.gms.auth.api.credentials.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public final class AccountCredentialSettingsCreator implements Parcelable.Creator<AccountCredentialSettings>
{
  @Override
  public final AccountCredentialSettings createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Fields absent from the parcel keep these defaults; a parcel without field 4 passes a null
    // list to the constructor.
    ArrayList accounts = null;
    boolean signInAllowed = false;
    boolean autoSignInAllowed = false;
    int version = 0;
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      switch (header & 0xFFFF)
      {
      case 1:
        version = SafeParcelReader.readInt(parcel, header);
        break;
      case 2:
        signInAllowed = SafeParcelReader.readBoolean(parcel, header);
        break;
      case 3:
        autoSignInAllowed = SafeParcelReader.readBoolean(parcel, header);
        break;
      case 4:
        accounts = SafeParcelReader.readStringList(parcel, header);
        break;
      default:
        SafeParcelReader.skipUnknownField(parcel, header);
      }
    }
    // Stopping anywhere but end means a field read past the size the object header declared.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }
    return new AccountCredentialSettings(version, signInAllowed, autoSignInAllowed, accounts);
  }

  @Override
  public final AccountCredentialSettings[] newArray(int i) {
	return new AccountCredentialSettings[i];
  }
  
  static void writeSettings(AccountCredentialSettings settings, Parcel parcel) {
    // The returned start position is handed back to finishObjectHeader once all four fields are
    // written.
    int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    SafeParcelWriter.writeInt(parcel, 1, settings.version);
    SafeParcelWriter.writeBoolean(parcel, 2, settings.signInAllowed);
    SafeParcelWriter.writeBoolean(parcel, 3, settings.autoSignInAllowed);
    SafeParcelWriter.writeStringList(parcel, 4, settings.accounts, false);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
}
