/*
 * Routes each message type arriving from the native layer to the session registered for it. Every
 * onMessage overload follows the same steps. Under NearbyConnectionsServiceBroker.LOCK it looks up
 * pendingEndpoints by a long field of the message and dereferences the WeakReference stored there.
 * If that NearbyConnectionsServiceBroker2 is still alive, the message goes to it. Messages whose
 * key has no entry, or whose session has already been garbage collected, are dropped without
 * error.
 */
package com.android.cts.gms.nearby.connection.service;

import com.android.cts.gms.nearby.app.MessageListener;
import com.android.cts.gms.nearby.app.proto.CountedRecord;
import com.android.cts.gms.nearby.app.proto.Bundle2;
import com.android.cts.gms.nearby.app.proto.DataPacket;
import com.android.cts.gms.nearby.app.proto.Envelope;
import com.android.cts.gms.nearby.app.proto.EndpointInfo;
import com.android.cts.gms.nearby.app.proto.SessionInfo;
import com.android.cts.gms.nearby.app.proto.StatusReport;
import com.android.cts.gms.nearby.app.proto.TimedLabel;
import com.android.cts.gms.nearby.app.proto.TimedName;

import java.lang.ref.WeakReference;

/**
 * A single static instance is held by NearbyConnectionsServiceBroker and passed to
 * NearbyNative.getSender when the first session is obtained.
 */
final class CallbackDispatcher implements MessageListener {
    @Override // com.android.cts.gms.nearby.app.MessageListener
    public final void onMessage(Envelope message) {
        // Taking LOCK keeps the lookup consistent with shutdownAll, which clears pendingEndpoints
        // under the same lock; the session's handler also runs while the lock is held.
        synchronized (NearbyConnectionsServiceBroker.LOCK) {
            // The map is raw, so the value must be cast to WeakReference, and a key with no entry
            // yields null.
            WeakReference reference = (WeakReference) NearbyConnectionsServiceBroker.pendingEndpoints.get(message.timestamp);
            // A null reference means no entry, and a null referent means the session was collected
            // after registration; in both cases nothing is delivered.
            NearbyConnectionsServiceBroker2 session = reference == null ? null : (NearbyConnectionsServiceBroker2) reference.get();
            if (session != null) {
                session.onMessage(message);
            }
        }
    }

    @Override // com.android.cts.gms.nearby.app.MessageListener
    public final void onMessage(CountedRecord record) {
        synchronized (NearbyConnectionsServiceBroker.LOCK) {
            // Same lookup as the Envelope overload, keyed by the record's timestamp.
            WeakReference reference = (WeakReference) NearbyConnectionsServiceBroker.pendingEndpoints.get(record.timestamp);
            NearbyConnectionsServiceBroker2 session = reference == null ? null : (NearbyConnectionsServiceBroker2) reference.get();
            if (session != null) {
                session.onMessage(record);
            }
        }
    }

    @Override // com.android.cts.gms.nearby.app.MessageListener
    public final void onMessage(Bundle2 bundle) {
        synchronized (NearbyConnectionsServiceBroker.LOCK) {
            // Keyed by the bundle's timestamp; delivery only happens when it equals a key stored
            // in pendingEndpoints.
            WeakReference reference = (WeakReference) NearbyConnectionsServiceBroker.pendingEndpoints.get(bundle.timestamp);
            NearbyConnectionsServiceBroker2 session = reference == null ? null : (NearbyConnectionsServiceBroker2) reference.get();
            if (session != null) {
                session.onMessage(bundle);
            }
        }
    }

    @Override // com.android.cts.gms.nearby.app.MessageListener
    public final void onMessage(TimedName timedName) {
        synchronized (NearbyConnectionsServiceBroker.LOCK) {
            // Keyed by the timed name's timestamp.
            WeakReference reference = (WeakReference) NearbyConnectionsServiceBroker.pendingEndpoints.get(timedName.timestamp);
            NearbyConnectionsServiceBroker2 session = reference == null ? null : (NearbyConnectionsServiceBroker2) reference.get();
            if (session != null) {
                session.onMessage(timedName);
            }
        }
    }

    @Override // com.android.cts.gms.nearby.app.MessageListener
    public final void onMessage(TimedLabel timedLabel) {
        synchronized (NearbyConnectionsServiceBroker.LOCK) {
            // Keyed by the timed label's timestamp.
            WeakReference reference = (WeakReference) NearbyConnectionsServiceBroker.pendingEndpoints.get(timedLabel.timestamp);
            NearbyConnectionsServiceBroker2 session = reference == null ? null : (NearbyConnectionsServiceBroker2) reference.get();
            if (session != null) {
                session.onMessage(timedLabel);
            }
        }
    }

    @Override // com.android.cts.gms.nearby.app.MessageListener
    public final void onMessage(EndpointInfo endpointInfo) {
        synchronized (NearbyConnectionsServiceBroker.LOCK) {
            // Keyed by startTimeMillis rather than a field named timestamp.
            WeakReference reference = (WeakReference) NearbyConnectionsServiceBroker.pendingEndpoints.get(endpointInfo.startTimeMillis);
            NearbyConnectionsServiceBroker2 session = reference == null ? null : (NearbyConnectionsServiceBroker2) reference.get();
            if (session != null) {
                session.onMessage(endpointInfo);
            }
        }
    }

    @Override // com.android.cts.gms.nearby.app.MessageListener
    public final void onMessage(StatusReport statusReport) {
        synchronized (NearbyConnectionsServiceBroker.LOCK) {
            // Keyed by timestampMillis.
            WeakReference reference = (WeakReference) NearbyConnectionsServiceBroker.pendingEndpoints.get(statusReport.timestampMillis);
            NearbyConnectionsServiceBroker2 session = reference == null ? null : (NearbyConnectionsServiceBroker2) reference.get();
            if (session != null) {
                session.onMessage(statusReport);
            }
        }
    }

    @Override // com.android.cts.gms.nearby.app.MessageListener
    public final void onMessage(DataPacket dataPacket) {
        synchronized (NearbyConnectionsServiceBroker.LOCK) {
            // Keyed by the packet's sequenceNumber, which must equal a stored key for the packet
            // to reach a session.
            WeakReference reference = (WeakReference) NearbyConnectionsServiceBroker.pendingEndpoints.get(dataPacket.sequenceNumber);
            NearbyConnectionsServiceBroker2 session = reference == null ? null : (NearbyConnectionsServiceBroker2) reference.get();
            if (session != null) {
                session.onMessage(dataPacket);
            }
        }
    }

    @Override // com.android.cts.gms.nearby.app.MessageListener
    public final void onMessage(SessionInfo sessionInfo) {
        synchronized (NearbyConnectionsServiceBroker.LOCK) {
            // Keyed by durationMillis, so a SessionInfo reaches a session only when that field
            // equals a registered key.
            WeakReference reference = (WeakReference) NearbyConnectionsServiceBroker.pendingEndpoints.get(sessionInfo.durationMillis);
            NearbyConnectionsServiceBroker2 session = reference == null ? null : (NearbyConnectionsServiceBroker2) reference.get();
            if (session != null) {
                session.onMessage(sessionInfo);
            }
        }
    }
}
