/*
 * A SimpleSettingItem with a checked flag, shown with the toggle layout and bound by
 * ToggleViewHolder.
 */
package com.android.cts.gms.common.widget.settings;

import android.content.Context;
import android.widget.Checkable;

import com.android.cts.gms.common.widget.Layouts;

/**
 * A setting with an associated "boolean" property (AKA "switch"), which can be toggled
 * on or off.
 *
 */
public final class ToggleSettingItem extends SimpleSettingItem implements Checkable {

    private boolean checked;

    public ToggleSettingItem(Context context) {
        super(context);
    }

    @Override
    public final int getType() {
        return Layouts.settingToggle;
    }

    @Override
    public final ViewHolderFactory getFactory() {
        return DefaultViewHolderFactory.getInstance();
    }

    @Override
    public final boolean isChecked() {
        return checked;
    }

    @Override
    public final void setChecked(boolean checked) {
        this.checked = checked;
        // Notifies on every call, even when the value is unchanged, so the category rechecks the
        // item's order.
        notifyChanged();
    }

    @Override
    public final void toggle() {
        // Goes through setChecked, so toggling notifies too.
        setChecked(!checked);
    }
}
