package com.android.cts.gms.fitness.sensors.ble;

import android.content.Context;
import android.os.Handler;

import com.android.cts.gms.fitness.data.DataSourceListener;
import com.android.cts.gms.fitness.sensors.session.DataSessionBase;
import com.google.ag.a.b.a.rpc.Query2;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A claimed BLE device's session: its GATT link and the listeners of its data. */
public final class SensorSession extends ClaimedDevice {
    private final Context context;
    private final Handler handler;
    private final BleDevice2 device;
    private final BluetoothScanner scanner;
    private final List services;
    public DataSessionBase dataSession;
    public final Map<Object, DataSourceListener> listeners = new HashMap<>();
    public final DeviceConnection connection;

    public SensorSession(Context context, Handler handler, BleDevice2 device,
            BluetoothScanner scanner, List services) {
        this.context = context;
        this.handler = handler;
        this.device = device;
        this.scanner = scanner;
        this.services = services;
        this.connection = new DeviceConnection(context, device);
    }

    /** Opens the session for the device record; true once it is claimed under it. */
    public ListenableFuture registerRequest(Query2 request) {
        claim(request);
        return Futures.immediateFuture(Boolean.TRUE);
    }

    public void removeListener(DataSourceListener listener) {
        listeners.values().remove(listener);
    }
}
