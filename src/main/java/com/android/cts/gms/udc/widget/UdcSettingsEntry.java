/*
 * Supplies one fixed row for the UDC settings list that has no title, cannot be selected and
 * ignores listeners. It has the lowest possible sort order, and it acts as its own view-holder
 * factory, so the list inflates its layout through createViewHolder.
 */
package com.android.cts.gms.udc.widget;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.common.widget.settings.Setting;
import com.android.cts.gms.common.widget.settings.SettingItem;
import com.android.cts.gms.common.widget.settings.SettingListener;
import com.android.cts.gms.common.widget.settings.SettingViewHolder;
import com.android.cts.gms.common.widget.settings.ViewHolderFactory;

/**
 * {@link com.android.cts.gms.common.widget.settings.Setting} for UDC
 */
public final class UdcSettingsEntry implements Setting,
        ViewHolderFactory {
    @Override
    public final int getType() {
        return LayoutIds.udc_settings_entry;
    }

    @Override
    public final CharSequence getTitle() {
        return null;
    }

    @Override
    public final int getSortOrder() {
        // Integer.MIN_VALUE is the smallest int, so no other item can report a lower sort order.
        return Integer.MIN_VALUE;
    }

    @Override
    public final int compareTo(Object o) {
        // The cast throws ClassCastException if the argument is not a Setting.
        return SettingItem.compareItems(this, (Setting) o);
    }

    @Override
    public final ViewHolderFactory getFactory() {
        return this;
    }

    @Override
    public final boolean isSelectable() {
        return false;
    }

    @Override
    public final void setListener(SettingListener settingListener) {
    }

    @Override
    public final SettingViewHolder createViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater =
                LayoutInflater.from(parent.getContext());
        // attachToRoot is false: parent only supplies layout parameters, and the caller attaches
        // the returned view.
        return new UdcSettingViewHolder(inflater.inflate(
                LayoutIds.udc_settings_entry, parent, false));
    }
}
