/*
 * Creates the holder for a view type, with the given parent for its row.
 */
package com.android.cts.gms.common.widget.settings;

import android.view.ViewGroup;

public interface ViewHolderFactory {

    SettingViewHolder createViewHolder(ViewGroup parent, int viewType);

}
