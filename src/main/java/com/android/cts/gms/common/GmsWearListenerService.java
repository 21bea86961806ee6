package com.android.cts.gms.common;

import android.os.Bundle;
import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiClientBuilder;
import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.app.GmsApplication;
import com.android.cts.gms.wearable.DataChangedEvent;
import com.android.cts.gms.wearable.DataListener;
import com.android.cts.gms.wearable.MessageEvent;
import com.android.cts.gms.wearable.MessageListener;
import com.android.cts.gms.wearable.Node;
import com.android.cts.gms.wearable.NodeListener;
import com.android.cts.gms.wearable.Wearable;
import com.android.cts.gms.wearable.internal.CombinedWearableListener;
import com.android.cts.gms.wearable.internal.WearableClient;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * The program's listener of the wearable data layer: the parts register the objects that take its
 * events (data, messages, peers). The first registration connects the program's wearable client,
 * which adds this listener to the data layer; each event goes to the registered objects that take
 * its kind.
 */
public final class GmsWearListenerService implements CombinedWearableListener, ConnectionCallbacks {
    /**
     * Copy-on-write list: tell can iterate without a lock while register adds from another thread.
     */
    private static final List<Object> listeners = new CopyOnWriteArrayList<>();
    private static ApiClient2 client;

    /**
     * Only register makes an instance, and only to serve as the client's connection callbacks.
     */
    private GmsWearListenerService() {
    }

    public static synchronized void register(Object listener) {
        listeners.add(listener);
        // Only the first registration builds and connects the client; later ones just join the
        // list.
        if (client == null) {
            client = new ApiClientBuilder(GmsApplication.getAppContext()).addApi(Wearable.API)
                    .addConnectionCallbacks(new GmsWearListenerService()).build();
            client.connect();
        }
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        // Runs on every connection, so each new connection adds this listener to the data layer
        // again.
        try {
            ((WearableClient) client.getClient(Wearable.CLIENT_KEY)).addListener(this);
        } catch (RemoteException e) {
            // The data layer is gone with its listeners; the next connection adds this one again.
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }

    /** Hands an event to each registered object that takes its kind. */
    private static <T> void tell(Class<T> kind, Consumer<T> event) {
        // An object that takes several kinds gets each matching event; nothing is ever removed
        // from the list.
        for (Object listener : listeners) {
            if (kind.isInstance(listener)) {
                event.accept(kind.cast(listener));
            }
        }
    }

    @Override
    public void onDataChanged(DataChangedEvent event) {
        tell(DataListener.class, listener -> listener.onDataChanged(event));
    }

    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
        tell(MessageListener.class, listener -> listener.onMessageReceived(messageEvent));
    }

    @Override
    public void onPeerConnected(Node peer) {
        tell(NodeListener.class, listener -> listener.onPeerConnected(peer));
    }

    @Override
    public void onPeerDisconnected(Node peer) {
        tell(NodeListener.class, listener -> listener.onPeerDisconnected(peer));
    }
}
