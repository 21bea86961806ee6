/*
 * Binds an AdapterView to an array of Record items through a WobAdapter and forwards the user's
 * picks to a WobSelectionListener. The item and dropdown layouts are read once from the
 * WobSelector styled attributes at construction. setItems installs a new adapter and registers
 * this handler for selection events, and setSelectedItem finds a record's position by its a field.
 */
package com.android.cts.gms.wallet.editdialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.Styleables;
import com.google.messaging.pair.Record;

/**
 * Manages the data and selection of an {@link AdapterView} for selecting wallet objects.
 */
public final class SpinnerSelectionHandler implements AdapterView.OnItemSelectedListener {
    private Context context;
  /**
   * Both layout ids fall back to the default selector layouts when the attributes leave them
   * unset; WobAdapter reads them when inflating.
   */
  int dropDownLayoutId = 0;

  int itemLayoutId = 0;

  WobSelectionListener listener;

  AdapterView spinner;

  public SpinnerSelectionHandler(
          Context paramContext,
          AdapterView spinner1, AttributeSet attrs) {
    this.context = paramContext;
    this.spinner = spinner1;
      TypedArray arrayOfTypedArray =
              paramContext.obtainStyledAttributes(
                      attrs, Styleables.WobSelector);
    this.itemLayoutId =
        arrayOfTypedArray.getResourceId(
                Styleables.WobSelector_itemLayout, LayoutIds.wob_selector_item);
    this.dropDownLayoutId =
        arrayOfTypedArray.getResourceId(
                Styleables.WobSelector_dropDownLayout, LayoutIds.wob_selector_dropdown_item);
    arrayOfTypedArray.recycle();
  }

  public final void setItems(Record[] items) {
    this.spinner.setOnItemSelectedListener(this);
    WobAdapter adapter = new WobAdapter(this, this.context, items);
    this.spinner.setAdapter(adapter);
  }

  public final void setSelectedItem(Record item) {
    WobAdapter adapter;
    int index;
    // Nothing happens for a null item, before setItems has installed an adapter, or when no item
    // matches. A LoyaltyWobSelectorExpander gets the position through selectPosition with false
    // instead of setSelection.
    if ((item != null)
        && ((adapter = (WobAdapter) this.spinner.getAdapter()) != null)
        && ((index = adapter.findPosition(item)) >= 0)) {
      if ((this.spinner instanceof LoyaltyWobSelectorExpander)) {
        ((LoyaltyWobSelectorExpander) this.spinner).selectPosition(index, false);
      } else {
        this.spinner.setSelection(index);
      }
    }
  }

  @Override
  public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
    // The listener is optional; with none set, selections are dropped.
    if (this.listener != null) {
      this.listener.onWobChosen((Record) this.spinner.getAdapter().getItem(position));
    }
  }

  @Override
  public final void onNothingSelected(AdapterView adapterView) {
    if (this.listener != null) {
      this.listener.onWobChosen(null);
    }
  }
}
