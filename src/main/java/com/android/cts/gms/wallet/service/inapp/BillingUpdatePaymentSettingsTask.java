/*
 * Sends updated billing payment settings for one account. execute parses the ReceiptInfo proto
 * from the request's bytes on first use and keeps it on the request object. It then builds an
 * UpdatePaymentSettingsCall with the base URL, calling package, token, proto, account name and
 * session id. AddressUtils.execute runs that call under the tag "billing_update_payment_settings".
 */
package com.android.cts.gms.wallet.service.inapp;

import android.accounts.Account;

import com.android.cts.gms.wallet.accounts.AuthToken;
import com.android.cts.gms.wallet.common.AddressUtils;
import com.android.cts.gms.wallet.service.AccountRequestTask;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.android.cts.gms.wallet.shared.ProtoUtils;
import com.android.cts.gms.wallet.shared.service.ServerResponse;
import com.google.checkout.inapp.proto.ReceiptInfo;

final class BillingUpdatePaymentSettingsTask
extends AccountRequestTask {
    final NetworkIaService service;
    final BuyFlowConfig config;
    final BillingUpdatePaymentSettingsRequest request;

    /**
     * The account and the first config go to AccountRequestTask. The second config supplies the
     * environment, calling package and session id that execute uses.
     */
    BillingUpdatePaymentSettingsTask(NetworkIaService networkIaService, BuyFlowConfig buyFlowConfig, Account account, BuyFlowConfig requestConfig, BillingUpdatePaymentSettingsRequest billingUpdatePaymentSettingsRequest) {
        super(buyFlowConfig, account);
        this.service = networkIaService;
        this.config = requestConfig;
        this.request = billingUpdatePaymentSettingsRequest;
    }

    @Override
    public final ServerResponse execute(AuthToken authToken) {
        InAppServerConnection inAppServerConnection = this.service.service;
        String baseUrl = NetworkIaService.getBaseUrl(this.config);
        String clientId = this.config.callingPackage;
        // This aliases the shared request object rather than copying it, so the proto stored on it
        // stays there for any later execute on the same request.
        BillingUpdatePaymentSettingsRequest billingUpdatePaymentSettingsRequest = this.request;
        // The proto is parsed lazily from the serialized bytes
        if (billingUpdatePaymentSettingsRequest.request == null) {
            // Once the request field is set, a second execute finds it non-null and skips
            // ProtoUtils.fromBytes entirely.
            billingUpdatePaymentSettingsRequest.request = ProtoUtils.fromBytes(billingUpdatePaymentSettingsRequest.requestBytes, ReceiptInfo.class);
        }
        ReceiptInfo settingsRequest = billingUpdatePaymentSettingsRequest.request;
        String accountName = this.account.name;
        String userId = this.config.sessionId;
        return (ServerResponse)AddressUtils.execute(inAppServerConnection.context, new UpdatePaymentSettingsCall(inAppServerConnection, baseUrl, clientId, authToken, settingsRequest, accountName, userId), "billing_update_payment_settings");
    }
}
