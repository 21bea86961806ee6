/*
 * Labels for a time bin, from confident indoor or outdoor to unknown.
 */
package com.google.android.location;

public enum PlaceState
{
    INDOOR, INDOOR_LOW_CONFIDENCE, OUTDOOR, OUTDOOR_LOW_CONFIDENCE, MIX, UNKNOWN;
}
