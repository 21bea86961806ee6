/*
 * Converts TokenWorkflowRequest to and from the SafeParcel layout. The reader finds the object's
 * end from its header and walks tagged fields by the low 16 bits of each field header until that
 * end. It skips ids it does not know and rejects any overread. The writer emits ids 1 to 9 in
 * order between beginObjectHeader and finishObjectHeader. Each id must name the same field in both
 * methods.
 */
package com.android.cts.gms.auth.firstparty.delegate;

import android.accounts.Account;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.auth.firstparty.shared.AppDescription;
import com.android.cts.gms.auth.firstparty.shared.FACLConfig;
import com.android.cts.gms.auth.firstparty.shared.PACLConfig;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class TokenWorkflowRequestCreator
  implements Parcelable.Creator
{
  public static TokenWorkflowRequest readTokenWorkflowRequest(Parcel parcel)
  {
    boolean suppressProgressScreen = false;
    Account account = null;
    // End offset of this object; fields are read only while the position is below it.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Defaults to an empty Bundle when field 4 is missing; service, accountName, the config
    // objects, description and account default to null.
    Bundle options = new Bundle();
    AppDescription description = null;
    PACLConfig paclConfig = null;
    FACLConfig faclConfig = null;
    String accountName = null;
    String service = null;
    int version = 0;
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      // Field id from the low 16 bits, for example a header whose low half is 5 is read as the
      // FACL config.
      switch (0xFFFF & header)
      {
      case 1:
        version = SafeParcelReader.readInt(parcel, header);
        continue;
      case 2:
        service = SafeParcelReader.createString(parcel, header);
        continue;
      case 3:
        accountName = SafeParcelReader.createString(parcel, header);
        continue;
      case 4:
        options = SafeParcelReader.createBundle(parcel, header);
        continue;
      case 5:
        faclConfig = (FACLConfig)SafeParcelReader.createParcelable(parcel, header, FACLConfig.CREATOR);
        continue;
      case 6:
        paclConfig = (PACLConfig)SafeParcelReader.createParcelable(parcel, header, PACLConfig.CREATOR);
        continue;
      case 7:
        suppressProgressScreen = SafeParcelReader.readBoolean(parcel, header);
        continue;
      case 8:
        description = (AppDescription)SafeParcelReader.createParcelable(parcel, header, AppDescription.CREATOR);
        continue;
      case 9:
        account = (Account)SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
        continue;
      default: 
        // Unknown ids are skipped, so an added field does not break this reader.
        SafeParcelReader.skipUnknownField(parcel, header);
        continue;
      }
    }
    // Rejects a parcel whose last field ran past the declared end.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }
    return new TokenWorkflowRequest(version, service, accountName, options, faclConfig, paclConfig, suppressProgressScreen, description, account);
  }
  
  static void writeTokenWorkflowRequest(TokenWorkflowRequest request, Parcel parcel, int flags)
  {
    // Start position to hand to finishObjectHeader once all fields are written.
    int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    SafeParcelWriter.writeInt(parcel, 1, request.version);
    SafeParcelWriter.writeString(parcel, 2, request.service, false);
    SafeParcelWriter.writeString(parcel, 3, request.accountName, false);
    SafeParcelWriter.writeBundle(parcel, 4, request.options, false);
    SafeParcelWriter.writeParcelable(parcel, 5, request.faclConfig, flags, false);
    SafeParcelWriter.writeParcelable(parcel, 6, request.paclConfig, flags, false);
    // Booleans go through writeBoolean and come back through readBoolean under the same id 7.
    SafeParcelWriter.writeBoolean(parcel, 7, request.suppressProgressScreen);
    SafeParcelWriter.writeParcelable(parcel, 8, request.callingAppDescription, flags, false);
    // Field 9 carries the account; ids 1 to 9 here match the reader's cases exactly.
    SafeParcelWriter.writeParcelable(parcel, 9, request.account, flags, false);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
  
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    return readTokenWorkflowRequest(parcel);
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    return new TokenWorkflowRequest[size];
  }
}
