/*
 * A Runnable that, when run, has the helper withdraw a dead package's publications and
 * subscriptions through onClientDied and then requests a flush.
 */
package com.google.android.location.copresence;

final class ClientDeathTask implements Runnable {
    final String packageName;
    final CopresenceHelper helper;

    ClientDeathTask(CopresenceHelper copresenceHelper, String packageName) {
        this.helper = copresenceHelper;
        this.packageName = packageName;
    }

    @Override
    public final void run() {
        this.helper.onClientDied(this.packageName);
        this.helper.requestFlush();
    }
}
