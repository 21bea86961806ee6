package com.android.cts.gms.location.copresence.internal;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.location.copresence.MessageCallback;

import java.util.List;

/**
 * An unsubscribe request: type 1 names the listener of the subscription, type 2 its pending
 * intent.
 */
public final class UnsubscribeOperation implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new UnsubscribeOperationCreator();
    final int versionCode;
    public final int type;
    public final IMessageListener listener;
    public final PendingIntent pendingIntent;
    /** The subscription ids this unsubscribe resolved to; the state manager fills it. */
    public List e;

    /**
     * e is left null here until the state manager fills it.
     */
    UnsubscribeOperation(int versionCode, int type, IBinder binder, PendingIntent pendingIntent) {
        this.versionCode = versionCode;
        this.type = type;
        this.listener = binder == null ? null : MessageListenerStub.asInterface(binder);
        this.pendingIntent = pendingIntent;
    }

    public static UnsubscribeOperation unsubscribe(MessageCallback callback) {
        // Uses the same registry call as SubscribeOperation.subscribe to turn the callback into a
        // listener binder.
        return new UnsubscribeOperation(1, 1, ListenerRegistry.getInstance().getListener(callback).asBinder(), null);
    }

    public static UnsubscribeOperation unsubscribe(PendingIntent pendingIntent) {
        Preconditions.checkNotNull(pendingIntent);
        // Type 2 names the subscription only by its intent, with no listener.
        return new UnsubscribeOperation(1, 2, null, pendingIntent);
    }

    /** Unsubscribes every subscription of the caller (type 3, as the engine reads it). */
    public static UnsubscribeOperation unsubscribeAll() {
        // Type 3 carries neither a listener nor an intent.
        return new UnsubscribeOperation(1, 3, null, null);
    }

    /**
     * The unsubscribe that ends the given subscription: by its listener (type 1) or its pending
     * intent (type 2); null for a subscription with neither.
     */
    public static UnsubscribeOperation unsubscribe(SubscribeOperation subscribe) {
        // The type must agree with the field that is set; a type 1 subscription with a null
        // listener falls through.
        if (subscribe.type == 1 && subscribe.listener != null) {
            return new UnsubscribeOperation(1, 1, subscribe.listener.asBinder(), null);
        }
        if (subscribe.type == 2 && subscribe.intent != null) {
            return new UnsubscribeOperation(1, 2, null, subscribe.intent);
        }
        // Callers must handle null: a subscription whose type and fields don't agree has no
        // matching unsubscribe.
        return null;
    }

    final IBinder getBinder() {
        // Null for types 2 and 3.
        return listener == null ? null : listener.asBinder();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        UnsubscribeOperationCreator.writeOperation(this, parcel, flags);
    }
}
