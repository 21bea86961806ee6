/*
 * Opens the destination of one item-list entry. The tap is logged first, then the entry's label is
 * parsed as a URI and handed to targetFirstNonBrowserApp with the account and calling package
 * before the activity is started.
 */
package com.android.cts.gms.smart_profile.card.actions;

import android.view.View;
import android.support.v7.widget.CardView;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.android.cts.gms.smart_profile.ClickEvents;
import com.android.cts.gms.smart_profile.ProfileIntents;
import com.android.cts.gms.smart_profile.SmartProfileUtilFragment;
import com.google.ad.request.proto.Impression;

/** Click listener for an entry of an {@link ItemListCard}. */
final class ItemClickListener implements View.OnClickListener {
  final ItemListCard owner;
  final SmartProfileUtilFragment info;
  final Impression item;

  ItemClickListener(ItemListCard owner, SmartProfileUtilFragment info, Impression item) {
    this.owner = owner;
    this.info = info;
    this.item = item;
  }

  @Override
  public final void onClick(View view) {
    // Logging happens on every tap, including taps on entries that end up opening nothing.
    info.logger.logAction(view.getContext(), ClickEvents.ITEM_LIST_CARD);

    String accountName = info.accountName;
    String callingPackage = info.callingPackage;
    String destUri = item.label;

    Context context = ((CardView) owner.cardView).getContext();
    Intent intent = null;
    // A null or empty label leaves intent null. The null check below then skips startActivity, and
    // it equally skips it if the targeting call returns null.
    if (!TextUtils.isEmpty(destUri)) {
      intent = new Intent(Intent.ACTION_VIEW, Uri.parse(destUri));
      intent = ProfileIntents.targetFirstNonBrowserApp(
          context, intent, accountName, callingPackage);
    }
    // Entries without a destination have nothing to open.
    if (intent != null) {
      ((CardView) owner.cardView).getContext().startActivity(intent);
    }
  }
}
