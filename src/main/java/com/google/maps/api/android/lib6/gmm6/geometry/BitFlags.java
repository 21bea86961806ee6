/*
 * Wraps one unsigned flag byte and splits it into two 2-bit fields. Equality and hashing depend
 * only on that byte and the exact class.
 */
package com.google.maps.api.android.lib6.gmm6.geometry;

import java.io.DataInput;
import java.io.IOException;

public class BitFlags {
    /**
     * The value 5 gives getLowBits 1 and getHighBits 1.
     */
    public static final BitFlags DEFAULT = new BitFlags(5);
    protected final int bits;

    public BitFlags(int bits) {
        this.bits = bits;
    }

    public static BitFlags read(DataInput dataInput) throws IOException {
        // readUnsignedByte keeps the value in 0..255, so bits is never negative.
        int bits = dataInput.readUnsignedByte();
        return new BitFlags(bits);
    }

    public static int getSize() {
        return 16;
    }

    public final int getLowBits() {
        return bits & 3;
    }

    public final int getHighBits() {
        // These are bits 2 and 3. For example, bits 0x0D gives (13 >> 2) & 3 = 3.
        return (bits >> 2) & 3;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        BitFlags other = (BitFlags) obj;
        // Because of the getClass test above, a BitFlags never equals an ExtendedBitFlags that
        // holds the same byte.
        if (bits != other.bits) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + bits;
        return result;
    }
}
