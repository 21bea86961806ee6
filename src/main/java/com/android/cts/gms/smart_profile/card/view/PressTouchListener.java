/*
 * Shows the photo view's press ring while a finger is down and hides it on release or cancel,
 * requesting a redraw each time. It returns false for every event, so the view's own touch
 * handling still runs.
 */
package com.android.cts.gms.smart_profile.card.view;

import android.view.MotionEvent;
import android.view.View;

final class PressTouchListener implements View.OnTouchListener {
  final PhotoImageView imageView;

  PressTouchListener(PhotoImageView photoImageView) {
    imageView = photoImageView;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent motionEvent) {
    switch (motionEvent.getAction()) {
      case MotionEvent.ACTION_DOWN:
        imageView.ringVisible = true;
        imageView.invalidate();
        return false;

      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        imageView.invalidate();
        imageView.ringVisible = false;
        return false;
    }
    return false;
  }

}
