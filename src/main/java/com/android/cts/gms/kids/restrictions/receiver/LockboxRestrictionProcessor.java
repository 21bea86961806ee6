package com.android.cts.gms.kids.restrictions.receiver;

import android.accounts.Account;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiClientBuilder;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.kids.common.KidsLog;
import com.android.cts.gms.kids.common.operation.AbstractKidsOperation;
import com.android.cts.gms.kids.common.service.KidsBaseService;
import com.android.cts.gms.lockbox.Info;
import com.android.cts.gms.lockbox.Lockbox;

import java.util.concurrent.TimeUnit;

/**
 * Runs on the slow operation service when a lockdown restriction asks for lockbox to be launched
 * now: the kid account is opted in to lockbox's logging and usage reporting through the lockbox
 * service, connected and called as the icing sign-in store does.
 */
public final class LockboxRestrictionProcessor extends AbstractKidsOperation {

    @Override
    public final void performAction(KidsBaseService service, Account account) {
        ApiClient2 client = new ApiClientBuilder(service).addApi(Lockbox.API).build();
        // Waits up to 30 seconds. If the connection fails, nothing is opted in and nothing here
        // retries.
        if (!client.blockingConnect(30, TimeUnit.SECONDS).isSuccess()) {
            KidsLog.warning("LockboxRestrictionProcessor", "Lockbox connection failed.");
            return;
        }
        try {
            // await blocks this thread until the opt-in call finishes; the status is only logged.
            Status status = (Status) Lockbox.OPT_IN_API.getState(client, account, new Info(true, true)).await();
            KidsLog.verbose("LockboxRestrictionProcessor", "Lockbox opt-in: %s", status);
        } finally {
            // Disconnects even when the call throws.
            client.disconnect();
        }
    }
}
