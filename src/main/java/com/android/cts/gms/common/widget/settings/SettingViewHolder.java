/*
 * Base row holder: subclasses fill their views in bind, and showDivider tells DividerDecoration
 * whether to draw under the row.
 */
package com.android.cts.gms.common.widget.settings;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holds each setting item's UI.
 */
public abstract class SettingViewHolder extends RecyclerView.ViewHolder {

    boolean showDivider;

    public SettingViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(Setting setting);
}
