package com.android.cts.gms.icing.ui;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.android.cts.gms.LayoutIds;

import java.util.Collections;
import java.util.List;

/**
 * Adapter that displays a list of applications and their storage usages.
 */
final class AppUsageAdapter extends BaseAdapter
{
   private final List items;
   private final LayoutInflater inflater;
   private final Context context;

   /**
    * Returns the item associated with the specified position in the
    * list.
    *
    * @param position The position of the item within the adapter's data set
    *                 of the item whose object we want.
    * @return The item at the specified position.
    */
   @Override
   public final Object getItem(int position)
   {
      return getApp(position);
   }

   public AppUsageAdapter(Context context, List items)
   {
      this.items = items;
      // Sorts the caller's list in place, largest sizeBytes first, so the list must be mutable.
      Collections.sort(this.items, new SizeComparator(this));
      inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      this.context = context;
   }

   /**
    * @see android.widget.Adapter#getCount()
    */
   @Override
   public final int getCount()
   {
      return items.size();
   }

   public final AppStorageInfo getApp(int position)
   {
      return (AppStorageInfo) items.get(position);
   }

   /**
    * @see android.widget.Adapter#getItemId(int)
    */
   @Override
   public final long getItemId(int position)
   {
      // Positions serve as ids, so ids are not stable once the list changes.
      return position;
   }

   /**
    * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
    */
   @Override
   public final View getView(int position, View convertView, ViewGroup parent)
   {
      final View view;
      final AppViewHolder holder;
      if (convertView == null) {
         // A null parent gives the row no layout params from the list; recycled rows reuse the
         // holder stored in their tag.
         view = inflater.inflate(LayoutIds.appUsageItem, null);
         holder = new AppViewHolder(context, view);
         view.setTag(holder);
      } else {
         view = convertView;
         holder = (AppViewHolder) view.getTag();
      }
      final AppStorageInfo appUsage = getApp(position);
      holder.titleView.setText(appUsage.label);
      final long bytes = appUsage.sizeBytes;
      // A negative size leaves the size text blank instead of formatting it.
      holder.sizeView.setText(bytes >= 0 ? Formatter.formatFileSize(holder.context, bytes) : null);
      holder.iconView.setImageDrawable(appUsage.icon);
      return view;
   }
}
