/*
 * Reads and writes PlaceSubscription in the SafeParcel format. writeSubscription emits a header,
 * then the request, version, params and PendingIntent as numbered fields. createFromParcel reads
 * numbered fields back until the recorded end. Reading does not depend on field order: unknown
 * fields are skipped, and missing ones stay null, or 0 for the version.
 */
package com.google.android.location.places;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.location.places.PlaceRequest;
import com.android.cts.gms.location.places.internal.PlacesParams;

public final class PlaceSubscriptionCreator implements Parcelable.Creator {
  @Override
  public Object createFromParcel(Parcel parcel) {
    // End position of this object in the parcel; the loop must finish exactly there.
    int size = SafeParcelReader.readObjectEnd(parcel);
    PlaceRequest PlaceRequest = null;
    PlacesParams PlacesParams = null;
    PendingIntent PendingIntent = null;
    int verionCode = 0;
    while (parcel.dataPosition() < size) {
      int position = parcel.readInt();
      // The low 16 bits of the header select the field, and the whole header is passed on to the
      // reader call.
      switch (0xFFFF & position) {
        case 1:
          PlaceRequest = (PlaceRequest) SafeParcelReader.readParcelable(parcel, position,
              PlaceRequest.CREATOR);
          break;
        case 2:
          PlacesParams = (PlacesParams) SafeParcelReader.readParcelable(parcel, position,
              PlacesParams.CREATOR);
          break;
        case 3:
          PendingIntent = (PendingIntent) SafeParcelReader.readParcelable(parcel, position,
              PendingIntent.CREATOR);
          break;
        case 1000:
          verionCode = SafeParcelReader.readInt(parcel, position);
          break;
        default:
          SafeParcelReader.skipField(parcel, position);
      }
    }
    // Ending past the recorded size means a field overran its bounds, so the parcel is rejected
    // instead of returning partly read data.
    if (parcel.dataPosition() != size) {
      throw new SafeParcelReadException("Overread allowed size end=" + size, parcel);
    }
    return new PlaceSubscription(verionCode, PlaceRequest, PlacesParams, PendingIntent);
  }

  @Override
  public Object[] newArray(int size) {
    return new PlaceSubscription[size];
  }

  static void writeSubscription(PlaceSubscription subscription, Parcel parcel,
      int flags) {
    int position = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    SafeParcelWriter.writeParcelable(parcel, 1, subscription.request, flags, false);
    SafeParcelWriter.writeInt(parcel, 1000, subscription.versionCode);
    SafeParcelWriter.writeParcelable(parcel, 2, subscription.params, flags, false);
    SafeParcelWriter.writeParcelable(parcel, 3, subscription.pendingIntent, flags, false);
    // Completes the header begun by beginObjectHeader; the two calls pair around the field writes.
    SafeParcelWriter.finishObjectHeader(parcel, position);
  }
}
