/*
 * Two precision levels; the settings screen maps BEST to audience and CITY to circleAudience.
 */
package com.android.cts.gms.social.location;

public enum LocationPrecision {
  BEST, CITY;
}
