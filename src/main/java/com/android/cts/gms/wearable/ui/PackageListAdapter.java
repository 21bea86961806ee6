package com.android.cts.gms.wearable.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.wearable.StorageResult;
import com.android.cts.gms.wearable.internal.PackageStorageInfo;

import java.util.Collections;
import java.util.List;

/**
 * Adapter over the package entries of one storage result, ordered largest first.
 */
final class PackageListAdapter extends BaseAdapter
{
  private final Context context;
  private final List packages;

  private final LayoutInflater inflater;

  public PackageListAdapter(Context paramContext, StorageResult paramStorageResult)
  {
    // The list from the result is sorted in place, so the result's own list order changes too.
    this.packages = paramStorageResult.getStorageInfo().packageInfos;
    Collections.sort(this.packages, new PackageSizeComparator(this));
    this.inflater = ((LayoutInflater)paramContext.getSystemService("layout_inflater"));
    this.context = paramContext;
  }

  @Override
  public final int getCount()
  {
    return this.packages.size();
  }

  @Override
  public final Object getItem(int paramInt)
  {
    return getPackageInfo(paramInt);
  }

  @Override
  public final long getItemId(int paramInt)
  {
    return paramInt;
  }

  public final PackageStorageInfo getPackageInfo(int paramInt)
  {
    return (PackageStorageInfo)this.packages.get(paramInt);
  }

  @Override
  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    if (paramView == null)
    {
      // A new row view is inflated only when there is no recycled view to reuse, and its holder is
      // kept as the tag.
      paramView = this.inflater.inflate(LayoutIds.packageListItem, null);
      paramView.setTag(new PackageViewHolder(this.context, paramView));
    }
    PackageViewHolder holder = (PackageViewHolder)paramView.getTag();
    PackageStorageInfo localPackageStorageInfo = getPackageInfo(paramInt);
    holder.nameText.setText(localPackageStorageInfo.label);
    TextView localTextView = holder.sizeText;
    long l = localPackageStorageInfo.totalSize;
    // A negative size means it is unknown, so the size text is cleared.
    String str;
    if (l < 0L)
      str = null;
    else
      str = Formatter.formatFileSize(holder.context, l);
    localTextView.setText(str);
    try
    {
      holder.iconView.setImageDrawable(holder.context.getPackageManager().getApplicationIcon(localPackageStorageInfo.packageName));
    }
    catch (PackageManager.NameNotFoundException localNameNotFoundException)
    {
      // A package that is no longer installed gets no icon instead of failing the row.
      holder.iconView.setImageDrawable(null);
    }
    return paramView;
  }
}
