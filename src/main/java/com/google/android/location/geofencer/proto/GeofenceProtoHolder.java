/*
 * Declares an empty final class with no declared fields or methods.
 */
package com.google.android.location.geofencer.proto;

public final class GeofenceProtoHolder {
	
}
