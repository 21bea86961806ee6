package com.android.cts.gms.blescanner.config;

/**
 * The settings of a scanner's scans. Its caller: the places BLE scanner keeps one;
 * no member of it is read.
 */
public final class ScanParameters {
}
