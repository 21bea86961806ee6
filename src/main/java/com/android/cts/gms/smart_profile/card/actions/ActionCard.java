/*
 * Binds a card with one link whose label and target intent depend on whether the host fragment
 * reports an app, an alternate view or a profile. The card counts as having content only when an
 * intent was built and the package manager finds at least one activity for it. The link's click
 * listener reads the intent field at click time, so it uses whatever the latest bind produced.
 */
package com.android.cts.gms.smart_profile.card.actions;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.widget.TextView;

import com.android.cts.gms.ViewIds;
import com.android.cts.gms.StringResources;
import com.android.cts.gms.common.server.FavaDiagnosticsEntity;
import com.android.cts.gms.smart_profile.CardStyler;
import com.android.cts.gms.smart_profile.ClickEvents;
import com.android.cts.gms.smart_profile.ProfileIntents;
import com.android.cts.gms.smart_profile.SmartProfileUtilFragment;

/** An "action" card: one with a single link. */
public final class ActionCard extends CardBase {
  /**
   * Package-visible so ActionClickListener can start it; no branch below assigns it when none of
   * the three conditions match.
   */
  Intent intent;
  private TextView linkView;
  private boolean canOpen;

  @Override
  public final void bindCard(
      CardHost host, Bundle savedInstanceState, SmartProfileUtilFragment fragment) {
    super.bindCard(host, savedInstanceState, fragment);

    // Without a fragment, or with an empty account name, the whole setup is skipped, so canOpen
    // stays false and hasContent reports no content.
    if (fragment != null && !TextUtils.isEmpty(fragment.accountName)) {
      linkView = (TextView) ((CardView) cardView).findViewById(ViewIds.actionLink);
      Resources resources = ((CardView) cardView).getContext().getResources();

      if (hostFragment.hasApp() && !hostFragment.hasAlternateView()) {
        linkView.setText(resources.getString(StringResources.openAppAction));
        intent =
            ProfileIntents.createAppIntent(((CardView) cardView).getContext(), fragment.accountName);

      } else if (hostFragment.hasApp() && hostFragment.hasAlternateView()) {
        linkView.setText(resources.getString(StringResources.alternateViewAction));
        // A missing owner passes a null person id instead of failing here.
        String profileId = fragment.owner != null ? fragment.owner.personId : null;
        intent =
            ProfileIntents.buildAlternateViewIntent(
                profileId, fragment.getActivity(), fragment.accountName, fragment.callingPackage);

      } else if (!hostFragment.hasApp() && hostFragment.hasProfile()) {
        linkView.setText(resources.getString(StringResources.viewProfileAction));
        intent =
            ProfileIntents.buildProfileViewIntent(
                fragment.getPerson().profileUrl, fragment.getActivity(),
                fragment.accountName, fragment.callingPackage);
      }

      // Resolving with flags 0 checks that some activity can handle the intent; if none can,
      // hasContent hides the card instead of it showing a link that opens nothing.
      if (intent != null
          && !fragment.getActivity()
              .getPackageManager()
              .queryIntentActivities(intent, 0)
              .isEmpty()) {
        canOpen = true;
      }

      CardStyler.tintLink(fragment.accentColor, linkView);
      linkView.setTextColor(fragment.accentColor);
      linkView.setOnClickListener(
          new ActionClickListener(this, fragment));
    }
  }

  @Override
    public final boolean hasContent() {
    return super.hasContent() && canOpen;
  }

  @Override
    public final FavaDiagnosticsEntity getDiagnostics() {
    return ClickEvents.ACTION_CARD;
  }
}
