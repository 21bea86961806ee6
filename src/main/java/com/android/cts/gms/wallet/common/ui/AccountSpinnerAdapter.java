package com.android.cts.gms.wallet.common.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

/**
 * Lists the account entries by label; each row's tag is its entry, which the selector reads when
 * a row is picked.
 */
final class AccountSpinnerAdapter extends ArrayAdapter<AccountEntry> {
    AccountSpinnerAdapter(Context context, AccountEntry[] entries) {
        super(context, android.R.layout.simple_spinner_item, entries);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // The tag is set on every bind because convertView is reused across positions. Otherwise a
        // recycled row would keep another entry's tag.
        view.setTag(getItem(position));
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = super.getDropDownView(position, convertView, parent);
        // Drop-down rows get the same tag, so either kind of row gives back its entry.
        view.setTag(getItem(position));
        return view;
    }
}
