/*
 * Declares an empty interface with no methods, usable only as a marker type.
 */
package com.google.ae.data;

public interface MessageType {
}
