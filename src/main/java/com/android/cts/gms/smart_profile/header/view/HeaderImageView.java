/*
 * Sizes a center-cropped header image. In landscape it keeps the normal ImageView measurement. In
 * any other orientation it takes the available width and sets the height to three quarters of it.
 * For example, a width of 400 gives 400 * 3 / 4 = 300. Integer division drops any remainder.
 */
package com.android.cts.gms.smart_profile.header.view;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.widget.ImageView;

public final class HeaderImageView extends ImageView {

  public HeaderImageView(Context context) {
    super(context);
  }

  public HeaderImageView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    } else {
      // Outside landscape, keep the view at 4:3 for the center-cropped image.
      int width = MeasureSpec.getSize(widthMeasureSpec);
      setMeasuredDimension(width, (width * 3) / 4);
    }
  }
}
