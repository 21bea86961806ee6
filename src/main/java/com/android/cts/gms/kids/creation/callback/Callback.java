/*
 * Declares one method, onDone, which takes no arguments and returns nothing.
 */
package com.android.cts.gms.kids.creation.callback;

public interface Callback
{
  public abstract void onDone();
}
