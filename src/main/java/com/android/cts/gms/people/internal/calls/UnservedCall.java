package com.android.cts.gms.people.internal.calls;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.people.StatusResultBase;

/**
 * A people call the people service has no binder call for (it serves owners, people and the
 * data-changed listener): it fails with an internal error status.
 */
final class UnservedCall extends StatusResultBase {
    private final String name;

    private UnservedCall(ApiClient2 client, String name) {
        super(client);
        this.name = name;
    }

    static com.android.cts.gms.common.api.PendingResult enqueue(ApiClient2 client, String name) {
        return client.enqueue(new UnservedCall(client, name));
    }

    @Override
    protected void perform(ApiClient client) {
        // Fails only when the client performs the call, with status 8 and the method's name in the
        // message.
        fail(new Status(8, "The people service serves no " + name));
    }
}
