/*
 * Converts UpdateCredentialsWorkflowRequest to and from the SafeParcel layout using five tagged
 * fields. The reader loops from the header up to the object's end, picks each field by the low 16
 * bits of its header, skips unknown ids and rejects an overread. The writer puts out ids 1 to 5
 * between beginObjectHeader and finishObjectHeader.
 */
package com.android.cts.gms.auth.firstparty.delegate;

import android.accounts.Account;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.auth.firstparty.shared.AppDescription;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class UpdateCredentialsWorkflowRequestCreator
  implements Parcelable.Creator
{
  public static UpdateCredentialsWorkflowRequest readUpdateCredentialsWorkflowRequest(Parcel parcel)
  {
    Account account = null;
    // Position where this object's fields end.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int version = 0;
    // An empty Bundle stands in when field 4 is missing; the other fields default to null or 0.
    Bundle options = new Bundle();
    AppDescription description = null;
    String accountName = null;
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      switch (0xFFFF & header)
      {
      case 1:
        version = SafeParcelReader.readInt(parcel, header);
        continue;
      case 2:
        accountName = SafeParcelReader.createString(parcel, header);
        continue;
      case 3:
        description = (AppDescription)SafeParcelReader.createParcelable(parcel, header, AppDescription.CREATOR);
        continue;
      case 4:
        options = SafeParcelReader.createBundle(parcel, header);
        continue;
      case 5:
        account = (Account)SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
        continue;
      default: 
        // Unknown ids are skipped so that extra fields are tolerated.
        SafeParcelReader.skipUnknownField(parcel, header);
        continue;
      }
    }
    // Rejects a parcel whose last field ran past the declared end.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }
    return new UpdateCredentialsWorkflowRequest(version, accountName, description, options, account);
  }
  
  static void writeUpdateCredentialsWorkflowRequest(UpdateCredentialsWorkflowRequest request, Parcel parcel, int flags)
  {
    // Start position returned here must be passed to finishObjectHeader at the end.
    int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    SafeParcelWriter.writeInt(parcel, 1, request.version);
    SafeParcelWriter.writeString(parcel, 2, request.accountName, false);
    // The calling app description is field 3 and the options Bundle is field 4, the same ids the
    // reader's cases use.
    SafeParcelWriter.writeParcelable(parcel, 3, request.callingAppDescription, flags, false);
    SafeParcelWriter.writeBundle(parcel, 4, request.options, false);
    SafeParcelWriter.writeParcelable(parcel, 5, request.account, flags, false);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
  
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    return readUpdateCredentialsWorkflowRequest(parcel);
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    return new UpdateCredentialsWorkflowRequest[size];
  }
}
