/*
 * On click, opens the platform quick contact panel for the stored contact URI, anchored at the
 * stored view rather than the clicked one, with mode 1 and no excluded MIME types.
 */
package com.android.cts.gms.smart_profile.card.view;

import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;

final class QuickContactClickListener implements View.OnClickListener {
  final ExpandingEntryCardView cardView;
  final Uri quickContactUri;
  final View anchorView;

  QuickContactClickListener(ExpandingEntryCardView expandingEntryCardView, View view, Uri uri) {
    cardView = expandingEntryCardView;
    anchorView = view;
    quickContactUri = uri;
  }

  @Override
  public final void onClick(View view) {
    ContactsContract.QuickContact.showQuickContact(cardView.getContext(), anchorView, quickContactUri, 1, null);
  }
}
