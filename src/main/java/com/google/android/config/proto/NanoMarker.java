/*
 * Marker interface with no methods; implementing it adds no behaviour.
 */
package com.google.android.config.proto;

public interface NanoMarker {}
