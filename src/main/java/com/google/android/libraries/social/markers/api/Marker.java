/*
 * Declares an empty marker interface that has no members.
 */
package com.google.android.libraries.social.markers.api;

public interface Marker {
}
