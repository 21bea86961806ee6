/*
 * Loads a contact photo into an image view through the support loader framework. onCreateLoader
 * builds a ContactLoader from the stored photo URI and the card's high-resolution setting.
 * onLoadFinished wraps the resulting bitmap in a drawable and sets it on the view, passing it
 * through the card's tint first when the large flag is set.
 */
package com.android.cts.gms.smart_profile.card.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.widget.ImageView;

import com.android.cts.gms.smart_profile.loader.ContactLoader;

final class AvatarLoaderCallbacks implements LoaderManager.LoaderCallbacks {
  final ExpandingEntryCardView cardView;
  private ImageView imageView;
  private String photoUri;
  /**
   * Decides whether the loaded photo goes through the card's tintDrawable before display.
   */
  private boolean isLarge;

  AvatarLoaderCallbacks(ExpandingEntryCardView expandingEntryCardView, ImageView imageView, String str, boolean large, byte unused) {
    this(expandingEntryCardView, imageView, str, large);
  }

  private AvatarLoaderCallbacks(ExpandingEntryCardView expandingEntryCardView, ImageView imageView, String str, boolean large) {
    cardView = expandingEntryCardView;
    this.imageView = imageView;
    photoUri = str;
    isLarge = large;
  }

  @Override
  public final Loader onCreateLoader(int i, Bundle bundle) {
    Context context = cardView.getContext();
    String str = photoUri;
    boolean highRes = cardView.highResPhotos;
    return new ContactLoader(context, str, highRes);
  }

  @Override
  public final void onLoadFinished(Loader loader, Object obj) {
    // The loader's result is cast to Bitmap, so the loader must deliver a Bitmap.
    Bitmap bitmap = (Bitmap) obj;
    BitmapDrawable bitmapDrawable = new BitmapDrawable(cardView.getContext().getResources(), bitmap);
    if (isLarge) {
      imageView.setImageDrawable(cardView.tintDrawable(bitmapDrawable));
      return;
    }
    imageView.setImageDrawable(bitmapDrawable);
  }

  @Override
  public final void onLoaderReset(Loader loader) {
  }
}
