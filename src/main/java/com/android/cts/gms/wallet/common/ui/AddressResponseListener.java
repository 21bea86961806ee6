package com.android.cts.gms.wallet.common.ui;

import org.json.JSONObject;

import java.util.ArrayList;

/** A region's address data arrived: the form rebuilds its fields from it. */
final class AddressResponseListener implements com.android.volley.Response.Listener {
    private final AddressEntryFragment fragment;
    final ArrayList addresses;

    AddressResponseListener(AddressEntryFragment fragment, ArrayList addresses) {
        this.fragment = fragment;
        this.addresses = addresses;
    }

    @Override
    public void onResponse(Object response) {
        // The pending load is counted down before the fields are rebuilt.
        fragment.updateLoadingCount(false);
        // The response must be a JSONObject, or the cast throws.
        fragment.updateCountryData((JSONObject) response);
    }
}
