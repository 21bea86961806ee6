package com.android.cts.gms.drive.ui.picker.adapter;

import com.android.cts.gms.drive.ui.picker.list.section.PickerSource;

/**
 * Abstraction over list view rendering engine.
 */
public interface DocListPresenter {

  /**
   * Scrolls to the top of the list.
   */
  void scrollToTop();

  /**
   * Shows the status footer.
   * @param isButtonEnabled whether the footer button is enabled
   * @param status the status text
   */
  void setStatus(boolean isButtonEnabled, String status);

  /**
   * Sets cursor and updates adapters accordingly.
   */
  void setCursor(DocListCursor cursor);

  /**
   * Sets cursor with the specified sort key and updates binders accordingly.
   */
  void setCursorWithSort(DocListCursor cursor, PickerSource sortKey);

  /**
   * Hides the status footer.
   */
  void clearStatus();

  /**
   * Returns whether the view has items.
   */
  boolean hasItems();

  /**
   * Returns the number of the items.
   */
  int getCount();
}
