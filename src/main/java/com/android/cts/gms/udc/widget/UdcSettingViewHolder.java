/*
 * View holder for a UDC settings row whose bind does nothing, so the row shows only what its view
 * already contains.
 */
package com.android.cts.gms.udc.widget;

import android.view.View;

import com.android.cts.gms.common.widget.settings.Setting;
import com.android.cts.gms.common.widget.settings.SettingViewHolder;

/**
 * Holder for an empty settings entry for UDC.
 */
final class UdcSettingViewHolder extends SettingViewHolder {
    public UdcSettingViewHolder(View view) {
        super(view);
    }

    @Override
    public final void bind(Setting uncastItem) {
    }
}
