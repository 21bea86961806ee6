/*
 * Locates fields in a raw BLE advertisement made of length-type-value structures.
 * findAdvertisementField returns the index of the first data byte of the first structure with a
 * given AD type, or -1. The service data (0x16) and manufacturer data (0xFF) finders add 2 to step
 * past the 16-bit UUID or company identifier, and return null when the field is absent.
 */
package com.android.cts.gms.blescanner.compat;

/**
 * Helpers for reading fields from a raw BLE advertisement.
 */
public final class AdvertisementParser {
    public static Integer findServiceData(byte[] advertisement) {
        int dataOffset = findAdvertisementField(advertisement, (byte) 0x16);
        return dataOffset == -1 ? null : dataOffset + 2;
    }

    public static Integer findManufacturerData(byte[] advertisement) {
        int dataOffset = findAdvertisementField(advertisement, (byte) 0xFF);
        return dataOffset == -1 ? null : dataOffset + 2;
    }

    public static short readUint16LittleEndian(byte[] advertisement, int offset) {
        return (short) (((advertisement[offset + 1] & 0xff) << 8) | (advertisement[offset] & 0xff));
    }

    public static int findAdvertisementField(byte[] advertisement, byte expectedType) {
        int position = -1;
        // Each structure is a length byte covering the type and data, then the type. Example:
        // [02,01,06,05,16,AA,BB,CC,DD] skips the first structure to i=3, finds type 0x16 at index
        // 4 and returns 5; findServiceData then gives 7.
        for (int i = 0, len = advertisement.length;  i < len - 2; ) {
            int size = advertisement[i++];
            if (size < 0 || i - 1 + size >= len) {
                break;
            }
            byte type = advertisement[i++];
            if (type == expectedType) {
                position = i;
                break;
            }
            i += size - 1;
        }
        return position;
    }
}
