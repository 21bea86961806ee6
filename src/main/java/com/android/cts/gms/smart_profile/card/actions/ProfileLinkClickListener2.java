/*
 * Opens the host person's profile when the item-list card's profile link is tapped. It builds the
 * profile view intent from the person's profile URL, the account name and the calling package, and
 * starts it from the tapped view's context.
 */
package com.android.cts.gms.smart_profile.card.actions;

import android.content.Intent;
import android.view.View;

import com.android.cts.gms.smart_profile.ProfileIntents;
import com.android.cts.gms.smart_profile.SmartProfileUtilFragment;

/** Click listener for the profile link of an {@link ItemListCard}. */
final class ProfileLinkClickListener2 implements View.OnClickListener {
  final ItemListCard owner;

  ProfileLinkClickListener2(ItemListCard owner) {
    this.owner = owner;
  }

  @Override
    public final void onClick(final View view) {
    SmartProfileUtilFragment fragment = owner.hostFragment;
    // The person is read from the host fragment at click time, not when the listener was created.
    String lightboxUrl = fragment.getPerson().profileUrl;
    String accountName = fragment.accountName;
    String callingPackage = fragment.callingPackage;
    Intent profileIntent =
        ProfileIntents.buildProfileViewIntent(
            lightboxUrl, view.getContext(), accountName, callingPackage);
    view.getContext().startActivity(profileIntent);
  }
}
