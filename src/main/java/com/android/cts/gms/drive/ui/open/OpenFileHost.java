package com.android.cts.gms.drive.ui.open;

import com.android.cts.gms.drive.ui.open.options.ViewCategory;
import com.android.cts.gms.drive.ui.open.options.ViewOption;

/**
 * The activity of the open dialog: told when the user chooses another view option for a category.
 */
public interface OpenFileHost {
    /**
     * The option applies to that category only; other categories keep theirs.
     */
    void onViewOptionChanged(ViewCategory category, ViewOption option);
}
