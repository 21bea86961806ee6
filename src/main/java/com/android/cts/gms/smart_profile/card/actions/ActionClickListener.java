/*
 * Handles a tap on an action card's link: it logs an open-link transition, starts the card's
 * current intent, then logs the action.
 */
package com.android.cts.gms.smart_profile.card.actions;

import android.support.v7.widget.CardView;
import android.view.View;

import com.android.cts.gms.smart_profile.ActionTypes;
import com.android.cts.gms.smart_profile.ClickEvents;
import com.android.cts.gms.smart_profile.SmartProfileUtilFragment;

/** Click listener for the action link. */
final class ActionClickListener implements View.OnClickListener {
  final ActionCard owner;
  final SmartProfileUtilFragment info;

  ActionClickListener(ActionCard owner, SmartProfileUtilFragment info) {
    this.owner = owner;
    this.info = info;
  }

  @Override
  public final void onClick(View view) {
    // The transition is logged before startActivity and the action after it, so if starting the
    // activity throws, only the transition is recorded.
    info.logger.logTransition(((CardView) owner.cardView).getContext(), ActionTypes.OPEN_LINK,
        ClickEvents.ACTION_CARD);
    ((CardView) owner.cardView).getContext().startActivity(owner.intent);
    info.logger.logAction(((CardView) owner.cardView).getContext(), ClickEvents.ACTION_CARD);
  }
}
