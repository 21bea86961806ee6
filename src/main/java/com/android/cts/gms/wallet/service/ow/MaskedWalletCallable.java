package com.android.cts.gms.wallet.service.ow;

import android.accounts.Account;
import android.os.Bundle;

import com.android.cts.gms.wallet.accounts.AuthToken;
import com.android.cts.gms.wallet.service.AccountRequestTask;
import com.android.cts.gms.wallet.service.cachedinternal.OwServiceUtils;
import com.android.cts.gms.wallet.shared.service.ServerResponse;
import com.google.billing.purchase.DeviceProfile;

/**
 * Asks the payments server for the masked wallet of a buyer who has pre-authorized the merchant
 * (the device profile carries the request and the pre-auth token); the answer is type 13.
 */
final class MaskedWalletCallable extends AccountRequestTask {
    private final NetworkOwService owner;
    private final int environment;
    private final DeviceProfile deviceProfile;

    MaskedWalletCallable(NetworkOwService owner, Account account, int environment,
            DeviceProfile deviceProfile, Bundle parameters) {
        // The config is read from the parameters here, when the task is built, not when it runs.
        super(OwServiceUtils.getBuyFlowConfig(parameters), account);
        this.owner = owner;
        this.environment = environment;
        this.deviceProfile = deviceProfile;
    }

    @Override
    public ServerResponse execute(AuthToken authToken) {
        // Sent with the token the task is given. A success is read as type 13, and an error answer
        // as the error envelope.
        return owner.walletStore.sendRequest(environment,
                "/online/v2/wallet/sdk/v1/getMaskedWalletForPreauthorizedBuyer", authToken,
                deviceProfile, 13, "get_masked_wallet_for_preauthorized_buyer");
    }
}
