package com.google.android.http;

/**
 * Keeps an id that the servers hand out in a cookie of this name and expect back with each request.
 */
public interface IdProvider {
    String getName();

    /**
     * Null means there is no id yet, and prepareRequest then sends no cookie.
     */
    String getId();

    void setId(String id);
}
