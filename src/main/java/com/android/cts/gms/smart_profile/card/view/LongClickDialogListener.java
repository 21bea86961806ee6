/*
 * Opens the card's long-click dialog for the entry's action title, and consumes the long click by
 * returning true so no normal click follows.
 */
package com.android.cts.gms.smart_profile.card.view;

import android.view.View;

final class LongClickDialogListener implements View.OnLongClickListener {
  final ExpandingEntryCardView cardView;
  final CardItem entry;

  LongClickDialogListener(ExpandingEntryCardView expandingEntryCardView, CardItem cardItem) {
    cardView = expandingEntryCardView;
    entry = cardItem;
  }

  @Override
  public final boolean onLongClick(View view) {
    ExpandingEntryCardView.createLongClickDialog(cardView, entry.actionTitle).show();
    return true;
  }

}
