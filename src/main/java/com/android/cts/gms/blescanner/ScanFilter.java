package com.android.cts.gms.blescanner;

/** Lets a scan operation take only the results of one device, by its address (null: any). */
public final class ScanFilter {
    public final String deviceAddress;

    public ScanFilter(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    public boolean matches(ScanResult result) {
        // A result with no device passes only a null-address filter. Addresses compare
        // case-sensitively.
        return deviceAddress == null
                || (result.getDevice() != null && deviceAddress.equals(result.getDevice().getAddress()));
    }
}
