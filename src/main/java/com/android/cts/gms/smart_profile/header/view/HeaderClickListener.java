package com.android.cts.gms.smart_profile.header.view;

/**
 * The click event listener interface for the HeaderView action text.
 */
public interface HeaderClickListener {
  /*
   * Called when a click event occurs.
   */
  void onHeaderClick();
}
