/*
 * Turns a view type into an inflated row and its holder; the view type is also a layout id from
 * Layouts. Headers inflate their own layout, while simple and toggle rows share the item layout,
 * and a toggle row has its layout nested in that layout's widget frame.
 */
package com.android.cts.gms.common.widget.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.cts.gms.common.widget.Layouts;

final class DefaultViewHolderFactory implements ViewHolderFactory {

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static DefaultViewHolderFactory instance;

    public static DefaultViewHolderFactory getInstance() {
        if (instance == null) {
            instance = new DefaultViewHolderFactory();
        }
        return instance;
    }

    @Override
    public final SettingViewHolder createViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View item;
        if (Layouts.settingsCategory == viewType) {
            // The view type is itself the layout id, so the category layout is inflated directly.
            item = inflater.inflate(viewType, parent, false);
        } else {
            item = inflater.inflate(Layouts.settingItem, parent, false);
            if (Layouts.settingToggle == viewType) {
                final ViewGroup widgetFrame = (ViewGroup) item.findViewById(android.R.id.widget_frame);
                // The toggle layout is attached to the frame, and ToggleViewHolder finds its
                // button there.
                widgetFrame.addView(inflater.inflate(viewType, widgetFrame, false));
            }
        }

        final SettingViewHolder result;
        if (Layouts.settingItem == viewType) {
            result = new SimpleViewHolder(item);
        } else if (Layouts.settingsCategory == viewType) {
            result = new CategoryViewHolder(item);
        } else if (Layouts.settingToggle == viewType) {
            result = new ToggleViewHolder(item);
        } else {
            throw new IllegalArgumentException("Unknown view type: " + viewType);
        }

        return result;
    }

}
