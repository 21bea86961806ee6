package com.google.android.location.copresence.events;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.util.Log;

import com.android.cts.gms.location.copresence.MessageFilter;
import com.android.cts.gms.location.copresence.internal.IMessageListener;
import com.android.cts.gms.location.copresence.internal.StrategyImpl;
import com.google.android.location.copresence.CopresenceLog;

import java.util.ArrayList;

/**
 * One subscription held by EventRegistry: the client's package and account, its strategy and
 * filter, and where its messages go (the client's message listener or its pending intent).
 */
public final class StrategyEvent {
    /** The intent extra under which a pending intent subscription gets its messages. */
    static final String EXTRA_MESSAGES = "com.android.cts.gms.location.copresence.SUBSCRIBED_MESSAGES";

    public final String packageName;
    public final String accountName;
    public final StrategyImpl strategy;
    public final MessageFilter filter;
    public final Delivery listener;

    StrategyEvent(String packageName, String accountName, StrategyImpl strategy, MessageFilter filter, Delivery listener) {
        this.packageName = packageName;
        this.accountName = accountName;
        this.strategy = strategy;
        this.filter = filter;
        this.listener = listener;
    }

    /** Hands a batch of SubscribedMessages to the client; false once the client is gone. */
    public abstract static class Delivery {
        public abstract boolean deliver(ArrayList messages);

        /** The client's listener or pending intent, by which a subscription is found again. */
        abstract Object target();
    }

    static final class ListenerDelivery extends Delivery {
        private final IMessageListener listener;

        ListenerDelivery(IMessageListener listener) {
            this.listener = listener;
        }

        @Override
        public boolean deliver(ArrayList messages) {
            try {
                this.listener.onMessagesReceived(messages);
                return true;
            } catch (RemoteException e) {
                if (CopresenceLog.isLoggable(Log.WARN)) {
                    CopresenceLog.warn("StrategyEvent: message listener is gone: " + e);
                }
                return false;
            }
        }

        @Override
        Object target() {
            return this.listener.asBinder();
        }
    }

    static final class IntentDelivery extends Delivery {
        private final Context context;
        private final PendingIntent intent;

        IntentDelivery(Context context, PendingIntent intent) {
            this.context = context;
            this.intent = intent;
        }

        @Override
        public boolean deliver(ArrayList messages) {
            Intent extras = new Intent().putParcelableArrayListExtra(EXTRA_MESSAGES, messages);
            try {
                this.intent.send(this.context, 0, extras);
                return true;
            } catch (PendingIntent.CanceledException e) {
                if (CopresenceLog.isLoggable(Log.WARN)) {
                    CopresenceLog.warn("StrategyEvent: pending intent was cancelled");
                }
                return false;
            }
        }

        @Override
        Object target() {
            return this.intent;
        }
    }
}
