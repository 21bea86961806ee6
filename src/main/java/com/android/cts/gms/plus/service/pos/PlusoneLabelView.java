/*
 * Freezable view of a plusone label: display name, profile URL and recommended flag.
 */
package com.android.cts.gms.plus.service.pos;

import com.android.cts.gms.common.data.Freezable;

public abstract interface PlusoneLabelView
  extends Freezable
{
  public abstract String getDisplayName();

  public abstract String getProfileUrl();

  public abstract boolean isRecommended();
}
