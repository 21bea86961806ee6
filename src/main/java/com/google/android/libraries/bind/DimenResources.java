package com.google.android.libraries.bind;

import com.android.cts.gms.R;

/**
 * The bind library's dimensions (R.dimen).
 */
public final class DimenResources {
    /**
     * Holds the generated resource id, not a size. Resolve it through Resources.
     */
    public static final int LIST_ITEM_MARGIN = R.dimen.bind_list_item_margin;

    private DimenResources() {
    }
}
