/*
 * Callbacks for ItemSpec items being added or removed, and for completion.
 */
package com.android.cts.gms.wallet.common.ui;

import com.google.checkout.inapp.proto.ItemSpec;

public interface ItemSelectionListener {
  void onItemAdded(ItemSpec item);
  void onDone();
  void onItemRemoved(ItemSpec item);
}
