/*
 * Carries out each in-app wallet operation by wrapping its request in a task and running that task
 * on a NetworkExecutor built with this service's context. Each task reads back the shared
 * InAppServerConnection through the service field. It also calls the static getBaseUrl with the
 * caller's BuyFlowConfig to pick the server address from the environment number. Every operation
 * passes the same BuyFlowConfig twice, once as the task's base config and once as the config the
 * task reads. The account comes from the request itself.
 */
package com.android.cts.gms.wallet.service.inapp;

import android.content.Context;

import com.android.cts.gms.wallet.service.NetworkExecutor;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.android.cts.gms.wallet.shared.service.ServerResponse;

public final class NetworkIaService
extends IIaServiceStub {
    /**
     * This connection is shared by every task created here; tasks reach it as service.service and
     * take its context for AddressUtils.execute.
     */
    final InAppServerConnection service;
    /**
     * All operations run through this single executor, which was created with the tag
     * "NetworkIaService".
     */
    private final NetworkExecutor networkService;

    /**
     * Builds the base URL from the environment in two steps: a host switch, then a path switch.
     * The accepted environments are 0, 1, 2, 20, 21 and 22. Environments 0, 2 and 21 give the
     * sandbox host plus "/checkout". Environment 1 gives the default host alone, 20 gives the
     * preview host alone, and 22 gives the default host plus "/purchases".
     */
    static String getBaseUrl(BuyFlowConfig buyFlowConfig) {
        int environment = buyFlowConfig.applicationParameters.environment;
        StringBuilder stringBuilder = new StringBuilder();
        String host = null;
        // The host switch does not reject anything. Unlisted environments such as 1, 22 or 7 all
        // fall to the default host here.
        switch (environment) {
        default: {
            host = "https://checkout.google.com";
            break;
        }
        case 0: 
        case 2: 
        case 21: {
            host = "https://sandbox.google.com";
            break;
        }
        // This is the last case of the switch, so the missing break causes no fall-through.
        case 20: {
            host = "https://preview.example";
        }
        }
        StringBuilder urlBuilder = stringBuilder.append(host);
        String path = null;
        // Validation happens only in this switch. For example, environment 7 picks a host above
        // but throws IllegalArgumentException "Unexpected environment type = 7" here.
        switch (environment) {
        default: {
            throw new IllegalArgumentException("Unexpected environment type = " + environment);
        }
        case 0: 
        case 2: 
        case 21: {
            path = "/checkout";
            break;
        }
        case 22: {
            path = "/purchases";
            break;
        }
        case 1: 
        case 20: {
            // Environments 1 and 20 append an empty path, so the URL is the host alone.
            path = "";
        }
        }
        return urlBuilder.append(path).toString();
    }

    public NetworkIaService(Context context, InAppServerConnection inAppServerConnection) {
        this.service = inAppServerConnection;
        this.networkService = new NetworkExecutor(context, "NetworkIaService");
    }

    @Override
    public final ServerResponse createInstrument(BuyFlowConfig buyFlowConfig, CreateInstrumentRequest createInstrumentRequest) {
        // CreateInstrumentTask takes the request before the second config. The address, purchase,
        // billing, legal-document and profile-fetch tasks take it after.
        return this.networkService.execute(new CreateInstrumentTask(this, buyFlowConfig, createInstrumentRequest.account, createInstrumentRequest, buyFlowConfig));
    }

    @Override
    public final ServerResponse updateInstrument(BuyFlowConfig buyFlowConfig, UpdateInstrumentRequest updateInstrumentRequest) {
        return this.networkService.execute(new UpdateInstrumentTask(this, buyFlowConfig, updateInstrumentRequest.account, updateInstrumentRequest, buyFlowConfig));
    }

    @Override
    public final ServerResponse createAddress(BuyFlowConfig buyFlowConfig, CreateAddressRequest createAddressRequest) {
        return this.networkService.execute(new CreateAddressTask(this, buyFlowConfig, createAddressRequest.account, buyFlowConfig, createAddressRequest));
    }

    @Override
    public final ServerResponse updateAddress(BuyFlowConfig buyFlowConfig, UpdateAddressRequest updateAddressRequest) {
        return this.networkService.execute(new UpdateAddressTask(this, buyFlowConfig, updateAddressRequest.account, buyFlowConfig, updateAddressRequest));
    }

    @Override
    public final ServerResponse getPurchaseOptions(BuyFlowConfig buyFlowConfig, PurchaseOptionsRequest purchaseOptionsRequest) {
        return this.networkService.execute(new PurchaseOptionsTask(this, buyFlowConfig, purchaseOptionsRequest.account, buyFlowConfig, purchaseOptionsRequest));
    }

    @Override
    public final ServerResponse purchase(BuyFlowConfig buyFlowConfig, PurchaseRequest purchaseRequest) {
        return this.networkService.execute(new PurchaseTask(this, buyFlowConfig, purchaseRequest.account, buyFlowConfig, purchaseRequest));
    }

    @Override
    public final ServerResponse createProfile(BuyFlowConfig buyFlowConfig, CreateProfileRequest createProfileRequest) {
        // Like the instrument tasks, CreateProfileTask takes the request before the second config.
        return this.networkService.execute(new CreateProfileTask(this, buyFlowConfig, createProfileRequest.account, createProfileRequest, buyFlowConfig));
    }

    @Override
    public final ServerResponse getLegalDocuments(BuyFlowConfig buyFlowConfig, GetLegalDocumentsRequest getLegalDocumentsRequest) {
        return this.networkService.execute(new GetLegalDocumentsTask(this, buyFlowConfig, getLegalDocumentsRequest.account, buyFlowConfig, getLegalDocumentsRequest));
    }

    @Override
    public final ServerResponse enrollWithBroker(BuyFlowConfig buyFlowConfig, EnrollWithBrokerRequest enrollWithBrokerRequest) {
        // EnrollWithBrokerCall is handed to the executor in the same way as the task classes, with
        // the same argument order.
        return this.networkService.execute(new EnrollWithBrokerCall(this, buyFlowConfig, enrollWithBrokerRequest.account, buyFlowConfig, enrollWithBrokerRequest));
    }

    @Override
    public final ServerResponse getBillingPaymentOptions(BuyFlowConfig buyFlowConfig, BillingGetPaymentOptionsRequest billingGetPaymentOptionsRequest) {
        return this.networkService.execute(new BillingGetPaymentOptionsTask(this, buyFlowConfig, billingGetPaymentOptionsRequest.account, buyFlowConfig, billingGetPaymentOptionsRequest));
    }

    @Override
    public final ServerResponse updateBillingPaymentSettings(BuyFlowConfig buyFlowConfig, BillingUpdatePaymentSettingsRequest billingUpdatePaymentSettingsRequest) {
        return this.networkService.execute(new BillingUpdatePaymentSettingsTask(this, buyFlowConfig, billingUpdatePaymentSettingsRequest.account, buyFlowConfig, billingUpdatePaymentSettingsRequest));
    }

    @Override
    public final ServerResponse makeBillingPayment(BuyFlowConfig buyFlowConfig, BillingMakePaymentRequest billingMakePaymentRequest) {
        return this.networkService.execute(new BillingMakePaymentTask(this, buyFlowConfig, billingMakePaymentRequest.account, buyFlowConfig, billingMakePaymentRequest));
    }

    @Override
    public final ServerResponse getProfile(BuyFlowConfig buyFlowConfig, GetProfileRequest getProfileRequest) {
        return this.networkService.execute(new GetWalletProfileTask(this, buyFlowConfig, getProfileRequest.account, buyFlowConfig, getProfileRequest));
    }
}
