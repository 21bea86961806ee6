package com.android.cts.gms.people;

/**
 * Describes which circles a loadCirclesFor call loads.
 */
public final class CirclesRequest {
}
