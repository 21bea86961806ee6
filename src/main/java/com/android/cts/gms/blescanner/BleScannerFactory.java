package com.android.cts.gms.blescanner;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.Context;

import com.android.cts.gms.blescanner.fusedbatch.FusedBatchScanner;
import com.android.cts.gms.blescanner.platform.BaseBatchScanner;
import com.android.cts.gms.blescanner.platform.LeScanner;

/**
 * Gives the scanner a caller asks for: on the platform's LE scanner ('L' API), the fused batch
 * scanner when truncated (abbreviated) batch scans are wanted, else the base batch scanner. Null
 * when the platform API is not asked for (no pre-'L' scanner is in the program) or the device has
 * no Bluetooth LE scanner.
 */
public final class BleScannerFactory {
    private BleScannerFactory() {
    }

    public static ScanDispatcher create(Context context, boolean nativeApi, boolean truncatedScan) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        BluetoothLeScanner platform = adapter == null ? null : adapter.getBluetoothLeScanner();
        if (!nativeApi || platform == null) {
            return null;
        }
        LeScanner scanner = new LeScanner(platform);
        return truncatedScan ? new FusedBatchScanner(context, scanner) : new BaseBatchScanner(context, scanner);
    }
}
