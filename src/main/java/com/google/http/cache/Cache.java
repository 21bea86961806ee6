/*
 * Cache that can be flushed and opens an EntryStream per key.
 */
package com.google.http.cache;

public interface Cache
        extends Flushable {
    EntryStream open(String key,boolean startNewBatch);
}
