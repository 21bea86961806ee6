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

    public abstract ServerResponse execute(AuthToken authToken);

    /**
     * Whether the answer stands. No answer (1), an error status (4) and the answers without a
     * message (5, 6, 22) do not: NetworkExecutor then asks once more with a fresh token.
     */
    public boolean isValidResponse(ServerResponse serverResponse) {
        switch (serverResponse.getResponseType()) {
            case 1:
            case 4:
            case 5:
            case 6:
            case 22:
                return false;
            default:
                return true;
        }
    }
}
