/*
 * An empty final class that declares no fields or methods.
 */
package com.google.android.location.batch;

public final class LocationProtos {
}
