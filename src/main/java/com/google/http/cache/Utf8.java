/*
 * Converts between strings and UTF-8 bytes; encodeUtf8 counts bytes with a null buffer, then fills
 * an exact-size array, and decodeUtf8 splits code points above 65535 into surrogate pairs.
 */
package com.google.http.cache;

public final class Utf8 {
    /**
     * Returns the offset after the last byte; with a null buffer it only counts.
     */
    public static int encodeUtf8Into(String string, byte[] buffer, int offset) {
        int length = string.length();
        for (int i = 0; i < length; i++) {
            int codePoint = string.charAt(i);
            // An unpaired surrogate falls through and is written as 3 bytes; e.g. 55357 then 56832
            // pair into 128512, written as 4 bytes.
            if (codePoint >= 55296 && codePoint <= 57343 && i + 1 < length) {
                int next = string.charAt(i + 1);
                // 相邻的一对代理字符合成一个码点，高低位顺序不限
                if (((next & -1024) ^ (codePoint & -1024)) == 1024) {
                    i++;
                    // Leaves the high surrogate in next and the low one in codePoint, so the
                    // formula works in either order.
                    if ((next & -1024) != 55296) {
                        int swap = codePoint;
                        codePoint = next;
                        next = swap;
                    }
                    codePoint = 65536 + (((next & 1023) << 10) | (codePoint & 1023));
                }
            }
            // E.g. 233 takes 2 bytes, 195 and 169.
            if (codePoint <= 127) {
                if (buffer != null) {
                    buffer[offset] = (byte) codePoint;
                }
                offset += 1;
            } else if (codePoint <= 2047) {
                if (buffer != null) {
                    buffer[offset] = (byte) (((codePoint >> 6) & 31) | 192);
                    buffer[offset + 1] = (byte) ((codePoint & 63) | 128);
                }
                offset += 2;
            } else if (codePoint <= 65535) {
                if (buffer != null) {
                    buffer[offset] = (byte) (((codePoint >> 12) & 15) | 224);
                    buffer[offset + 1] = (byte) (((codePoint >> 6) & 63) | 128);
                    buffer[offset + 2] = (byte) ((codePoint & 63) | 128);
                }
                offset += 3;
            } else {
                if (buffer != null) {
                    buffer[offset] = (byte) (((codePoint >> 18) & 7) | 240);
                    buffer[offset + 1] = (byte) (((codePoint >> 12) & 63) | 128);
                    buffer[offset + 2] = (byte) (((codePoint >> 6) & 63) | 128);
                    buffer[offset + 3] = (byte) ((codePoint & 63) | 128);
                }
                offset += 4;
            }
        }
        return offset;
    }

    /**
     * Decodes the first length bytes of buffer; bytes up to 127, and 245 or more, pass through as
     * chars of the same value.
     */
    public static String decodeUtf8(byte[] buffer, int length) {
        StringBuilder sb = new StringBuilder(length + 0);

        int bytes, b, p;
        int i = 0;
        while (i < length) {
            p = i + 1;
            b = buffer[i] & 255;
            if (b <= 127 || b >= 245) {
                sb.append((char) b);
                i = p;
            } else {
                bytes = 1;
                int firstByteMask = 31; //2^5-1    11111

                // Lead bytes from 128 to 223 take one continuation byte with mask 31, 224 to 239
                // take two with mask 15, 240 to 244 take three with mask 7.
                for (int threshold = 224; b >= threshold; threshold = (threshold >> 1) | 128) {
                    firstByteMask >>= 1;
                    bytes++;
                }
                int codePoint = firstByteMask & b;
                // Only the low 6 bits of each continuation byte are used; bytes past length add
                // zero bits, so truncated input still yields a value.
                for (int j = 0; j < bytes; j++) {
                    codePoint <<= 6;
                    if (p < length) {
                        codePoint |= buffer[p] & 63;
                        p++;
                    }
                }
                // Decoded surrogate values are rejected; e.g. 195, 169 gives (3 << 6) | 41 = 233.
                if (codePoint >= 55296 && codePoint <= 57343) {
                    throw new IllegalArgumentException("Invalid UTF8");
                } else if (codePoint <= 65535) {
                    sb.append((char) codePoint);
                    i = p;
                } else {
                    codePoint -= 65536;
                    sb.append((char) ((codePoint >> 10) | 55296));
                    sb.append((char) ((codePoint & 1023) | 56320));
                    i = p;
                }
            }
        }
        return sb.toString();
    }

    public static byte[] encodeUtf8(String string) {
        byte[] buffer;
        int length = encodeUtf8Into(string, null, 0) ;//返回长度

        buffer= new byte[length];//计算所需长度从而分配内存，省去反复分配回收的问题
        encodeUtf8Into(string, buffer, 0);
        return buffer;
    }
}
