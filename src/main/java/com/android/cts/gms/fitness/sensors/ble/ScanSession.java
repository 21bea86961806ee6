/*
 * Base for BLE scan sessions. It parses each advertisement into 16-bit service UUIDs and keeps
 * those that ServiceFilters recognises; for a named device with at least one, it builds a Query2
 * and hands it to onScanRecord. stop() ends the adapter scan once and returns true only on that
 * first call, which ScanTimeoutTask relies on to fire onScanStopped at most once.
 */
package com.android.cts.gms.fitness.sensors.ble;

import com.android.cts.gms.fitness.data.convert.BleDeviceFactory;
import com.android.cts.gms.fitness.logging.FitnessLog;
import com.android.cts.gms.fitness.profile.gatt.ServiceDescriptor;
import com.android.cts.gms.fitness.profile.gatt.ServiceFilters;
import com.google.ag.a.b.a.rpc.Query2;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

abstract class ScanSession implements ScanCallback2 {
    final BleScanner scanner;
    private boolean stopped;

    protected abstract void onScanRecord(Query2 device);

    protected abstract void onScanStopped();

    private ScanSession(BleScanner bleScanner) {
        this.scanner = bleScanner;
        this.stopped = false;
    }

    ScanSession(BleScanner bleScanner, byte b) {
        this(bleScanner);
    }

    @Override
    public final void onScanResult(BleDevice2 bleDevice, byte[] scanRecord) {
        Set<UUID> hashSet = new HashSet();
        int i2 = 0;
        // Advertising data is a series of structures: a length byte, then a type byte and length
        // minus one data bytes; a zero length, or fewer than three remaining bytes, ends parsing.
        while (i2 < scanRecord.length - 2) {
            int i = i2 + 1;
            int length = scanRecord[i2] & 0xFF;
            if (length == 0) {
                break;
            }
            i2 = i + 1;
            // Types 2 and 3 are the incomplete and complete lists of 16-bit service UUIDs in the
            // Bluetooth advertising format.
            switch (scanRecord[i]) {
                case (byte) 2:
                case (byte) 3:
                    // 16-bit service UUIDs, little-endian, expanded onto the Bluetooth base UUID
                    while (length > 1 && i2 + 1 < scanRecord.length) {
                        // For example, the bytes 03 03 0D 18 give length 3, type 3 and the value
                        // 0x180D, which yields 0000180d-0000-1000-8000-00805f9b34fb.
                        hashSet.add(UUID.fromString(String
                                .format("%08x-0000-1000-8000-00805f9b34fb",
                                        new Object[]{Integer.valueOf(
                                                (scanRecord[i2 + 1] << 8) + scanRecord[i2])})));
                        length -= 2;
                        i2 += 2;
                    }
                    break;
                default:
                    // Skips the data bytes; i2 already points past the type byte.
                    i2 = (length - 1) + i2;
                    break;
            }
        }
        Set filtered = ServiceFilters.filter(hashSet);
        // Devices without a name are skipped even when their services match.
        if (!filtered.isEmpty() && bleDevice.getName() != null) {
            Set hashSet2 = new HashSet(filtered.size());
            for (ServiceDescriptor descriptor : (Set<ServiceDescriptor>) filtered) {
                hashSet2.add(descriptor.getUuid());
            }
            Query2 create = BleDeviceFactory
                    .create(bleDevice.getAddress(), bleDevice.getName(), hashSet2,
                            ServiceFilters.toList(hashSet2));
            onScanRecord(create);
        }
    }

    protected final synchronized boolean stop() {
        boolean z = true;
        synchronized (this) {
            if (this.stopped) {
                z = false;
            } else {
                FitnessLog.logVerbose("Stopping BLE scan");
                this.scanner.adapter.stopScan(this);
                this.stopped = true;
            }
        }
        return z;
    }
}
