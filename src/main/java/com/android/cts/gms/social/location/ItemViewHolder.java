/*
 * Row holder that wraps one item view and keeps no state of its own.
 */
package com.android.cts.gms.social.location;

import android.support.v7.widget.ct;
import android.view.View;

public final class ItemViewHolder extends ct {
  public ItemViewHolder(View itemView) {
    super(itemView);
  }
}
