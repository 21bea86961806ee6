package com.android.cts.gms.location.copresence.internal;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.location.copresence.MessageCallback;
import com.android.cts.gms.location.copresence.MessageFilter;

/**
 * A subscribe request: type 1 delivers to a message listener, type 2 to a pending intent.
 */
public final class SubscribeOperation implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new SubscribeOperationCreator();
    final int version;
    public final int type;
    public final StrategyImpl strategy;
    public final MessageFilter filter;
    public final IMessageListener listener;
    public final PendingIntent intent;
    public final byte[] key;

    SubscribeOperation(int version, int type, StrategyImpl strategy, MessageFilter filter, IBinder binder,
            PendingIntent intent, byte[] key) {
        this.version = version;
        this.type = type;
        this.strategy = strategy;
        this.filter = filter;
        // A null binder gives a null listener, as in type 2 requests.
        this.listener = binder == null ? null : MessageListenerStub.asInterface(binder);
        this.intent = intent;
        this.key = key;
    }

    public static SubscribeOperation subscribe(StrategyImpl strategy, MessageFilter filter, MessageCallback callback) {
        // No key.
        return subscribe(strategy, filter, callback, null);
    }

    public static SubscribeOperation subscribe(StrategyImpl strategy, MessageFilter filter, MessageCallback callback,
            byte[] key) {
        // Checked before getListener, so a null filter fails without touching the registry.
        Preconditions.checkNotNull(filter);
        IMessageListener listener = ListenerRegistry.getInstance().getListener(callback);
        // Type 1 carries only a listener binder, never an intent.
        return new SubscribeOperation(1, 1, strategy, filter, listener.asBinder(), null, key);
    }

    public static SubscribeOperation subscribe(StrategyImpl strategy, MessageFilter filter, PendingIntent intent) {
        Preconditions.checkNotNull(filter);
        Preconditions.checkNotNull(intent);
        // Type 2 carries only the intent; no listener and never a key.
        return new SubscribeOperation(1, 2, strategy, filter, null, intent, null);
    }

    final IBinder getBinder() {
        // Null for type 2 requests, which have no listener.
        return listener == null ? null : listener.asBinder();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SubscribeOperationCreator.write(this, parcel, flags);
    }

    @Override
    public String toString() {
        // Only the filter count is printed; a null filter prints as 0.
        return "SubscribeOperation{type=" + type + ", filters=" + (filter == null ? 0 : filter.filters.size()) + "}";
    }
}
