/*
 * An empty final class with no fields, methods or constructors declared.
 */
package com.android.cts.gms.wearable.internal;

final class WearableInternalMarker
{}
