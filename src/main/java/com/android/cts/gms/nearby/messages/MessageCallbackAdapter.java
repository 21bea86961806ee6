/*
 * Bridges copresence subscription events to a Nearby MessageListener. Each SubscribedMessage is
 * copied into a new Message, wrapped with MessageWrapper.fromMessage and sent to the listener.
 * onMessages reports found messages and onMessage reports lost ones. If a listener call fails with
 * RemoteException, the adapter reports Status 13 through the NearbyMessagesCallback instead.
 */
package com.android.cts.gms.nearby.messages;

import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.location.copresence.SubscribedMessage;
import com.android.cts.gms.location.copresence.SubscribedMessageListener;
import com.android.cts.gms.nearby.messages.internal.MessageListener;
import com.android.cts.gms.nearby.messages.internal.MessageWrapper;
import com.android.cts.gms.nearby.messages.internal.NearbyMessagesCallback;

import java.util.List;

public final class MessageCallbackAdapter implements SubscribedMessageListener {
    /**
     * Remote listener receiving found and lost messages.
     */
    final MessageListener listener;
    /**
     * Receives Status 13 when the listener cannot be reached.
     */
    final NearbyMessagesCallback callback;

    public MessageCallbackAdapter(MessageListener messageListener, NearbyMessagesCallback nearbyMessagesWrapper) {
        this.listener = messageListener;
        this.callback = nearbyMessagesWrapper;
    }

    @Override
    public final void onMessages(List list) {
        try {
            for (SubscribedMessage subscribedMessage : (List<SubscribedMessage>) list) {
                // Null entries are skipped. Building a Message re-applies the 1000-byte limit, and
                // that check's failure is not caught here.
                Message convertProtoToMessage = subscribedMessage == null ? null : new Message(subscribedMessage.message.content, subscribedMessage.message.type);
                MessageWrapper fromMessage = convertProtoToMessage == null ? null : MessageWrapper.fromMessage(convertProtoToMessage);
                if (fromMessage != null) {
                    this.listener.onFound(fromMessage);
                }
            }
        } catch (RemoteException e) {
            // The first RemoteException ends the loop, so later messages in the list are not
            // delivered.
            try {
                this.callback.onResult(new Status(13));
            } catch (RemoteException e2) {
            }
        }
    }

    @Override
    public final void onMessage(SubscribedMessage subscribedMessage) {
        try {
            Message fromProto = subscribedMessage == null ? null : new Message(subscribedMessage.message.content, subscribedMessage.message.type);
            MessageWrapper fromMessage = fromProto == null ? null : MessageWrapper.fromMessage(fromProto);
            if (fromMessage != null) {
                this.listener.onLost(fromMessage);
            }
        } catch (RemoteException e) {
            try {
                this.callback.onResult(new Status(13));
            } catch (RemoteException e2) {
            }
        }
    }
}
