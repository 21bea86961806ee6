package com.android.cts.gms.fitness.intervals;

import java.util.HashSet;

/** Each thread's set of the messages DebugLog has logged once already. */
final class ServiceBinderLink extends ThreadLocal {
    @Override
    protected Object initialValue() {
        // Each thread gets its own empty set on its first get.
        return new HashSet();
    }
}
