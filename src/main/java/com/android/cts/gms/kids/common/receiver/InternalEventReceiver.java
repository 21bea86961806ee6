/*
 * Receives broadcasts that carry an int event code in the internal_event_name extra and passes
 * each to the first handler whose getEventId matches it. The handler list is built once in the
 * static initializer and wrapped as unmodifiable, so every receiver instance shares it.
 * createIntent builds the matching broadcast. Before Lollipop it is addressed by explicit
 * component to this class, and from Lollipop on to InternalEventReceiverLmp, whose lookup also
 * covers the newer handlers. onReceive drops the broadcast when the sync check fails, when the
 * code is missing or zero, or when no handler matches.
 */
package com.android.cts.gms.kids.common.receiver;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.android.cts.gms.common.util.VersionUtil;
import com.android.cts.gms.kids.common.CommonUtils;
import com.android.cts.gms.kids.common.KidsComponents;
import com.android.cts.gms.kids.common.KidsLog;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Dispatches internal kids events to the handler registered for the event code.
 */
public class InternalEventReceiver extends BroadcastReceiver {
    public static final List handlers;

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        KidsLog.verbose(
                "InternalEventReceiver", "onReceive: class=%s", this.getClass().getSimpleName());
        if (!CommonUtils.isSyncDisabled()) {
            return;
        }
        // A missing extra reads as the default 0, so 0 cannot serve as a real event code and is
        // treated as absent.
        final int eventCode = intent.getIntExtra("internal_event_name", 0);
        if (eventCode == 0) {
            KidsLog.warning("InternalEventReceiver", "No event name found");
            return;
        }
        EventHandler handler = this.findHandler(eventCode);
        if (handler == null) {
            KidsLog.warning(
                    "InternalEventReceiver",
                    "No handler found for event: %s in pre-lmp", Integer.valueOf(eventCode));
            return;
        }

        handler.handle(context, intent);
    }

    /**
     * This is a linear search in list order: with duplicate event ids the first handler wins, and
     * null means no match.
     */
    protected EventHandler findHandler(final int eventCode) {
        Iterator iterator = handlers.iterator();
        EventHandler handler;
        while (iterator.hasNext()) {
            handler = (EventHandler) iterator.next();
            if (handler.getEventId() == eventCode) {
                return handler;
            }
        }
        handler = null;
        return handler;
    }

    public static Intent createIntent(final int eventCode, final Bundle extras) {
        final Intent intent = new Intent();
        final String clazz;
        if (!VersionUtil.isAtLeast(Build.VERSION_CODES.LOLLIPOP)) {
            clazz = "com.android.cts.gms.kids.common.receiver.InternalEventReceiver";
        } else {
            clazz = "com.android.cts.gms.kids.common.receiver.InternalEventReceiverLmp";
        }
        // The component is named in this app's own package, so the broadcast is delivered only to
        // the chosen receiver class.
        intent.setComponent(
                new ComponentName(
                        KidsComponents.getContext().getPackageName(), clazz));
        intent.putExtra("internal_event_name", eventCode);
        // The extras are merged after the event code is set, so a bundle that holds its own
        // internal_event_name would replace that code.
        if (extras != null) {
            intent.putExtras(extras);
        }
        return intent;
    }

    static {
        // This runs when the class loads, before any onReceive call or subclass lookup can read
        // the list.
        handlers = Collections.unmodifiableList(new DefaultEventHandlers());
    }
}
