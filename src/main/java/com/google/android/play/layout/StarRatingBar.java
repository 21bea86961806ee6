package com.google.android.play.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/** The star rating shown on a play card. */
public class StarRatingBar extends RatingBar {
  public StarRatingBar(Context context) {
    super(context);
  }

  /**
   * The constructor used when the bar is inflated from XML.
   */
  public StarRatingBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
