/*
 * Pairs a beacon id with the place id it resolved to. The cache stores these by beacon id, and
 * BeaconMirrorProvider counts them by place id.
 */
package com.google.android.location.places.beacon;

import java.util.Arrays;

public final class BeaconKey
{
  public final BeaconId beaconId;
  public final String placeId;

  public BeaconKey(BeaconId beaconId, String placeId)
  {
    this.beaconId = beaconId;
    this.placeId = placeId;
  }

  @Override
  public final int hashCode()
  {
    Object[] values = new Object[2];
    values[0] = this.beaconId;
    values[1] = this.placeId;
    // Arrays.hashCode treats null elements as 0, so a null placeId still hashes.
    return Arrays.hashCode(values);
  }

  @Override
  public final boolean equals(Object other)
  {
    boolean result = true;
    if (this != other)
    {
      if (!(other instanceof BeaconKey))
        result = false;
      else
      {
        BeaconKey key = (BeaconKey)other;
        // equals is called on this key's own fields, so both must be non-null whenever the other
        // object is a different BeaconKey.
        if ((!this.beaconId.equals(key.beaconId)) || (!this.placeId.equals(key.placeId)))
          result = false;
      }
    }
    return result;
  }
}
