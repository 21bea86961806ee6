/*
 * Header holder that shows a SettingsCategory's title and throws IllegalArgumentException for any
 * other Setting.
 */
package com.android.cts.gms.common.widget.settings;

import android.view.View;
import android.widget.TextView;

final class CategoryViewHolder extends SettingViewHolder {

    private final TextView titleView;

    public CategoryViewHolder(View itemView) {
        super(itemView);
        titleView = (TextView) itemView.findViewById(android.R.id.title);
        // Focusable for key navigation but not in touch mode, so a tap does not move focus to the
        // header.
        itemView.setFocusable(true);
        itemView.setFocusableInTouchMode(false);
    }

    @Override
    public final void bind(Setting setting) {
        if (!(setting instanceof SettingsCategory)) {
            throw new IllegalArgumentException("settingItem must be SettingsCategory");
        }
        final SettingsCategory item = (SettingsCategory) setting;
        titleView.setText(item.title);
    }

}
