package com.android.cts.gms.maps.internal;

/**
 * An optional boolean option in a parcel: -1 when unset, 0 false, 1 true.
 */
public final class BooleanByteConverter {
    private BooleanByteConverter() {
    }

    /**
     * toByte(null) gives -1 and toByte(true) gives 1.
     */
    public static byte toByte(Boolean value) {
        if (value == null) {
            return -1;
        }
        return value ? (byte) 1 : (byte) 0;
    }

    public static Boolean toBoolean(byte value) {
        switch (value) {
            case 0:
                return Boolean.FALSE;
            case 1:
                return Boolean.TRUE;
            // Any other byte, for example 2, reads as unset, not as true.
            default:
                return null;
        }
    }
}
