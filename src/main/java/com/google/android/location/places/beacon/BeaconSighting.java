/*
 * Records one observation of a beacon: its id, the received signal strength and the transmit
 * power. Two sightings are equal only if all three values match.
 */
package com.google.android.location.places.beacon;

import com.google.common.base.Objects;

import java.util.Arrays;

public final class BeaconSighting
{
  public final BeaconId beaconId;
  public final int rssi;
  public final int txPower;

  public BeaconSighting(BeaconId beaconId, int rssi, int txPower)
  {
    this.beaconId = beaconId;
    this.rssi = rssi;
    this.txPower = txPower;
  }

  @Override
  public final int hashCode()
  {
    Object[] values = new Object[3];
    values[0] = this.beaconId;
    values[1] = Integer.valueOf(this.rssi);
    values[2] = Integer.valueOf(this.txPower);
    // The hash combines the same three values that equals compares, so equal sightings get equal
    // hashes.
    return Arrays.hashCode(values);
  }

  @Override
  public final boolean equals(Object other)
  {
    // The beacon id is compared through Objects.equal, while rssi and tx power must match exactly.
    if (((other instanceof BeaconSighting)) && (Objects.equal(((BeaconSighting)other).beaconId, this.beaconId)))
    {
      BeaconSighting sighting = (BeaconSighting)other;
      boolean result = false;
      if (sighting.rssi == this.rssi)
      {
        if (sighting.txPower == this.txPower)
          result = true;
      }
      return result;
    }
    else
    {
      return false;
    }
  }
}
