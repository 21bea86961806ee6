package com.android.cts.gms.blescanner.scan;

/**
 * The results buffer of a BLE scanner (location reporting's AbstractBleScanner keeps one). No
 * caller reads or writes it, so it has no members.
 */
public final class ResultBuffer {
}
