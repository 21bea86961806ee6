/*
 * Identifies a beacon by an int type and its raw id bytes. Equality and hashing use the array
 * contents rather than the array reference, so instances work as keys in the cache's hash maps.
 */
package com.google.android.location.places.beacon;

import java.util.Arrays;

public final class BeaconId
{
  public final int type;
  public final byte[] idBytes;

  public BeaconId(int type, byte[] idBytes)
  {
    this.type = type;
    // The array is stored as given, so changing its contents after the id is used as a map key
    // would break lookups.
    this.idBytes = idBytes;
  }

  @Override
  public final int hashCode()
  {
    Object[] values = new Object[2];
    values[0] = Integer.valueOf(this.type);
    // The hash is built from the array contents, which keeps it consistent with the Arrays.equals
    // check in equals.
    values[1] = Integer.valueOf(Arrays.hashCode(this.idBytes));
    return Arrays.hashCode(values);
  }

  @Override
  public final boolean equals(Object other)
  {
    return ((other instanceof BeaconId)) && (((BeaconId)other).type == this.type) && (Arrays.equals(((BeaconId)other).idBytes, this.idBytes));
  }
}
