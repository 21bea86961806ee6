package com.google.android.location.ui.widget;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.cts.gms.common.widget.settings.SimpleSettingItem;

/**
 * The settings row that shows the account whose settings are listed and switches it on click;
 * while shown it keeps the preference service bound.
 */
public class AccountSwitchWidget extends SimpleSettingItem implements ServiceConnection {
    public final Context context;
    /** The bound preference service; null while not connected. */
    public IBinder service;
    private final String accountName;

    public AccountSwitchWidget(Context context, String accountName) {
        super(context);
        this.context = context;
        this.accountName = accountName;
    }

    /** Shows the current account as the row's summary. */
    public void refresh() {
        // Always the name given at construction, whatever the bound service holds.
        setSummary(accountName);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // Set before refresh; null again once the connection is lost.
        service = binder;
        refresh();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        service = null;
    }
}
