/*
 * Declares an empty interface with no methods in the tokens package.
 */
package com.google.storage.meta.tokens;

public interface Callback {
}
