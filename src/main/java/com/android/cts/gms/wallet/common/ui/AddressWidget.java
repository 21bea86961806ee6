package com.android.cts.gms.wallet.common.ui;

import com.google.checkout.inapp.proto.detail.Address2;

/**
 * Common contract for views that show a list of addresses and report the user's choice.
 */
public interface AddressWidget {

  void setListener(AddressSelectionListener listener);

  void setAddresses(Address2[] addresses);

  void setAddress(Address2 address);

  boolean hasAddresses();

  void setExpanded(boolean expanded);

  void setVisibility(int visibility);

  void setEnabled(boolean enabled);

  void reset();

  /** Whether an address without its street lines is marked as needing them. */
  void setShowHint(boolean showHint);

}
