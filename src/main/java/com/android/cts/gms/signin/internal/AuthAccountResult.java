package com.android.cts.gms.signin.internal;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * The result that comes with a sign-in result: only its version code, field 1.
 */
public final class AuthAccountResult implements SafeParcelable {
  public static final AuthAccountResultCreator CREATOR = new AuthAccountResultCreator();
  final int versionCode;

  AuthAccountResult(int versionCode) {
    this.versionCode = versionCode;
  }

  public AuthAccountResult() {
    // The public constructor always uses version code 1.
    this(1);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The creator writes the fields and reads them back, so both sides must keep the same layout.
    AuthAccountResultCreator.writeToParcel(this, out);
  }
}
