package com.android.cts.gms.wallet.common.ui;

import android.view.View;

/**
 * Told when a link in a text is clicked, with the link's target.
 */
public interface LinkClickListener {

    /**
     * url is the target of the link that was clicked.
     */
    void onClick(View view, String url);
}
