package com.android.cts.gms.update;

/**
 * The next tick of the install countdown that ends at countdownEnd.
 */
final class CountdownRunnable implements Runnable {
    private final SystemUpdateActivity activity;
    private final long countdownEnd;
    private final boolean repeating;

    CountdownRunnable(SystemUpdateActivity activity, long countdownEnd, boolean repeating) {
        this.activity = activity;
        this.countdownEnd = countdownEnd;
        this.repeating = repeating;
    }

    @Override
    public void run() {
        // Both values are passed back as given, so every tick counts toward the same end.
        activity.updateCountdown(countdownEnd, repeating);
    }
}
