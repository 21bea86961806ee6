package com.android.cts.gms.common.internal;

/** Short name under which some callers use Preconditions. */
public final class cg extends Preconditions {
    private cg() {
    }
}
