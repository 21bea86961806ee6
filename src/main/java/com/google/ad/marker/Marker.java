/*
 * Declares Marker, an interface with no members, usable only as a type.
 */
package com.google.ad.marker;

public interface Marker {

}
