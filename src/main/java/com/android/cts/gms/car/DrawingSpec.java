/*
 * Parcelable instruction for placing a Surface on screen: x and y position plus a z order, with
 * CREATOR and DrawingSpecCreator converting to and from a Parcel and the flags passed through.
 */
package com.android.cts.gms.car;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.Surface;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public class DrawingSpec
  implements SafeParcelable
{
  public static final Parcelable.Creator CREATOR = new DrawingSpecCreator();
  public Surface surface;
  public int xPosition;
  public int yPosition;
  public int zOrder;
  final int version;

  public DrawingSpec(int version, int xPosition, int yPosition, int zOrder, Surface surface) {
    this.version = version;
    this.xPosition = xPosition;
    this.yPosition = yPosition;
    this.zOrder = zOrder;
    this.surface = surface;
  }

  /**
   * Convenience form that fixes version at 1, where the other constructor accepts any version;
   * both keep the given Surface reference.
   */
  public DrawingSpec(int xPosition, int yPosition, int zOrder, Surface surface)
  {
    this.version = 1;
    this.xPosition = xPosition;
    this.yPosition = yPosition;
    this.zOrder = zOrder;
    this.surface = surface;
  }

  public int describeContents()
  {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    DrawingSpecCreator.write(this, parcel, flags);
  }
}
