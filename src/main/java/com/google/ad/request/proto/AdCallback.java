/*
 * Declares a public interface in this package with no methods or constants.
 */
package com.google.ad.request.proto;

public interface AdCallback {
}
