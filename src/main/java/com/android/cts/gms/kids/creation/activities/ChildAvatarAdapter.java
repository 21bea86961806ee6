/*
 * Binds each name string to a list row by inflating the child avatar layout, setting the name text
 * and showing an avatar drawable chosen by the row's position.
 */
package com.android.cts.gms.kids.creation.activities;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.cts.gms.DrawableResources;
import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.ViewIds;

/**
 * Array adapter that shows an image alongside each item's text.
 */
final class ChildAvatarAdapter extends ArrayAdapter<String> {
  final FamilyCreationActivity activity;

  ChildAvatarAdapter(FamilyCreationActivity activity, Context context,
      int textViewResourceId, String[] objects) {
    super(context, textViewResourceId, objects);
    this.activity = activity;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    String name = getItem(position);
    // A recycled row is reused as is; only a fresh row is inflated, and it gets a null parent.
    if (convertView == null) {
      convertView = activity.getLayoutInflater().inflate(
          LayoutIds.childAvatarItem, null, false);
    }
    TextView childName = (TextView) convertView.findViewById(ViewIds.childName);
    childName.setText(name);
    Integer[] photoResources = {
        DrawableResources.avatarFirst,
        DrawableResources.avatarSecond,
        DrawableResources.avatarThird};
    ImageView childPhoto = (ImageView) convertView.findViewById(ViewIds.childPhoto);
    // Position 0, 1 and 2 select the first, second and third avatar, since the array holds just
    // those three drawables.
    childPhoto.setImageResource(photoResources[position]);
    return convertView;
  }
}
