package com.android.cts.gms.car;

/** Ends the emulated car connection after the delay the emulator asked for. */
final class EmulatorDisconnectTask implements Runnable {
    private final FirstActivity activity;

    EmulatorDisconnectTask(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // All the work lies in stopEmulatedConnection; this task only carries it past the delay.
        activity.stopEmulatedConnection();
    }
}
