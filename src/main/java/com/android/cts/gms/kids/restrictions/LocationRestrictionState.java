/*
 * Holds one snapshot of location restriction values, where null means no value was received.
 */
package com.android.cts.gms.kids.restrictions;

public class LocationRestrictionState {
    // 1 is the KID_CONTROL mode.
    public int controlMode = 1;
    public Integer mode = null;
    public Boolean reporting = null;
    public Boolean history = null;
}
