package com.android.cts.gms.car;

import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

/**
 * One vendor extension of the car, served to the one client that holds it; its data streams go
 * over the link to the car.
 */
final class VendorExtensionClient extends CarVendorExtensionStub {
    /** The client holding the extension, linked to its binder's death. */
    static final class Controller extends LinkedListener<CarVendorExtensionClient> {
        final CarVendorExtensionClient callback;
        private final VendorExtensionClient owner;

        Controller(VendorExtensionClient owner, CarVendorExtensionClient callback) {
            super(callback);
            this.owner = owner;
            this.callback = callback;
        }

        @Override
        public void binderDied() {
            // A dead client is removed like one that left, which frees the extension for another
            // client.
            owner.removeClient(callback);
        }
    }

    String name;
    byte[] key;
    /**
     * Starts true. While it is false, addClient refuses every client.
     */
    volatile boolean connected = true;
    final Object lock = new Object();
    Controller controller;
    ParcelFileDescriptor input;
    ParcelFileDescriptor output;

    @Override
    public boolean addClient(CarVendorExtensionClient client) throws RemoteException {
        synchronized (lock) {
            // One client at a time. A second client is refused until the first is removed, and no
            // client is taken once disconnected.
            if (controller != null || !connected) {
                return false;
            }
            controller = new Controller(this, client);
            // Linked under the lock, so removeClient cannot run between setting the controller and
            // linking it.
            client.asBinder().linkToDeath(controller, 0);
        }
        // Called outside the lock, so a call back into this object does not block on it.
        client.onStarted();
        return true;
    }

    @Override
    public void removeClient(CarVendorExtensionClient client) {
        synchronized (lock) {
            // Binders are compared, not the callback objects, since one client can arrive as
            // different proxy objects.
            if (controller != null && controller.callback.asBinder() == client.asBinder()) {
                client.asBinder().unlinkToDeath(controller, 0);
                controller = null;
            }
        }
    }

    @Override
    public void setClientState(CarVendorExtensionClient client, int state) throws RemoteException {
        client.onStateChanged(state);
    }

    @Override
    public void setClientPriority(CarVendorExtensionClient client, int priority) {}

    @Override
    public void setClientFlags(CarVendorExtensionClient client, int flags) {}

    @Override
    public String getClientName(CarVendorExtensionClient client) {
        return name;
    }

    @Override
    public byte[] getClientData(CarVendorExtensionClient client) {
        return key;
    }

    @Override
    public ParcelFileDescriptor openClientInput(CarVendorExtensionClient client) {
        return input;
    }

    @Override
    public ParcelFileDescriptor openClientOutput(CarVendorExtensionClient client) {
        return output;
    }

    /** Drops the client without calling it. */
    final void release() {
        // Unlinks before dropping, so a later death of the old client does not reach removeClient.
        synchronized (lock) {
            if (controller != null) {
                controller.callback.asBinder().unlinkToDeath(controller, 0);
                controller = null;
            }
        }
    }

    /** Closes the data streams. */
    final void cleanup() {
        // A failed close is ignored so the other stream is still closed. Both fields are cleared
        // either way.
        for (ParcelFileDescriptor descriptor : new ParcelFileDescriptor[] {input, output}) {
            if (descriptor != null) {
                try {
                    descriptor.close();
                } catch (java.io.IOException e) {
                }
            }
        }
        input = null;
        output = null;
    }
}
