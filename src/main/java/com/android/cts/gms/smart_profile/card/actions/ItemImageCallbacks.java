/*
 * Supplies loader callbacks for one item-list entry's thumbnail: onCreateLoader builds a
 * ContactLoader for the stored URL with the host's image loader options, and onLoadFinished shows
 * the bitmap.
 */
package com.android.cts.gms.smart_profile.card.actions;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;

import com.android.cts.gms.smart_profile.loader.ContactLoader;

/** Handles callbacks from the image loader of an {@link ItemListCard} entry. */
final class ItemImageCallbacks implements LoaderManager.LoaderCallbacks {
  final ItemListCard owner;
  private ImageView image;
  private String imageUrl;

  /**
   * The byte argument is ignored; the private constructor stores the three references.
   */
  ItemImageCallbacks(ItemListCard owner, ImageView image, String imageUrl, byte unused) {
    this(owner, image, imageUrl);
  }

  private ItemImageCallbacks(ItemListCard owner, ImageView image, String imageUrl) {
    this.owner = owner;
    this.image = image;
    this.imageUrl = imageUrl;
  }

  @Override
  public final void onLoadFinished(Loader loader, Object data) {
    Bitmap bitmap = (Bitmap) data;
    // A null result leaves the image view untouched, keeping whatever visibility it had when the
    // entry was inflated; a loaded bitmap both sets the drawable and makes the view visible.
    if (bitmap != null) {
      image.setImageDrawable(new BitmapDrawable(((CardView) owner.cardView).getResources(), bitmap));
      image.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public final void onLoaderReset(Loader loader) {}

  @Override
    public final Loader onCreateLoader(int id, Bundle args) {
    return new ContactLoader(((CardView) owner.cardView).getContext(), imageUrl,
      owner.hostFragment.imageLoaderOptions);
  }
}
