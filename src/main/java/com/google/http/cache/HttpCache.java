/*
 * Flusher fixed to the "HttpWorks" key; subclasses supply Cache.open.
 */
package com.google.http.cache;

public abstract class HttpCache
        extends AbstractCacheFlusher
        implements Cache{

    public HttpCache() {
        super("HttpWorks");
    }
}
