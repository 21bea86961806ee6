package com.google.ad.request.proto;

/**
 * Declares an empty interface with no methods or constants.
 */
public interface Flagged2 {
}
