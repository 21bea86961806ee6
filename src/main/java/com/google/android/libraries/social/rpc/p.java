package com.google.android.libraries.social.rpc;

/**
 * Gives the frontend URL of a named service, or null for a service it does not know.
 */
public interface p {
    /**
     * Callers must handle null for a service the provider does not know.
     */
    String a(String service);
}
