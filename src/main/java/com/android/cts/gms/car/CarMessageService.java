package com.android.cts.gms.car;

import android.os.Binder;
import android.os.IBinder;

import java.io.PrintWriter;

/** Messaging between the phone and the car during one connection. */
final class CarMessageService extends Binder implements CarMessaging {
    private final CarServiceImpl service;

    CarMessageService(CarServiceImpl service) {
        this.service = service;
    }

    @Override
    public IBinder asBinder() {
        // The service is its own binder, so clients in this process reach it directly.
        return this;
    }

    final void dump(PrintWriter writer) {
        // Reads the flag from the shared service at the moment of the dump.
        writer.println("connected:" + service.connected);
    }
}
