// Stand-in for the account server's device-to-device exchange (a sign-in service, absent here):
// it answers every assertion request with an error and no transfer with a payload, so the new
// device's bootstrap ends in its failed state.
package com.android.cts.gms.auth.accounts;

import com.android.cts.gms.auth.setup.d2d.proto.Assertion;
import com.android.cts.gms.auth.setup.d2d.proto.BootstrapResponse;
import com.android.cts.gms.auth.setup.d2d.proto.SetupPayload;
import com.android.cts.gms.auth.setup.d2d.proto.TransferEnvelope;

public final class AssertionProcessor {
    private final AccountDataStore store;
    private final GoogleAuthClient client;

    public AssertionProcessor(AccountDataStore store, GoogleAuthClient client) {
        this.store = store;
        this.client = client;
    }

    /** Answers an assertion request of the old device; here always the server's absence. */
    public BootstrapResponse process(Assertion request) {
        BootstrapResponse response = new BootstrapResponse();
        response.error = "NetworkError";
        return response;
    }

    /** Sends a signed transfer to the account server; here no server answers (null). */
    public SetupPayload process(TransferEnvelope envelope) {
        return null;
    }
}
