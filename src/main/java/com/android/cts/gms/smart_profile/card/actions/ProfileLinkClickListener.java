/*
 * Handles a tap on ThumbnailCard's "view all" button. It logs the click and builds a people-page
 * URL from one of two flag formats, chosen by the card's mode. It sends the URL to the Google+
 * package when some activity there can handle it. Otherwise it starts the secondary view intent
 * built by ProfileIntents.
 */
package com.android.cts.gms.smart_profile.card.actions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.CardView;
import android.view.View;

import com.android.cts.gms.StringResources;
import com.android.cts.gms.smart_profile.ClickEvents;
import com.android.cts.gms.smart_profile.ProfileIntents;
import com.android.cts.gms.smart_profile.SmartProfileUtilFragment;
import com.android.cts.gms.smart_profile.flags.FeatureFlags;

/**
 * View.OnClickListener for the people card's "view all" button; opens the profile's people page,
 * in the Google+ app when it can handle it.
 */
final class ProfileLinkClickListener implements View.OnClickListener {
    final ThumbnailCard card;
    final SmartProfileUtilFragment host;

    ProfileLinkClickListener(ThumbnailCard card, SmartProfileUtilFragment h) {
        this.card = card;
        host = h;
    }

    @Override
    public void onClick(View v) {
        // Log the click for diagnostics.
        host.logger.logAction(v.getContext(), ClickEvents.PEOPLE_CARD);
        String component = card.hostFragment.getPerson().personId;
        Context context = ((CardView) card.cardView).getContext();
        String accountName = card.hostFragment.accountName;
        String pageId = card.hostFragment.pageId;
        // Mode 2 picks the alternate URL form; a null mode or any other value picks form 1.
        // ThumbnailCard uses the same test to choose the title.
        int connectionRequestForm =
                card.cardData.mode != null
                && card.cardData.mode.intValue() == 2 ? 2 : 1;

        // If the Google+ app is installed, open the page there.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Each format gets the person id and the matching localized title, so the URL text matches
        // the card title.
        if (connectionRequestForm == 1) {
            intent.setData(
                    Uri.parse(
                        String.format(FeatureFlags.PEOPLE_URL_FORMAT.get(),
                            component,
                            context.getResources().getString(StringResources.people_card_title))));
        } else {
            intent.setData(
                    Uri.parse(
                        String.format(FeatureFlags.PEOPLE_ALTERNATE_URL_FORMAT.get(),
                            component,
                            context.getResources().getString(StringResources.people_card_title_alternate))));
        }

        Intent secondaryIntent = ProfileIntents.targetPlusPackage(intent, context,
                accountName, pageId);
        secondaryIntent.setPackage("com.google.android.apps.plus");
        // An empty result means no activity in that package resolves the intent, so the code falls
        // through to the fallback.
        if (!((CardView) card.cardView).getContext().getPackageManager()
              .queryIntentActivities(secondaryIntent, 0).isEmpty()) {
            v.getContext().startActivity(secondaryIntent);
            return;
        }

        // Otherwise fall back to the secondary view intent.
        secondaryIntent = ProfileIntents.buildSecondaryViewIntent(card.hostFragment.getPerson().personId,
                ((CardView) card.cardView).getContext(), card.hostFragment.accountName,
                card.hostFragment.pageId);
        v.getContext().startActivity(secondaryIntent);
    }
}
