package com.android.cts.gms.car;

/** On the UI thread: the result code of FirstActivity for its caller. */
final class SetResultTask implements Runnable {
    private final FirstActivity activity;
    private final int resultCode;

    SetResultTask(FirstActivity activity, int resultCode) {
        this.activity = activity;
        this.resultCode = resultCode;
    }

    @Override
    public void run() {
        // Only the code is set. The caller gets no result data Intent.
        activity.setResult(resultCode);
    }
}
