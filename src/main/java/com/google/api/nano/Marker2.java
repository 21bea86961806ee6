/*
 * Declares Marker2, an interface with no methods or constants.
 */
package com.google.api.nano;

public interface Marker2 {
}
