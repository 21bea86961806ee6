package com.android.cts.gms.udc.ui;

import com.android.cts.gms.udc.proto.UdcSettings;

/**
 * What the settings list hands to the activity that holds it: the setting the user picked, and
 * the account switcher's click.
 */
public interface ServiceBinderLink {
    /**
     * Called with the setting the user picked in the list.
     */
    void onSettingSelected(UdcSettings setting);

    /**
     * Called when the account switcher is clicked.
     */
    void onAccountSwitch();
}
