package com.android.cts.gms.wallet.service;

import android.accounts.Account;

import com.android.cts.gms.wallet.accounts.AuthToken;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.android.cts.gms.wallet.shared.service.ServerResponse;

/**
 * One payments server request made for an account. NetworkExecutor gets the account's payments
 * token for the flow's environment and runs execute with it.
 */
public abstract class AccountRequestTask {
    protected final BuyFlowConfig buyFlowConfig;
    protected final Account account;

    protected AccountRequestTask(BuyFlowConfig buyFlowConfig, Account account) {
        this.buyFlowConfig = buyFlowConfig;
        this.account = account;
    }

    /**
     * This may run twice per request, the second time with a fresh token after a type-5 answer. It
     * must not rely on state left by the first run.
     */
    public abstract ServerResponse execute(AuthToken authToken);

    /**
     * Whether the answer is a refused token (5): NetworkExecutor then clears the token and asks
     * once more with a fresh one. Any other answer stands.
     */
    public boolean isValidResponse(ServerResponse serverResponse) {
        return serverResponse.getResponseType() == 5;
    }
}
