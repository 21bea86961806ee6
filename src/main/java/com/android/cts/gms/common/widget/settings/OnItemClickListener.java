package com.android.cts.gms.common.widget.settings;

import android.view.View;

public interface OnItemClickListener {

    /**
     * Method to be called when a {@link SimpleSettingItem} has been clicked.
     *
     * @param view  The view the click occurred on. This will be the top view in an item's internal
     *              View heirarchy.
     * @param item  The item in which the view represents.
     */
    void onClick(View view, SimpleSettingItem item);

}
