/*
 * Opens a new smart profile for the person behind a tapped thumbnail. It copies selected extras
 * from the current activity's intent onto a fresh ProfileIntentBuilder intent: the application id,
 * both card lists, the viewer page id, the viewer account name and the theme color. It then sets
 * the qualified id built from the thumbnail's value and starts the activity from the host
 * fragment.
 */
package com.android.cts.gms.smart_profile.card.actions;

import android.content.Intent;
import android.view.View;

import com.android.cts.gms.smart_profile.ClickEvents;
import com.android.cts.gms.smart_profile.ProfileIntentBuilder;
import com.android.cts.gms.smart_profile.SmartProfileUtilFragment;
import com.google.ad.request.proto.KeyValue;

/**
 * View.OnClickListener for an individual Thumbnail image.
 */
final class ThumbnailClickListener implements View.OnClickListener {
    /**
     * Its value is the person id used to build the new profile's qualified id.
     */
    final KeyValue photo;
    final SmartProfileUtilFragment host;
    final ThumbnailCard owner;

    ThumbnailClickListener(ThumbnailCard owner, SmartProfileUtilFragment
            smartProfileFragment, KeyValue photo) {
        this.owner = owner;
        this.host = smartProfileFragment;
        this.photo = photo;
    }

    @Override
    public void onClick(View v) {
        // Log the click for diagnostics.
        host.logger.logAction(v.getContext(), ClickEvents.PEOPLE_CARD);
        // Open a new profile page for the selected person.
        Intent smartProfileIntent = host.getActivity().getIntent();
        String component = this.photo.value;
        ProfileIntentBuilder builder = new ProfileIntentBuilder();
        // Each extra is copied only when present, so a missing extra stays missing rather than
        // turning into a default value.
        if (smartProfileIntent.hasExtra("com.android.cts.gms.people.smart_profile.APPLICATION_ID")) {
            int applicationId = smartProfileIntent.getIntExtra(
                    "com.android.cts.gms.people.smart_profile.APPLICATION_ID", 0);
            builder.intent.putExtra("com.android.cts.gms.people.smart_profile.APPLICATION_ID",
                    applicationId);
        }

        // Both card lists are copied as int arrays and keep their own keys, so the new profile
        // gets the same card selection.
        if (smartProfileIntent.hasExtra("com.android.cts.gms.people.smart_profile.CARDS")) {
            int[] extras = smartProfileIntent.getExtras()
                      .getIntArray("com.android.cts.gms.people.smart_profile.CARDS");
            builder.intent.putExtra("com.android.cts.gms.people.smart_profile.CARDS", extras);
        }

        if (smartProfileIntent.hasExtra(
                "com.android.cts.gms.people.smart_profile.SHOW_THESE_CARDS_ONLY")) {
            int[] extras = smartProfileIntent.getExtras()
                      .getIntArray("com.android.cts.gms.people.smart_profile.SHOW_THESE_CARDS_ONLY");
            builder.intent.putExtra("com.android.cts.gms.people.smart_profile.SHOW_THESE_CARDS_ONLY",
                    extras);
        }

        // The person id is prefixed with "g:" to form the qualified id; a null photo.value yields
        // "g:null".
        String qualifiedId = "g:" + component;
        builder.intent.putExtra("com.android.cts.gms.people.smart_profile.QUALIFIED_ID", qualifiedId);

        if (smartProfileIntent.hasExtra("com.android.cts.gms.people.smart_profile.VIEWER_PAGE_ID")) {
            String mViewerPageId = smartProfileIntent
                     .getStringExtra("com.android.cts.gms.people.smart_profile.VIEWER_PAGE_ID");
            builder.intent.putExtra("com.android.cts.gms.people.smart_profile.VIEWER_PAGE_ID",
                     mViewerPageId);
        }

         // Put in viewerAccountName.
        if (smartProfileIntent.hasExtra("com.android.cts.gms.people.smart_profile.VIEWER_ACCOUNT_NAME")) {
            String viewerAccountName = smartProfileIntent
                    .getStringExtra("com.android.cts.gms.people.smart_profile.VIEWER_ACCOUNT_NAME");
            builder.intent.putExtra("com.android.cts.gms.people.smart_profile.VIEWER_ACCOUNT_NAME",
                    viewerAccountName);
        }

       // Put in ThemeColor.
        if (smartProfileIntent.hasExtra("com.android.cts.gms.people.smart_profile.THEME_COLOR")) {
              // Read as a String; getStringExtra returns null if the extra was stored with another
              // type, and that null is copied.
              String themeColor = smartProfileIntent
                      .getStringExtra("com.android.cts.gms.people.smart_profile.THEME_COLOR");
              builder.intent.putExtra("com.android.cts.gms.people.smart_profile.THEME_COLOR", themeColor);
          }

        Intent newProfileIntent = builder.intent;
        // Uses request code 0, so any result returns to the host fragment's onActivityResult.
        host.startActivityForResult(newProfileIntent, 0);
    }
}
