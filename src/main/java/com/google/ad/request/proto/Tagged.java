package com.google.ad.request.proto;

/**
 * An empty marker interface.
 */
public interface Tagged {
}
