package com.android.cts.gms.common.util;

import java.nio.charset.StandardCharsets;

/** 32-bit MurmurHash3 (x86_32) of a byte range, for ids and cache keys that must be stable. */
public final class HashUtils {
    private HashUtils() {
    }

    /**
     * Hashes only the first length bytes, so length must not exceed bytes.length. The same bytes
     * and seed always give the same value.
     */
    public static int hash(byte[] bytes, int length, int seed) {
        final int c1 = 0xcc9e2d51;
        final int c2 = 0x1b873593;
        int h = seed;
        // This is length rounded down to a multiple of 4; e.g. length 11 gives 8, leaving a 3-byte
        // tail.
        int blocks = length & ~3;
        for (int i = 0; i < blocks; i += 4) {
            // Bytes are read little-endian. The top byte needs no mask because shifting it left 24
            // drops its sign extension.
            int k = (bytes[i] & 0xff) | ((bytes[i + 1] & 0xff) << 8) | ((bytes[i + 2] & 0xff) << 16)
                    | (bytes[i + 3] << 24);
            k *= c1;
            k = Integer.rotateLeft(k, 15);
            k *= c2;
            h ^= k;
            h = Integer.rotateLeft(h, 13);
            h = h * 5 + 0xe6546b64;
        }
        int k = 0;
        // Each case falls through so it also adds the lower tail bytes.
        switch (length & 3) {
            case 3:
                k = (bytes[blocks + 2] & 0xff) << 16;
                // fall through
            case 2:
                k |= (bytes[blocks + 1] & 0xff) << 8;
                // fall through
            case 1:
                k |= bytes[blocks] & 0xff;
                k *= c1;
                k = Integer.rotateLeft(k, 15);
                k *= c2;
                h ^= k;
                break;
            default:
                break;
        }
        h ^= length;
        h ^= h >>> 16;
        h *= 0x85ebca6b;
        h ^= h >>> 13;
        h *= 0xc2b2ae35;
        h ^= h >>> 16;
        return h;
    }

    public static int hash(String text) {
        // UTF-8 keeps the hash the same on every device, whatever the default charset is.
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        return hash(bytes, bytes.length, 0);
    }
}
