/*
 * Runnable that hands each run to MdnsDiscovery.refreshLoop for the owner it was built with.
 */
package com.android.cts.gms.cast.discovery;

final class CleanupRunnable implements Runnable {

    final MdnsDiscovery owner;

    CleanupRunnable(MdnsDiscovery owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        MdnsDiscovery.refreshLoop(owner);
    }

}
