package com.android.cts.gms.ads.settings.cipher;

public final class Adler32Utils {
    private static final int CHECKSUM_OFFSET = 44;
    private static final int LEN_TO_BYTE = CHECKSUM_OFFSET;
    private static final int M = 65521;

    /**
     * Appends an Adler32-style checksum to the output buffer.
     *
     * @param output The byte array containing the payload, and large enough to also hold the
     * checksum. The checksum is written directly after the first LEN_TO_BYTE bytes.
     */
    public static void appendChecksum(byte[] output) {
        // Checksum over input bytes 0 through LEN_TO_BYTE.
        int a = 0;
        int b = 0;
        int i;
        // Two full 16-byte blocks cover bytes 0-31. The tail loop below takes bytes 32-43.
        for (i = 0; i + 16 <= LEN_TO_BYTE; i += 16) {  // Loop unrolling
            for (int j = 0; j < 16; ++j) {
                a += ((int) output[i + j]) & 0xFF;
                b += a;
            }
        }
        for ( ; i < LEN_TO_BYTE; ++i) {
            a += ((int) output[i]) & 0xFF;
            b += a;
        }
        // With only 44 bytes, a stays at or below 11,220 and b below 494,000, so one reduction at
        // the end is enough and int cannot overflow.
        a %= M;
        b %= M;
        // Both values are below 65521, so a fills the low 16 bits and b the high 16 without
        // overlap. This writes bytes 44-47.
        writeIntLittleEndian(a | (b << 16), output, CHECKSUM_OFFSET);
    }

    /**
     * Stores an integer in little-endian byte order, starting at <code>offset</code> within
     * <code>dst</code>.
     *
     * @param n The integer to store.
     * @param dst A byte array of appropriate size.
     * @param offset The offset within <code>dst</code>.
     */
    static void writeIntLittleEndian(int n, byte[] dst, int offset) {
        dst[offset] = (byte) (n & 0xFF);
        dst[offset + 1] = (byte) ((n & 0xFF00) >>> 8);
        dst[offset + 2] = (byte) ((n & 0xFF0000) >>> 16);
        dst[offset + 3] = (byte) (((n & 0xFF000000) >>> 24));
    }
}
