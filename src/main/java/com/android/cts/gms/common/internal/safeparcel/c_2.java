package com.android.cts.gms.common.internal.safeparcel;

/** Short name under which some creators call SafeParcelWriter. */
public final class c_2 extends SafeParcelWriter {
    /**
     * Not instantiable; callers reach SafeParcelWriter's static methods through this name.
     */
    private c_2() {
    }
}
