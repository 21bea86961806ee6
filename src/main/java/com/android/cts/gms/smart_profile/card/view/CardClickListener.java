/*
 * Routes clicks on a card. The more view toggles the card between expanded and collapsed. Any
 * other view launches the intent tagged on it through the card's callbacks, passing the
 * diagnostics entity tagged with it and the card's own diagnostics.
 */
package com.android.cts.gms.smart_profile.card.view;

import android.content.Intent;
import android.view.View;

import com.android.cts.gms.Integers;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.common.server.FavaDiagnosticsEntity;

final class CardClickListener implements View.OnClickListener {
  final ExpandingEntryCardView cardView;

  private CardClickListener(ExpandingEntryCardView expandingEntryCardView) {
    cardView = expandingEntryCardView;
  }

  CardClickListener(ExpandingEntryCardView expandingEntryCardView, byte unused) {
    this(expandingEntryCardView);
  }

  @Override
  public final void onClick(View view) {
    if (view == cardView.moreView) {
      if (cardView.expanded) {
        ExpandingEntryCardView.collapse(cardView);
      } else {
        ExpandingEntryCardView.expand(cardView);
      }
    } else if (cardView.callbacks != null) {
      // A click on the alternate icon first tries the alternate intent tagged on its parent entry;
      // if none is tagged, it falls back to the parent's primary intent.
      if (view.getId() == ViewIds.alternate_icon) {
        // The alternate action is tagged on the parent entry view.
        View view2 = (View) view.getParent();
        Intent intent = (Intent) view2.getTag(Integers.tag_alternate_intent);
        FavaDiagnosticsEntity favaDiagnosticsEntity = (FavaDiagnosticsEntity) view2.getTag(Integers.tag_alternate_diagnostics);
        if (intent != null) {
          cardView.callbacks.launchIntent(intent, favaDiagnosticsEntity, cardView.diagnostics);
          return;
        }
        view = view2;
      }
      Intent intent2 = (Intent) view.getTag(Integers.tag_intent);
      FavaDiagnosticsEntity favaDiagnosticsEntity2 = (FavaDiagnosticsEntity) view.getTag(Integers.tag_diagnostics);
      // A view with no tagged intent is ignored.
      if (intent2 != null) {
        cardView.callbacks.launchIntent(intent2, favaDiagnosticsEntity2, cardView.diagnostics);
      }
    }

  }

}
