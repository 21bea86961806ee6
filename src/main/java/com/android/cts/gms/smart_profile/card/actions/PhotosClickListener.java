/*
 * Handles a tap on the photos card's "view all" button by logging it and opening the person's
 * photos page through ProfileIntents.targetFirstNonBrowserApp.
 */
package com.android.cts.gms.smart_profile.card.actions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.CardView;
import android.view.View;

import com.android.cts.gms.smart_profile.ClickEvents;
import com.android.cts.gms.smart_profile.ProfileIntents;
import com.android.cts.gms.smart_profile.SmartProfileUtilFragment;
import com.android.cts.gms.smart_profile.flags.FeatureFlags;

/**
 * View.OnClickListener for the photos card's "view all" button; opens the profile's photos page.
 */
final class PhotosClickListener implements View.OnClickListener {
    final SmartProfileUtilFragment host;
    final PhotosCard owner;

    PhotosClickListener(PhotosCard owner, SmartProfileUtilFragment profile) {
        this.owner = owner;
        this.host = profile;
    }

    @Override
    public void onClick(View v) {
        // Log the click for diagnostics.
        host.logger.logAction(v.getContext(), ClickEvents.PHOTOS_CARD);

        String qualifiedId = host.getPerson().personId;
        String accountName = host.accountName;
        String pageId = host.pageId;

        Context context = ((CardView) this.owner.cardView).getContext();
        // PHOTOS_URL_FORMAT takes the person id as its single format argument.
        String photosUrl = String.format(FeatureFlags.PHOTOS_URL_FORMAT.get(), qualifiedId);

        Intent profileIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(photosUrl));
        // The account name and page id go along with the view intent. The intent returned is
        // started from the card's context.
        Intent secondaryIntent = ProfileIntents.targetFirstNonBrowserApp(context, profileIntent,
                accountName, pageId);
        ((CardView) this.owner.cardView).getContext().startActivity(secondaryIntent);
    }
}
