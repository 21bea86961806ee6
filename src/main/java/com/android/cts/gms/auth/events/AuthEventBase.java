package com.android.cts.gms.auth.events;

import android.content.Context;
import android.os.Binder;

import com.android.cts.gms.auth.proto.AuthLogMessage;
import com.android.cts.gms.playlog.PlayLogger;

/**
 * Base class for logging events.
 * 
 * Holds the name, detail and value strings that some events report, and
 * provides a helper to log the resulting protos.
 */
public abstract class AuthEventBase {
    /** Name reported with the event. */
    protected String name;

    /** Detail reported with the event. */
    protected String detail;

    /** Value reported with the event. */
    protected String value;

    /** Context used to create the logger. */
    private Context context;

    /**
     * Constructs a new event with the supplied context.
     */
    public AuthEventBase(Context context) {
        this.context = context;
    }

    /**
     * Stores the name reported with this event.
     */
    public final void setName(String name) {
        this.name = name;
    }

    /**
     * Stores the detail reported with this event.
     */
    public final void setDetail(String detail) {
        this.detail = detail;
    }

    /**
     * Stores the value reported with this event.
     */
    public final void setValue(String value) {

        this.value = value;
    }

    /**
     * Logs the supplied proto under the given tag.
     * 
     * The caller's binder identity is cleared for the duration of the call
     * and restored afterwards.
     */
    protected final void logEvent(String chart, AuthLogMessage proto) {
        // Clearing the identity makes the log call run as this process rather than the binder
        // caller; the finally block restores it even when logging throws.
        long id = Binder.clearCallingIdentity();
        try {
            // A new store is created and flushed on every call, so each event is written on its
            // own.
            PlayLogger logger = new PlayLogger(context, 25);
            logger.log(chart, proto.g());
            logger.flush();
        } finally {
            Binder.restoreCallingIdentity(id);
        }
    }
}
