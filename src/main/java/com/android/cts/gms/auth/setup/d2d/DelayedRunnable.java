/*
 * Runnable that shows the given account names and second string on the source activity, so the
 * display can be posted to run later.
 */
package com.android.cts.gms.auth.setup.d2d;

import java.util.Date;

final class DelayedRunnable implements Runnable
{
    final SourceActivity activity;
    final String[] names;
    final String value;
    
    DelayedRunnable(final SourceActivity activity, final String[] names, final String value) {
        this.activity = activity;
        this.names = names;
        this.value = value;
    }
    
    @Override
    public final void run() {
        // The created date is not used.
        new Date();
        this.activity.displayAccountChoices(this.names, this.value);
    }
}
