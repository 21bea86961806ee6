/*
 * Builds a read-only set of six content-type strings once, when the class loads. Callers can test
 * membership, but any add or remove throws UnsupportedOperationException.
 */
package com.android.cts.gms.appdatasearch;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ContentTypes {
    public static final Set SUPPORTED_CONTENT_TYPES;

    static {
        Set hashSet = new HashSet(5);
        hashSet.add("plain");
        hashSet.add("html");
        hashSet.add("rfc822");
        hashSet.add("url");
        hashSet.add("app-indexing-out-links");
        hashSet.add("blob");
        SUPPORTED_CONTENT_TYPES = Collections.unmodifiableSet(hashSet);
    }
}
