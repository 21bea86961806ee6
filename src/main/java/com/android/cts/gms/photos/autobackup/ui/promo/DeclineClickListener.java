/*
 * Handles a tap on the decline button. It logs the decline event with the promo dialog as context,
 * then finishes the activity without changing any settings.
 */
package com.android.cts.gms.photos.autobackup.ui.promo;

import android.view.View;

import com.android.cts.gms.photos.InteractionType;
import com.android.cts.gms.photos.PromoEvent;

import java.util.ArrayList;
import java.util.List;

final class DeclineClickListener implements View.OnClickListener {
  final AutoBackupPromoFragment fragment;

  DeclineClickListener(AutoBackupPromoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View unusedButton) {
    // Sized for the single context event logged with the tap.
    List<PromoEvent> contextEvents = new ArrayList<PromoEvent>(1);
    contextEvents.add(PromoEvent.AutoBackupEnableDialog);
    fragment.tracker.logEventWithIds(fragment.settings.accountName,
        PromoEvent.AutoBackupDeclineButton, contextEvents, InteractionType.Tap);
    fragment.getActivity().finish();
  }
}
