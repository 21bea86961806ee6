/*
 * Freezable view of plusone metadata that exposes only its global counts.
 */
package com.android.cts.gms.plus.service.pos;

import com.android.cts.gms.common.data.Freezable;

public abstract interface PlusoneMetadata
  extends Freezable
{
  public abstract PlusoneGlobalCounts getGlobalCounts();
}
