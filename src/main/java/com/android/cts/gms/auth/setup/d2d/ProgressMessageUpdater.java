package com.android.cts.gms.auth.setup.d2d;

/**
 * A {@link Runnable} that sets the message in a dialog.
 */
final class ProgressMessageUpdater implements Runnable {

    /**
     * Holds the text so the UI thread can apply it later.
     */
    private final TargetBootstrapFragment fragment;
    private final String message;

    ProgressMessageUpdater(TargetBootstrapFragment fragment, String message) {
        this.fragment = fragment;
        this.message = message;
    }

    public void run() {
        // The dialog may not exist yet or may have been torn down, so a missing dialog is skipped.
        if (fragment.progressDialog != null) {
            fragment.progressDialog.setMessage(message);
        }
    }
}
