/*
 * Binder stub that dispatches incoming transactions to the four NearbyMessagesService requests.
 * Code 1 maps to publish, 2 to unpublish, 3 to subscribe and 4 to unsubscribe. This numbering
 * differs from the declaration order of the interface methods. Each case checks the interface
 * token, reads an optional request through its CREATOR and calls the matching abstract method. A
 * zero presence flag passes null. Subclasses supply the four operations.
 */
package com.android.cts.gms.nearby.messages.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class NearbyMessagesServiceStub extends Binder implements NearbyMessagesService {
    public NearbyMessagesServiceStub() {
        // Registering this object under the descriptor lets queryLocalInterface return it to
        // callers in the same process.
        attachInterface(this, "com.android.cts.gms.nearby.messages.internal.INearbyMessagesService");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        PublishRequest publishRequest = null;
        SubscribeRequest subscribeRequest = null;
        UnpublishRequest unpublishRequest = null;
        UnsubscribeRequest unsubscribeRequest = null;
        // A caller that numbers the codes in the interface's declaration order would invoke the
        // wrong operation for codes 2 and 3.
        switch (code) {
            case 1:
                data.enforceInterface("com.android.cts.gms.nearby.messages.internal.INearbyMessagesService");
                if (data.readInt() != 0) {
                    publishRequest = (PublishRequest) PublishRequest.CREATOR.createFromParcel(data);
                }
                publish(publishRequest);
                // Returns without writing anything to the reply parcel.
                return true;
            case 2:
                data.enforceInterface("com.android.cts.gms.nearby.messages.internal.INearbyMessagesService");
                if (data.readInt() != 0) {
                    unpublishRequest = (UnpublishRequest) UnpublishRequest.CREATOR.createFromParcel(data);
                }
                unpublish(unpublishRequest);
                return true;
            case 3:
                data.enforceInterface("com.android.cts.gms.nearby.messages.internal.INearbyMessagesService");
                if (data.readInt() != 0) {
                    subscribeRequest = (SubscribeRequest) SubscribeRequest.CREATOR.createFromParcel(data);
                }
                subscribe(subscribeRequest);
                return true;
            case 4:
                data.enforceInterface("com.android.cts.gms.nearby.messages.internal.INearbyMessagesService");
                if (data.readInt() != 0) {
                    unsubscribeRequest = (UnsubscribeRequest) UnsubscribeRequest.CREATOR.createFromParcel(data);
                }
                unsubscribe(unsubscribeRequest);
                return true;
            case INTERFACE_TRANSACTION:
                reply.writeString("com.android.cts.gms.nearby.messages.internal.INearbyMessagesService");
                return true;
            // Codes outside 1 to 4 go to Binder's default handling.
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
