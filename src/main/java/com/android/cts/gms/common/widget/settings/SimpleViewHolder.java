/*
 * Binds a SimpleSettingItem into a row: the icon frame, icon, title, summary and widget frame are
 * found once, then each bind copies the item's enabled flag, texts and icon and hides views with
 * no content. The root gets the item as its click listener only when the item has a click listener
 * or an intent.
 */
package com.android.cts.gms.common.widget.settings;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.cts.gms.common.widget.ViewIds;

public class SimpleViewHolder extends SettingViewHolder {
    final View root;
    /**
     * Hidden and shown together with the icon.
     */
    final View secondaryView;
    final ImageView icon;
    final TextView title;
    final TextView summary;
    /**
     * ToggleViewHolder looks up its button inside this frame.
     */
    final ViewGroup widgetFrame;

    public SimpleViewHolder(View itemView) {
        super(itemView);
        this.root = itemView;
        this.secondaryView = itemView.findViewById(ViewIds.iconFrame);
        this.icon = (ImageView) itemView.findViewById(android.R.id.icon);
        this.title = (TextView) itemView.findViewById(android.R.id.title);
        this.summary = (TextView) itemView.findViewById(android.R.id.summary);
        this.widgetFrame = (ViewGroup) itemView.findViewById(android.R.id.widget_frame);
        itemView.setFocusable(true);
    }

    private static void setTextOrHide(TextView textView,
                                      CharSequence text) {
        if (textView != null) {
            // Null or zero-length text hides the view as GONE, so it takes no space.
            if (!TextUtils.isEmpty(text)) {
                textView.setText(text);
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the drawable in the image view, or hides the image view and its frame if there is
     * no drawable.
     */
    private static void setIconOrHide(View frame, ImageView imageView, Drawable drawable) {
        if (imageView != null) {
            final int visibility;
            if (drawable != null) {
                imageView.setImageDrawable(drawable);
                visibility = View.VISIBLE;
            } else {
                visibility = View.GONE;
            }
            imageView.setVisibility(visibility);
            if (frame != null) {
                frame.setVisibility(visibility);
            }
        }
    }

    @Override
    public void bind(Setting setting) {
        if (!(setting instanceof SimpleSettingItem)) {
            throw new IllegalArgumentException("settingItem must be SimpleSettingItem");
        }
        final SimpleSettingItem item = (SimpleSettingItem) setting;
        final boolean enabled = item.enabled;

        // Each child and the root follow the item's enabled flag.
        icon.setEnabled(enabled);
        // A null icon hides both the icon and its frame.
        setIconOrHide(secondaryView, icon, item.icon);
        title.setEnabled(enabled);
        setTextOrHide(title, item.title);

        summary.setEnabled(enabled);
        setTextOrHide(summary, item.summary);

        root.setEnabled(item.enabled);
        // Passing null clears a listener left by an item bound earlier, since holders are reused
        // for other rows.
        root.setOnClickListener(item.clickListener != null || item.intent != null
                ? item : null);
    }
}
