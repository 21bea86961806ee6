/*
 * Declares an empty abstract base type with no fields or methods.
 */
package com.google.maps.api.android.lib6.gmm6.cache2;

public abstract class EntryMarker {
}
