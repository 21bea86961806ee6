/*
 * Parcelable result of a server auth check, made of a success flag and the scopes list;
 * CheckServerAuthResultCreator writes and reads it.
 */
package com.android.cts.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class CheckServerAuthResult implements SafeParcelable {
  public static final Parcelable.Creator CREATOR = new CheckServerAuthResultCreator();
  final int versionCode;
  public final boolean success;
  public final List scopes;

  CheckServerAuthResult(int versionCode, boolean success, List scopes) {
    this.versionCode = versionCode;
    this.success = success;
    this.scopes = scopes;
  }

  public CheckServerAuthResult(boolean success, Set scopes) {
    // Writes version 1 and copies the set into an unmodifiable list; a null set becomes an empty
    // list, whereas a parcel lacking field 3 yields a null list.
    this(1, success, scopes == null ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList(scopes)));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    CheckServerAuthResultCreator.writeToParcel(this, out);
  }
}
