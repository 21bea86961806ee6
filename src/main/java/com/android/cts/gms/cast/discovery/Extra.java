/*
 * Holds a listener snapshot and the new scan state (0, 1 or 2), which CastHandler.setState posts
 * to its main-thread handler.
 */
package com.android.cts.gms.cast.discovery;

import java.util.List;

final class Extra implements Runnable {
    final List listeners;
    final int state;

    Extra(CastHandler owner, List listeners, int state) { this.owner = owner;
        this.listeners = listeners;
        this.state = state; }

    @Override
    public final void run() {
        for (Object listener : this.listeners) {
        }
    }
    final CastHandler owner;}
