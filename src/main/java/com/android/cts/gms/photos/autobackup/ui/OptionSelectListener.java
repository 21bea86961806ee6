package com.android.cts.gms.photos.autobackup.ui;

/**
 * A callback that is notified when a new option is selected.
 */
interface OptionSelectListener {
    /**
     * @param whichButton The option that was clicked.
     */
    public void onClick(int whichButton);
}
