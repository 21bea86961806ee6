/*
 * Reads the same flag byte as BitFlags but also exposes its upper four bits.
 */
package com.google.maps.api.android.lib6.gmm6.geometry;

import java.io.DataInput;
import java.io.IOException;

public final class ExtendedBitFlags extends BitFlags {
    /**
     * 0x50 gives getHighNibble 5, and both 2-bit fields are 0.
     */
    public static final ExtendedBitFlags PRIMARY = new ExtendedBitFlags();

    /** The default flags (the bits of BitFlags.DEFAULT) as extended flags. */
    public static final ExtendedBitFlags DEFAULT = new ExtendedBitFlags(BitFlags.DEFAULT.bits);

    private ExtendedBitFlags() {
        super(0x50);
    }

    private ExtendedBitFlags(int bits) {
        super(bits);
    }

    public static ExtendedBitFlags read2(DataInput dataInput) throws IOException {
        // Returns the subclass, so getHighNibble is available on the result, unlike the object
        // from BitFlags.read.
        int bits = dataInput.readUnsignedByte();
        return new ExtendedBitFlags(bits);
    }

    public final int getHighNibble() {
        return (bits >> 4) & 0xf;
    }
}
