/*
 * Per-session binder endpoint. Each incoming subscribe, unsubscribe, publish or unpublish call is
 * wrapped in a task and posted to the shared handler, so the binder thread returns at once and the
 * work runs later on the handler's looper, in post order. The tasks reach back through their owner
 * to this session's NearbyMessagesClient. onTransact wraps the inherited dispatch only to log
 * failures before rethrowing them.
 */
package com.android.cts.gms.nearby.messages.service;

import android.content.Context;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.android.cts.gms.nearby.messages.NearbyMessagesClient;
import com.android.cts.gms.nearby.messages.internal.NearbyMessagesServiceStub;
import com.android.cts.gms.nearby.messages.internal.PublishRequest;
import com.android.cts.gms.nearby.messages.internal.SubscribeRequest;
import com.android.cts.gms.nearby.messages.internal.UnpublishRequest;
import com.android.cts.gms.nearby.messages.internal.UnsubscribeRequest;

final class MessagesStub extends NearbyMessagesServiceStub {
    /**
     * Owned by this session. Every task posted from here, and the DisconnectTask, acts on this one
     * client.
     */
    final NearbyMessagesClient client;
    final Handler handler;

    MessagesStub(Context context, Handler handler, String callingPackage, String accountName) {
        this.client = new NearbyMessagesClient(context, callingPackage, accountName);
        this.handler = handler;
    }

    /**
     * Returns before the subscription is made. The outcome reaches the caller later through the
     * request's callback, from the task.
     */
    @Override
    public final void subscribe(SubscribeRequest subscribeRequest) {
        this.handler.post(new SubscribeTask(this, subscribeRequest));
    }

    @Override
    public final void unsubscribe(UnsubscribeRequest unsubscribeRequest) {
        this.handler.post(new UnsubscribeTask(this, unsubscribeRequest));
    }

    @Override
    public final void publish(PublishRequest publishRequest) {
        this.handler.post(new PublishTask(this, publishRequest));
    }

    @Override
    public final void unpublish(UnpublishRequest unpublishRequest) {
        this.handler.post(new UnpublishTask(this, unpublishRequest));
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        try {
            return super.onTransact(i, parcel, parcel2, i2);
        } catch (Exception e) {
            String messageFormat = "Error on binder transaction.";
            Object[] messageArgs = new Object[0];
            if (Log.isLoggable("NearbyMessages", Log.ERROR)) {
                Log.e("NearbyMessages", String.format(messageFormat, messageArgs), e);
            }
            throw e;
        }
    }
}
