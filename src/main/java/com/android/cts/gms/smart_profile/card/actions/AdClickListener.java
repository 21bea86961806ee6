/*
 * Opens a photo entry of a PhotosCard by building a view intent from format strings held in
 * feature flags, the host person's profile URL and the entry's fields, then starting it from the
 * card's context.
 */
package com.android.cts.gms.smart_profile.card.actions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;

import com.android.cts.gms.smart_profile.ClickEvents;
import com.android.cts.gms.smart_profile.ProfileIntents;
import com.android.cts.gms.smart_profile.config.FeatureFlags;
import com.google.ad.request.proto.LabelEntry;

/** Click listener that opens an entry of a {@link PhotosCard}. */
final class AdClickListener implements View.OnClickListener {
  final PhotosCard card;
  final LabelEntry item;

  AdClickListener(PhotosCard card, LabelEntry item) {
    this.card = card;
    this.item = item;
  }

  @Override
  public final void onClick(View view) {
    card.hostFragment.logger.logAction(view.getContext(), ClickEvents.PHOTOS_ITEM);

    String lightboxUrl = card.hostFragment.getPerson().profileUrl;
    String accountName = card.hostFragment.accountName;
    String callingPackage = card.hostFragment.callingPackage;
    String appId = item.description;
    String shareId = item.name;

    Context context = ((CardView) card.cardView).getContext();
    Intent intent = null;
    // An entry with an empty description gets a URL built from the profile URL and the entry name.
    // Otherwise the description is inserted between them in the app URL format, and the intent is
    // passed to targetFirstNonBrowserApp with the account and calling package.
    if (TextUtils.isEmpty(appId)) {
      String uri = String.format(FeatureFlags.lightboxUrlFormat.get(), lightboxUrl, shareId);
      intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
    } else {
      String uri = String.format(FeatureFlags.lightboxAppUrlFormat.get(), lightboxUrl, appId, shareId);
      intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
      intent = ProfileIntents.targetFirstNonBrowserApp(context, intent, accountName, callingPackage);
    }
    ((CardView) card.cardView).getContext().startActivity(intent);
  }
}
