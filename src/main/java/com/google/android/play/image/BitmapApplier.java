/*
 * Packs a target view, a bitmap and an animate flag into a Runnable, so that applyBitmap can be
 * posted and run later.
 */
package com.google.android.play.image;

import android.graphics.Bitmap;

final class BitmapApplier
  implements Runnable
{
  final Bitmap bitmap;
  final FifeImageView view;
  final boolean animate;

  BitmapApplier(FifeImageView iv, Bitmap bm, boolean animate)
  {
    this.view = iv;
    this.bitmap = bm;
    this.animate = animate;
  }

  @Override
  public final void run()
  {
    this.view.applyBitmap(this.bitmap, this.animate);
  }
}
