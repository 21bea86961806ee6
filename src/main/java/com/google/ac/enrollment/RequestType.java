package com.google.ac.enrollment;

/** The kinds of request a RequestHeader names; value is the number written into the header. */
public enum RequestType {
    /**
     * These numbers are written into the header. Changing one changes what the server receives.
     */
    ENROLLMENT(1),
    DEVICE_INFO_UPDATE(2);

    public final int value;

    RequestType(int value) {
        this.value = value;
    }
}
