package com.google.maps.api.android.lib6.gmm6.streetview;

import android.os.Parcel;
import android.os.Parcelable;

/** Makes PanoramaLinks from parcels (PanoramaLink.CREATOR). */
final class PanoramaLinkCreator implements Parcelable.Creator<PanoramaLink> {
  @Override
  public PanoramaLink createFromParcel(Parcel in) {
    return new PanoramaLink(in);
  }

  @Override
  public PanoramaLink[] newArray(int size) {
    return new PanoramaLink[size];
  }
}
