/*
 * Empty interface with no members; implementing it only adds a type.
 */
package com.google.ad.proto;

public interface ResponseMarker {
}
