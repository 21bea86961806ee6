/*
 * Scan session serving one client StartBleScanRequest. Each decoded device is reported through
 * BleScanCallback.onDeviceFound when it offers any requested data type, or always when the request
 * names none. At timeout it tells the client the scan stopped and removes itself from BleScanner's
 * binder map. RemoteExceptions from the client are logged, not thrown.
 */
package com.android.cts.gms.fitness.sensors.ble;

import android.os.RemoteException;

import com.android.cts.gms.fitness.data.convert.DataTypeMapper;
import com.android.cts.gms.fitness.data.convert.ScanResultMapper;
import com.android.cts.gms.fitness.logging.FitnessLog;
import com.android.cts.gms.fitness.request.BleScanCallback;
import com.android.cts.gms.fitness.request.StartBleScanRequest;
import com.google.ag.a.b.a.rpc.Query2;
import com.google.ag.a.b.a.rpc.ReportSection;

final class ScanRequestCallback extends ScanSession {
    final BleScanCallback callback;
    final StartBleScanRequest request;
    final BleScanner scanner3;

    ScanRequestCallback(BleScanner bleScanner, StartBleScanRequest startBleScanRequest,
            BleScanCallback bleScanCallback) {
        super(bleScanner, (byte) 0);
        this.scanner3 = bleScanner;
        this.request = startBleScanRequest;
        this.callback = bleScanCallback;
    }

    @Override
    protected final void onScanRecord(Query2 device) {
        try {
            boolean matches;
            StartBleScanRequest startBleScanRequest = this.request;
            // An empty type list means no filtering.
            if (startBleScanRequest.dataTypes.isEmpty()) {
                matches = true;
            } else {
                matches = false;
                // Each advertised level is mapped through DataTypeMapper.fromLevel, and the first
                // requested type found ends the search.
                for (ReportSection dataType : device.levels) {
                    if (startBleScanRequest.dataTypes.contains(DataTypeMapper
                            .fromLevel(dataType))) {
                        matches = true;
                        break;
                    }
                }
            }
            if (matches) {
                this.callback.onDeviceFound(ScanResultMapper.toBleDevice(device));
            }
        } catch (RemoteException e) {
            FitnessLog.logErrorWithError(e, "Couldn't send callback to caller");
        }
    }

    @Override
    protected final void onScanStopped() {
        try {
            this.callback.onScanStopped();
        } catch (RemoteException e) {
            FitnessLog.logErrorWithError(e, "Couldn't send callback to caller");
        }
        // Removal runs even when the notification failed, so a later stopScan with this callback
        // finds nothing and does nothing.
        this.scanner3.callbacksByBinder.remove(this.callback.asBinder());
    }
}
