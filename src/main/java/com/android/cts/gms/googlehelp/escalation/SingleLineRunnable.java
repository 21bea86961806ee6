/*
 * Posted by SpinnerItemAdapter's drop-down view; when the posted message runs, single-line mode on
 * that text view is turned off.
 */
package com.android.cts.gms.googlehelp.escalation;

import android.widget.TextView;

final class SingleLineRunnable implements Runnable {
    final SpinnerItemAdapter adapter;
    final TextView textView;

    SingleLineRunnable(SpinnerItemAdapter adapter, TextView textView) {
        this.adapter = adapter;
        this.textView = textView;
    }

    @Override
    public final void run() {
        this.textView.setSingleLine(false);
    }
}
