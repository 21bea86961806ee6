package com.android.cts.gms.games.service;

import com.android.cts.gms.games.connect.ClientPolicy;
import com.android.cts.gms.location.copresence.MessageCallback;
import com.android.cts.gms.location.copresence.SubscribedMessage;

import java.util.Iterator;
import java.util.List;

/**
 * Copresence callback that forwards each received message's payload to the owning client of the
 * games service (GamesServiceImpl), but only while the client policy allows it.
 */
final class SubscribedMessageListener implements MessageCallback {
    final GamesServiceImpl owner;

    SubscribedMessageListener(GamesServiceImpl extra) {
        this.owner = extra;
    }

    @Override
    public final void onMessages(List messages) {
        if (ClientPolicy.isAllowed(this.owner.context, this.owner.clientContext)) {
            Iterator iterator = messages.iterator();
            while (iterator.hasNext()) {
                SubscribedMessage subscribedMessage = (SubscribedMessage) iterator.next();
                String str = null;
                // A message with no payload bytes is still delivered, as a null string.
                if (!(subscribedMessage.message.content == null)) {
                    // Decodes with the platform default charset.
                    str = new String(subscribedMessage.message.content);
                }
                GamesServiceImpl.deliverMessage(this.owner, str);
            }
        }
    }
}
