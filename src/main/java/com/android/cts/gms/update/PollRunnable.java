package com.android.cts.gms.update;

import android.os.RemoteException;

/**
 * Moves the progress bar along while the update downloads, once a second.
 */
final class PollRunnable implements Runnable {
    private final SystemUpdateActivity activity;

    PollRunnable(SystemUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Runs under the activity's lock, so refreshPosted and lastStatus are read as one
        // consistent pair.
        synchronized (activity.lock) {
            if (!activity.refreshPosted) {
                return;
            }
            int progress;
            try {
                progress = activity.getDownloadProgress();
            } catch (RemoteException e) {
                // A failed read counts as unknown progress, which turns the bar indeterminate.
                progress = -1;
            }
            // Polling stops itself, clearing refreshPosted, once lastStatus is no longer 2.
            if (activity.lastStatus != 2) {
                activity.refreshPosted = false;
                return;
            }
            activity.progressBar.setIndeterminate(progress < 0);
            if (progress >= 0) {
                activity.progressBar.setProgress(progress);
            }
            // Reposts itself; only the two returns above end the chain.
            activity.countdownHandler.postDelayed(this, 1000);
        }
    }
}
