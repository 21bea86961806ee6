/*
 * Holds an attestation payload string with a version number, and writes itself to a Parcel through
 * AttestationDataCreator, which also rebuilds it on the receiving side.
 */
package com.android.cts.gms.safetynet;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public class AttestationData implements SafeParcelable {
  public static final Parcelable.Creator CREATOR = new AttestationDataCreator();

  // Fields
  public String payload;
  public final int version;

  // Constructors
  AttestationData(int version, String payload) {
    this.version = version;
    this.payload = payload;
  }
  /**
   * Public callers always get version 1; the package-private constructor lets the creator restore
   * whatever version was read.
   */
  public AttestationData(String payload) {
    this(1, payload);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    AttestationDataCreator.write(this, parcel);
  }
}
