/*
 * Lets callers drive a view that picks one Record: its items, selected item, listener, enabled
 * state and visibility.
 */
package com.android.cts.gms.wallet.editdialog;

import com.google.messaging.pair.Record;

public interface SelectorView {
  void setListener(WobSelectionListener paramWobSelectionListener);

  void setSelectedItem(Record paramRecord);

  void setItems(Record[] paramArrayOfRecord);

  void setEnabled(boolean paramBoolean);

  void setVisibility(int paramInt);
}
