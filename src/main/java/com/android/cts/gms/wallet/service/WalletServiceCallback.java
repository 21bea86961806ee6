package com.android.cts.gms.wallet.service;

import com.android.cts.gms.wallet.shared.service.ServerResponse;
import com.google.checkout.inapp.proto.ItemSpec;
import com.google.checkout.inapp.proto.Service$CreateInstrumentPostResponse;
import com.google.checkout.inapp.proto.detail.Address2;

/**
 * What a wallet screen hears from its payment connection. ConnectionBase calls one method per
 * response on the main thread; each does nothing unless the screen overrides it.
 */
public abstract class WalletServiceCallback {
    /** A created address (response type 11). */
    public void onAddressResult(Address2 address, ServerResponse response) {
    }

    /** A created instrument that the server accepted (response type 7 without errors). */
    public void onInstrumentResult(ItemSpec instrument, ServerResponse response) {
    }

    /** A create-instrument answer that lists errors, or carries no instrument. */
    public void onCreateResponse(Service$CreateInstrumentPostResponse response) {
    }

    /** The request failed, or its answer was not of the kind asked for. */
    public void onGeneralError() {
    }

    /** A soft error: the request may pass later. */
    public void onSoftError() {
    }

    /** The request timed out. */
    public void onTimeout() {
    }

    /** The account's credentials were refused. */
    public void onAuthFailed() {
    }
}
