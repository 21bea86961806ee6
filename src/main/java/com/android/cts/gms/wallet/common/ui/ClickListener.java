package com.android.cts.gms.wallet.common.ui;

import android.view.View;
import android.widget.AdapterView;

/**
 * Told when a selector's collapsed item is clicked (to open it) and when one of its items is
 * picked.
 */
public interface ClickListener {
    void onClick();

    void onItemClick(AdapterView parent, View view, int position, long id);
}
