/*
 * Listener that also receives onImageLoaded with the container holding the delivered bitmap.
 */
package com.google.android.play.image;

import com.android.volley.x;

public abstract interface ImageListener extends x
{
  public abstract void onImageLoaded(ImageContainer container);
}
