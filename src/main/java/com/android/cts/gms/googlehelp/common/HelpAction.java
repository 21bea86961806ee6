package com.android.cts.gms.googlehelp.common;

/**
 * What led to an answer being shown, for its metrics: the time the help session was launched
 * (-1 when none was recorded) and the time the action was built.
 */
public final class HelpAction {
    public final long launchTimeMillis;
    public long builtTimeMillis;

    public HelpAction() {
        this(-1L);
    }

    public HelpAction(long launchTimeMillis) {
        this.launchTimeMillis = launchTimeMillis;
    }

    /**
     * Sets builtTimeMillis to now on every call, so a second call overwrites the first time; it
     * returns the same object.
     */
    public final HelpAction build() {
        builtTimeMillis = System.currentTimeMillis();
        return this;
    }
}
