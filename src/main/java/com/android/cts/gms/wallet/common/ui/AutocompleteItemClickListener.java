package com.android.cts.gms.wallet.common.ui;

import android.view.View;
import android.widget.AdapterView;

import com.google.api.client.ClientInfo;

/** An address suggestion picked in a field: the form fills that field and the ones after it. */
final class AutocompleteItemClickListener implements AdapterView.OnItemClickListener {
    private final AddressEntryFragment fragment;
    private final FormEditText field;
    private final CarStateHandler adapter;

    AutocompleteItemClickListener(AddressEntryFragment fragment, FormEditText field,
            CarStateHandler adapter) {
        this.fragment = fragment;
        this.field = field;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The address is read from the suggestion adapter at the clicked position; its fields fill
        // this field and the ones after it.
        AddressEntryFragment.fillFromAutocomplete(fragment, field, adapter.getItem(position));
    }
}
