/*
 * Freezable view of a plusone user's name and URL.
 */
package com.android.cts.gms.plus.service.pos;

import com.android.cts.gms.common.data.Freezable;

public abstract interface PlusoneUserInfo
  extends Freezable
{
  public abstract String getName();

  public abstract String getUrl();
}
