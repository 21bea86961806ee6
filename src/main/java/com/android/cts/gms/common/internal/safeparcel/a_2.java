package com.android.cts.gms.common.internal.safeparcel;

/** Short name under which some creators call SafeParcelReader. */
public final class a_2 extends SafeParcelReader {
    /**
     * Not instantiable; callers reach SafeParcelReader's static methods through this name.
     */
    private a_2() {
    }
}
