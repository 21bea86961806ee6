package com.android.cts.gms.wallet.common.ui;

/** Hands the region picked in the form's region selector to the form. */
final class AddressEntryForwardingListener implements RegionCodeSelectorListener {
    private final AddressEntryFragment fragment;

    AddressEntryForwardingListener(AddressEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRegionCodeSelected(int regionCode) {
        // Passes the region code on unchanged. The fragment performs the switch itself.
        fragment.setSelectedCountry(regionCode);
    }
}
