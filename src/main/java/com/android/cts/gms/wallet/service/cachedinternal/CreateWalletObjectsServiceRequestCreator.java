/*
 * Rebuilds a CreateWalletObjectsServiceRequest from a Parcel by reading an Account and then the
 * request bytes.
 */
package com.android.cts.gms.wallet.service.cachedinternal;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

final class CreateWalletObjectsServiceRequestCreator implements
    Parcelable.Creator<CreateWalletObjectsServiceRequest> {

  @Override
  public final CreateWalletObjectsServiceRequest createFromParcel(Parcel parcel) {
    Account account =
        Account.CREATOR.createFromParcel(parcel);
    // Read after the account, so the parcel has to hold the account first and the byte array
    // second.
    byte[] protoBytes = parcel.createByteArray();
    return new CreateWalletObjectsServiceRequest(account, protoBytes);
  }

  @Override
  public final CreateWalletObjectsServiceRequest[] newArray(int i) {
    return new CreateWalletObjectsServiceRequest[i];
  }
}
