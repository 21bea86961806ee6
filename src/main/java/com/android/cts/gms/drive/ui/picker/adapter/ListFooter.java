package com.android.cts.gms.drive.ui.picker.adapter;

import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.android.cts.gms.common.internal.Preconditions;

/**
 * Displays a list footer, which may have no text and a disabled button.
 */
public final class ListFooter {
  final LayoutInflater inflater;
  final DataSetObserver observer;
  Button button;
  final View.OnClickListener clickListener;
  boolean enabled;
  boolean buttonEnabled;
  final int layoutId;
  String text;

  /**
   * Constructor for a footer object.
   * Initially is enabled and empty.
   *
   * @param inflater the standard layout inflater
   * @param clickListener the listener to call when the footer button is clicked
   * @param layoutId the layoutId for the footer view
   * @param observer the observer to notify on changes
   */
  public ListFooter(LayoutInflater inflater, View.OnClickListener clickListener, int layoutId,
      DataSetObserver observer) {
    this.enabled = true;
    this.buttonEnabled = true;
    // A new footer is shown with empty text and an enabled button until a status is set.
    this.text = "";
    this.inflater = Preconditions.checkNotNull(inflater);
    this.clickListener = Preconditions.checkNotNull(clickListener);
    this.observer = Preconditions.checkNotNull(observer);
    this.layoutId = layoutId;
  }

  /**
   * Refresh the footer's contents.
   */
  final void refresh() {
    // The button exists only after the footer view has been inflated; until then the state is kept
    // and applied later.
    if (button != null) {
      button.setText(text);
      button.setEnabled(buttonEnabled);
    }
  }
}
