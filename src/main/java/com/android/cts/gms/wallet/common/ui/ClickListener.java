package com.android.cts.gms.wallet.common.ui;

import android.view.View;
import android.widget.AdapterView;

/**
 * Told when a selector's collapsed item is clicked (to open it), when one of its items is
 * picked, and when an open child asks to be closed.
 */
public interface ClickListener {
    void onClick();

    /**
     * The arguments are those of AdapterView.OnItemClickListener for the picked item.
     */
    void onItemClick(AdapterView parent, View view, int position, long id);

    void onCollapseRequested();
}
