package com.android.cts.gms.icing.impl.corpus;

/**
 * A corpus's registration with where it came from (its state: 0 registered by the app, 1 set
 * for it by the platform) and when it expires (0: never). The entry is the registration message.
 */
public final class CorpusConfig {
    public static final int STATE_APP = 0;
    public static final int STATE_PLATFORM = 1;

    private final int state;
    private final Object entry;
    private final long expiryTime;

    private CorpusConfig(int state, Object entry, long expiryTime) {
        this.state = state;
        this.entry = entry;
        this.expiryTime = expiryTime;
    }

    public static CorpusConfig create(int state, Object entry, long expiryTime) {
        return new CorpusConfig(state, entry, expiryTime);
    }

    public static String stateName(int state) {
        switch (state) {
            case STATE_APP:
                return "app";
            case STATE_PLATFORM:
                return "platform";
            // An unknown state gets a name instead of an exception.
            default:
                return "unknown";
        }
    }

    public Object getEntry() {
        return entry;
    }

    public int getState() {
        return state;
    }

    public long getExpiryTime() {
        return expiryTime;
    }

    public CorpusConfig withEntry(Object newEntry) {
        // The state and expiry carry over; only the registration message changes.
        return new CorpusConfig(state, newEntry, expiryTime);
    }

    /** The app cannot replace a registration that the platform made for it. */
    public boolean canTransitionTo(CorpusConfig next) {
        // Platform (1) to app (0) is refused. App to platform, and a move to the same state, are
        // allowed.
        return next.state >= state;
    }
}
