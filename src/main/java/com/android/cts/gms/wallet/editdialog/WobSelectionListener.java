/*
 * Receives the Record picked in a selector, or null when nothing is selected.
 */
package com.android.cts.gms.wallet.editdialog;

import com.google.messaging.pair.Record;

public interface WobSelectionListener {

  public abstract void onWobChosen(Record paramWob);
}
