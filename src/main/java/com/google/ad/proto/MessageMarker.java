/*
 * Empty interface with no methods, usable only as a type marker.
 */
package com.google.ad.proto;

public interface MessageMarker {
}
