/*
 * Freezable read view of a plusone: annotation text, recommended and hidden flags, and its
 * metadata.
 */
package com.android.cts.gms.plus.service.pos;

import com.android.cts.gms.common.data.Freezable;

public abstract interface PlusoneData
  extends Freezable
{
  public abstract String getAnnotation();

  public abstract boolean isRecommended();

  public abstract boolean isHidden();

  public abstract PlusoneMetadata getMetadata();
}
