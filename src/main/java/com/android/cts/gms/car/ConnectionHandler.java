package com.android.cts.gms.car;

import android.content.Context;

import com.android.cts.gms.car.diagnostics.PingRequestHandler;
import com.android.cts.gms.car.senderprotocol.AudioSourceEndpoint;
import com.android.cts.gms.car.senderprotocol.AuxiliaryEndpoint;
import com.android.cts.gms.car.senderprotocol.BluetoothEndpoint;
import com.android.cts.gms.car.senderprotocol.CarListenerEndpoint;
import com.android.cts.gms.car.senderprotocol.ChannelConfig;
import com.android.cts.gms.car.senderprotocol.ControlEndPoint;
import com.android.cts.gms.car.senderprotocol.DisplaySourceEndpoint;
import com.android.cts.gms.car.senderprotocol.InputEndpoint;
import com.android.cts.gms.car.senderprotocol.MicrophoneEndpoint;
import com.android.cts.gms.car.senderprotocol.NavigationStatusEndpoint;
import com.android.cts.gms.car.senderprotocol.SensorEndpoint;
import com.android.cts.gms.car.senderprotocol.TrustEndpoint;
import com.android.cts.gms.car.senderprotocol.VendorListenerEndpoint;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The link to one car: its channels over the framed streams. The control channel is set up at
 * once; the service channels once setup allows the car.
 */
final class ConnectionHandler {
    final CarServiceImpl service;
    final ChannelConfig config;
    final InputStream inputStream;
    final OutputStream outputStream;
    final ControlEndPoint controlEndpoint;
    private final PingRequestHandler pingHandler;
    /**
     * Guarded by its own lock; see registerVendorExtension.
     */
    final List<VendorExtensionClient> vendorExtensions = new ArrayList<>();
    int serviceCount;
    DisplaySourceEndpoint displayEndpoint;
    InputEndpoint inputEndpoint;
    BluetoothEndpoint bluetoothEndpoint;
    /**
     * Room for at most three audio endpoints.
     */
    final AudioSourceEndpoint[] audioEndpoints = new AudioSourceEndpoint[3];
    MicrophoneEndpoint microphoneEndpoint;
    NavigationStatusEndpoint navigationEndpoint;
    TrustEndpoint trustEndpoint;
    VendorListenerEndpoint vendorListenerEndpoint;
    CarListenerEndpoint carListenerEndpoint;
    AuxiliaryEndpoint auxEndpoint;
    SensorEndpoint sensorChannel;

    ConnectionHandler(ConnectionHandlerCallbacks callbacks, InputStream inputStream, OutputStream outputStream,
            CarServiceImpl service, Context context, PingRequestHandler pingHandler, HostHandler hostHandler,
            ScreenStateMonitor screenState, CarMessageService messageService, CarConnectionCallbacks connectionCallbacks) {
        this.service = service;
        this.inputStream = inputStream;
        this.outputStream = outputStream;
        this.pingHandler = pingHandler;
        // The callbacks turn frame and stream errors into protocol and I/O errors of the service.
        this.config = new ChannelConfig(inputStream, outputStream, callbacks);
        this.controlEndpoint = new ControlEndPoint(service);
        // Channel 0 is the control channel, and it is registered here, before any service channel.
        config.registerChannel(0, controlEndpoint, 0);
        // Published so that HostHandler.reject can reach the car; stopReading clears it again.
        service.controlEndpoint = controlEndpoint;
        pingHandler.setControlEndPoint(controlEndpoint);
    }

    /** Setup allowed the car: its service channels start. */
    final void continueStartup() {
        // The service channels start here, not in the constructor, so the car must pass setup
        // first.
        CarServiceImpl.startAllServices(service);
    }

    /** Keeps the vendor extension to tell the car of it. */
    final void registerVendorExtension(VendorExtensionClient client) {
        // Locked on the list itself; code that reads vendorExtensions must take the same lock.
        synchronized (vendorExtensions) {
            vendorExtensions.add(client);
        }
    }

    /** Stops the reader thread; no more messages from the car are handled. */
    final void stopReading() {
        // The control endpoint is dropped first, so HostHandler.reject sends nothing from now on.
        pingHandler.clearControlEndPoint();
        service.controlEndpoint = null;
        // running is cleared before the interrupt, so a reader that wakes sees it off.
        config.framer.running = false;
        // Skipped while no reader thread is set.
        if (config.framer.readerThread != null) {
            config.framer.readerThread.interrupt();
        }
    }
}
