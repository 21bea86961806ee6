package com.android.cts.gms.common.account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.support.v7.app.ActionBar;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.android.cts.gms.R;

/**
 * Puts a spinner of the device's Google accounts in an action bar: the listener is told of the
 * chosen account's position, and selectedAccountName is selected first when it is listed.
 */
public final class AccountDialogBuilder {
    private final ActionBar actionBar;
    private int titleResId;
    public AdapterView.OnItemSelectedListener listener;
    public String selectedAccountName;

    public AccountDialogBuilder(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** The spinner's prompt. */
    public AccountDialogBuilder setTitle(int titleResId) {
        this.titleResId = titleResId;
        return this;
    }

    public AccountDialogBuilder setTitleResId(int titleResId) {
        return setTitle(titleResId);
    }

    public AccountSelector2 build() {
        Context context = actionBar.g();
        // Accounts are listed in the order AccountManager returns them.
        Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
        String[] names = new String[accounts.length];
        // If selectedAccountName is null or not listed, the first account stays selected.
        int selected = 0;
        for (int i = 0; i < accounts.length; i++) {
            names[i] = accounts[i].name;
            if (names[i].equals(selectedAccountName)) {
                selected = i;
            }
        }
        actionBar.a(R.layout.account_spinner);
        actionBar.a(ActionBar.DISPLAY_SHOW_CUSTOM, ActionBar.DISPLAY_SHOW_CUSTOM);
        Spinner spinner = (Spinner) actionBar.c();
        // A spinner is made anyway so that callers always get an AccountSelector2.
        if (spinner == null) {
            // No action bar to hold it: the accounts are listed in a spinner not shown.
            spinner = new Spinner(context);
        }
        ArrayAdapter<String> adapter =
                new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // A value of 0 means setTitle was never called, so the spinner keeps its default prompt.
        if (titleResId != 0) {
            spinner.setPrompt(context.getText(titleResId));
        }
        // This is skipped when the list is empty; with no accounts there is nothing to select.
        if (names.length > 0) {
            spinner.setSelection(selected);
        }
        spinner.setOnItemSelectedListener(listener);
        // The listener's positions index names, which is what AccountSelector2.getAccountName
        // expects.
        return new AccountSelector2(spinner, names);
    }
}
