package com.android.cts.gms.usagereporting.a;

import com.android.cts.gms.common.api.ListenerHolder;
import com.android.cts.gms.common.api.ListenerNotifier;
import com.android.cts.gms.usagereporting.OptInOptionsChangeCallback;

/**
 * The binder that the service calls when the options change; it hands the change to the
 * registered callback on the client's looper.
 */
final class ListenerWrapper extends OptInOptionsChangedListenerStub {
    private final ListenerHolder holder;

    ListenerWrapper(ListenerHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onOptInOptionsChanged() {
        // deliver casts to OptInOptionsChangeCallback, so the holder must hold one.
        holder.notifyListener(new ListenerNotifier() {
            @Override
            public void deliver(Object listener) {
                ((OptInOptionsChangeCallback) listener).onOptInOptionsChanged();
            }

            @Override
            public void onDeliveryFailed() {
            }
        });
    }
}
