/*
 * Declares an empty interface with no methods in the sessions package.
 */
package com.google.storage.meta.sessions;

public interface Observer {
}
