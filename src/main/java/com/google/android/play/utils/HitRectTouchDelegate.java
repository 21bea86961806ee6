package com.google.android.play.utils;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

/**
 * Passes the touches inside a rectangle of the parent (a copy of the one given, which the caller
 * reuses) to the view, e.g. an icon whose touch area is larger than the icon.
 */
public final class HitRectTouchDelegate extends TouchDelegate {
  public HitRectTouchDelegate(Rect hitRect, View delegateView) {
    // The rectangle is in the parent's coordinates. The copy keeps it fixed after construction.
    super(new Rect(hitRect), delegateView);
  }
}
