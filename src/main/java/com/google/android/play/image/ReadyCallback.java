/*
 * Single-method callback with no arguments or result.
 */
package com.google.android.play.image;

public abstract interface ReadyCallback
{
  public abstract void onReady();
}
