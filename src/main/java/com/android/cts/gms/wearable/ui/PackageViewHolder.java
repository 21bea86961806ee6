package com.android.cts.gms.wearable.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.cts.gms.ViewIds;

/**
 * Caches one list row's views so getView does not look them up again on reuse.
 */
final class PackageViewHolder
{
  final Context context;
  final ImageView iconView;
  final TextView nameText;
  final TextView sizeText;

  public PackageViewHolder(Context paramContext, View paramView)
  {
    this.context = paramContext;
    this.nameText = ((TextView)paramView.findViewById(ViewIds.packageName));
    this.sizeText = ((TextView)paramView.findViewById(ViewIds.packageSize));
    this.iconView = ((ImageView)paramView.findViewById(ViewIds.packageIcon));
  }
}
