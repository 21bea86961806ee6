/*
 * Declares an empty interface that adds no methods or fields.
 */
package com.google.checkout.inapp.proto;

public interface Nameable {
}
