package com.android.cts.gms.wallet.common.ui;

/** The country list request failed: the form stops loading and offers a retry (error code 1). */
final class FirstAddressErrorListener implements com.android.volley.Response.ErrorListener {
    private final AddressEntryFragment fragment;

    FirstAddressErrorListener(AddressEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // Takes this request out of the loading count before the retry dialog shows.
        fragment.updateLoadingCount(false);
        AddressEntryFragment.showErrorDialog(fragment, 1);
    }
}
