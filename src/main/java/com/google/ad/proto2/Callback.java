/*
 * Declares an interface with no members, so implementing it requires no methods.
 */
package com.google.ad.proto2;

public interface Callback  {
}
