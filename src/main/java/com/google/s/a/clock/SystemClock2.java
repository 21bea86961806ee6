/*
 * Clock that reports wall-clock time in milliseconds since the epoch.
 */
package com.google.s.a.clock;

import com.google.s.a.cache.Clock;

public final class SystemClock2 implements Clock {
    @Override
    public final long now() {
        return System.currentTimeMillis();
    }
}
