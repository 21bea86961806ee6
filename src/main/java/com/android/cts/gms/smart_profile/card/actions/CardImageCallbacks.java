/*
 * Supplies loader callbacks for one PhotosCard image: onCreateLoader builds a ContactLoader for
 * the stored URL with the host's image loader options, and onLoadFinished shows the returned
 * bitmap in the stored image view.
 */
package com.android.cts.gms.smart_profile.card.actions;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.widget.CardView;
import android.widget.ImageView;

import com.android.cts.gms.smart_profile.loader.ContactLoader;

/** Handles callbacks from the image loader of a {@link PhotosCard} entry. */
final class CardImageCallbacks implements LoaderManager.LoaderCallbacks {
  final PhotosCard card;
  private ImageView image;
  private String imageUrl;

  /**
   * The byte argument is ignored; the private constructor stores the three references.
   */
  CardImageCallbacks(PhotosCard card, ImageView image, String imageUrl, byte unused) {
    this(card, image, imageUrl);
  }

  private CardImageCallbacks(PhotosCard card, ImageView image, String imageUrl) {
    this.card = card;
    this.image = image;
    this.imageUrl = imageUrl;
  }

  @Override
  public final void onLoadFinished(Loader loader, Object data) {
    // The result is cast to Bitmap and set without a null check or any change to the view's
    // visibility.
    Bitmap bitmap = (Bitmap) data;
    image.setImageDrawable(new BitmapDrawable(((CardView) card.cardView).getResources(), bitmap));
  }

  @Override
  public final void onLoaderReset(Loader loader) {}

  @Override
  public final Loader onCreateLoader(int id, Bundle args) {
    return new ContactLoader(((CardView) card.cardView).getContext(), imageUrl,
        card.hostFragment.imageLoaderOptions);
  }
}
