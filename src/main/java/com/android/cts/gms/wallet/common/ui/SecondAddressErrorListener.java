package com.android.cts.gms.wallet.common.ui;

/** A region's address data request failed: the form stops loading and offers a retry (code 2). */
final class SecondAddressErrorListener implements com.android.volley.Response.ErrorListener {
    private final AddressEntryFragment fragment;

    SecondAddressErrorListener(AddressEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // The failed request leaves the loading count before the retry dialog is shown.
        fragment.updateLoadingCount(false);
        AddressEntryFragment.showErrorDialog(fragment, 2);
    }
}
