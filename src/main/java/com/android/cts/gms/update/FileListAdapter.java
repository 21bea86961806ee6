/*
 * Shows a list of name strings as rows. Each row shows its name, shows a folder icon when the name
 * ends in "/", and gets the selected background when its position equals selectedPosition.
 */
package com.android.cts.gms.update;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.cts.gms.ColorRes;
import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.ViewIds;

import java.util.List;

public final class FileListAdapter extends BaseAdapter
{
  private final List items;
  private final Activity activity;
  private LayoutInflater inflater;
  /**
   * Package-private and set by callers; -1 matches no position, so no row is highlighted until it
   * is set.
   */
  int selectedPosition = -1;

  public FileListAdapter(Activity activity, List items) {
    this.activity = activity;
    this.inflater = this.activity.getLayoutInflater();
    this.items = items;
  }

  @Override
  public final int getCount() {
    return items.size();
  }

  @Override
  public final Object getItem(int position) {
    return items.get(position);
  }

  @Override
  public final long getItemId(int position)
  {
    return position;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent)
  {
    // A fresh row is inflated on every call and convertView is ignored, so no recycled row can
    // carry over a visible icon or a highlight.
    View view = inflater.inflate(LayoutIds.file_list_item, parent, false);
    ImageView folderIcon = (ImageView) view.findViewById(ViewIds.folder_icon);
    TextView nameView = (TextView) view.findViewById(ViewIds.file_name);
    folderIcon.setVisibility(View.GONE);
    // Every item must be a String, or this cast throws ClassCastException.
    String name = (String) items.get(position);
    nameView.setText(name);
    // entries ending in a slash are directories
    if (name.endsWith("/")) {
      folderIcon.setVisibility(View.VISIBLE);
    }
    if (position == selectedPosition) {
      view.setBackgroundResource(ColorRes.selected_background);
    }
    return view;
  }
}
