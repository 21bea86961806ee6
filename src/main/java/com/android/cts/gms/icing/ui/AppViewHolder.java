/*
 * Caches the title, size and icon views of one inflated list row, so the adapter can rebind a
 * recycled row through its tag without repeated findViewById lookups; the context is kept for
 * formatting the size text.
 */
package com.android.cts.gms.icing.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.cts.gms.ViewIds;

final class AppViewHolder
{
   final TextView titleView;
   final TextView sizeView;
   final ImageView iconView;
   final Context context;

   public AppViewHolder(Context context, View container)
   {
      this.context = context;
      titleView = (TextView) container.findViewById(ViewIds.appTitle);
      sizeView = (TextView) container.findViewById(ViewIds.appSize);
      iconView = (ImageView) container.findViewById(ViewIds.appIcon);
   }
}
