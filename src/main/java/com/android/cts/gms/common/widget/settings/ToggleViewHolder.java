/*
 * Adds a CompoundButton, found in the widget frame, to the simple row; its enabled and checked
 * state follow the ToggleSettingItem.
 */
package com.android.cts.gms.common.widget.settings;

import android.view.View;
import android.widget.CompoundButton;

import com.android.cts.gms.common.widget.ViewIds;

final class ToggleViewHolder extends SimpleViewHolder {

    private final CompoundButton checkBox;

    public ToggleViewHolder(View itemView) {
        super(itemView);
        this.checkBox = (CompoundButton) widgetFrame.findViewById(ViewIds.toggleButton);
    }

    @Override
    public final void bind(Setting setting) {
        if (!(setting instanceof ToggleSettingItem)) {
            throw new IllegalArgumentException("settingItem must be ToggleSettingItem");
        }
        final ToggleSettingItem item = (ToggleSettingItem) setting;
        // The type check comes first, so a plain SimpleSettingItem throws here before anything is
        // bound.
        super.bind(item);
        checkBox.setEnabled(item.enabled);
        checkBox.setChecked(item.isChecked());
    }
}
