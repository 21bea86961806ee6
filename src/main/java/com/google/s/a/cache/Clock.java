/*
 * Time source; now returns a long timestamp.
 */
package com.google.s.a.cache;

public interface Clock {
    public long now();
}
