/*
 * Callback interface that delivers a single boolean result through onResult.
 */
package com.android.cts.gms.smart_profile;

public abstract interface BooleanResultCallback
{
  public abstract void onResult(boolean paramBoolean);
}
