/*
 * EntryStream subtype adding no methods.
 */
package com.google.http.cache;

public interface Editor
        extends EntryStream {
}
