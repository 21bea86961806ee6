package com.google.android.play.layout;

/** Counts the play cards attached to a window. */
public final class ViewTracker {
  private static final ViewTracker INSTANCE = new ViewTracker();
  private int attached;

  private ViewTracker() {
  }

  public static ViewTracker get() {
    return INSTANCE;
  }

  public synchronized void onAttached() {
    attached++;
  }

  public synchronized void onDetached() {
    // Must pair with onAttached. The count is not clamped and can go below zero.
    attached--;
  }

  public synchronized int getAttachedCount() {
    return attached;
  }
}
