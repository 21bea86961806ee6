/*
 * Converts SetupAccountWorkflowRequest to and from the SafeParcel layout. That layout is an object
 * header that fixes where the object ends, followed by tagged fields whose id is in the low 16
 * bits of each field header. The writer emits ids 1 to 9 in order. The reader accepts them in any
 * order and skips ids it does not know, so an id must mean the same field in both methods.
 * createFromParcel is the Parcelable entry point and hands off to the reader.
 */
package com.android.cts.gms.auth.firstparty.delegate;

import android.accounts.AccountAuthenticatorResponse;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.auth.firstparty.shared.AppDescription;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public final class SetupAccountWorkflowRequestCreator
  implements Parcelable.Creator
{
  public static SetupAccountWorkflowRequest readSetupAccountWorkflowRequest(Parcel parcel)
  {
    AccountAuthenticatorResponse response = null;
    boolean suppressD2d = false;
    // Returns the parcel position where this object's data ends; the loop below must stop exactly
    // there.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // When field 5 is absent, options stays an empty Bundle rather than null, unlike the other
    // object fields.
    Bundle options = new Bundle();
    String accountType = null;
    AppDescription description = null;
    ArrayList allowedDomains = null;
    boolean multiUser = false;
    boolean setupWizard = false;
    int version = 0;
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      // Only the low 16 bits select the field; the full header is passed on to each
      // SafeParcelReader call.
      switch (0xFFFF & header)
      {
      case 1:
        version = SafeParcelReader.readInt(parcel, header);
        continue;
      case 2:
        setupWizard = SafeParcelReader.readBoolean(parcel, header);
        continue;
      case 3:
        multiUser = SafeParcelReader.readBoolean(parcel, header);
        continue;
      case 4:
        allowedDomains = SafeParcelReader.createStringList(parcel, header);
        continue;
      case 5:
        options = SafeParcelReader.createBundle(parcel, header);
        continue;
      case 6:
        description = (AppDescription)SafeParcelReader.createParcelable(parcel, header, AppDescription.CREATOR);
        continue;
      case 7:
        suppressD2d = SafeParcelReader.readBoolean(parcel, header);
        continue;
      case 8:
        accountType = SafeParcelReader.createString(parcel, header);
        continue;
      case 9:
        response = (AccountAuthenticatorResponse)SafeParcelReader.createParcelable(parcel, header, AccountAuthenticatorResponse.CREATOR);
        continue;
      default: 
        // Lets a parcel from a writer with extra ids still be read; those fields are dropped.
        SafeParcelReader.skipUnknownField(parcel, header);
        continue;
      }
    }
    // A position past end means a field read beyond the object's declared size, so the parcel is
    // rejected instead of leaving later data misaligned.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }
    // Argument order follows the constructor; fields never seen keep their defaults, for example
    // false, 0 or null.
    return new SetupAccountWorkflowRequest(version, setupWizard, multiUser, allowedDomains, options, description, suppressD2d, accountType, response);
  }
  
  static void writeSetupAccountWorkflowRequest(SetupAccountWorkflowRequest request, Parcel parcel, int flags)
  {
    // The returned start position must reach finishObjectHeader below, after every field is
    // written.
    int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    SafeParcelWriter.writeInt(parcel, 1, request.version);
    // Field 2 carries fromSetup, which the reader loads into the constructor's second argument.
    SafeParcelWriter.writeBoolean(parcel, 2, request.fromSetup);
    SafeParcelWriter.writeBoolean(parcel, 3, request.multiUser);
    SafeParcelWriter.writeStringList(parcel, 4, request.allowedDomains, false);
    SafeParcelWriter.writeBundle(parcel, 5, request.options, false);
    SafeParcelWriter.writeParcelable(parcel, 6, request.callingAppDescription, flags, false);
    SafeParcelWriter.writeBoolean(parcel, 7, request.suppressD2d);
    SafeParcelWriter.writeString(parcel, 8, request.accountType, false);
    SafeParcelWriter.writeParcelable(parcel, 9, request.amResponse, flags, false);
    // Closes the object that beginObjectHeader opened; without it the reader cannot find the end
    // position.
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
  
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    return readSetupAccountWorkflowRequest(parcel);
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    return new SetupAccountWorkflowRequest[size];
  }
}
