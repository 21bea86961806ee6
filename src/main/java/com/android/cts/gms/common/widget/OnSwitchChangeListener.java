package com.android.cts.gms.common.widget;

/**
 * Told when the user or setChecked turns a SwitchBar on or off.
 */
public interface OnSwitchChangeListener {
    /**
     * Called on the thread that changed the switch, after the label has been updated.
     */
    void onSwitchChanged(SwitchBar switchBar, boolean checked);
}
