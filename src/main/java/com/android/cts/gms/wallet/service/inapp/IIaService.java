package com.android.cts.gms.wallet.service.inapp;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.android.cts.gms.wallet.shared.service.ServerResponse;

/**
 * The in-app payments binder (action com.android.cts.gms.wallet.service.ia.IIaService): each call
 * takes the flow's config and one request and answers with the server's response.
 */
public interface IIaService extends IInterface {
    /**
     * The methods are in transaction-code order, from getPurchaseOptions (1) to getProfile (13).
     * IIaServiceProxy and IIaServiceStub use these codes, so inserting or reordering a method
     * moves the codes on both sides.
     */
    ServerResponse getPurchaseOptions(BuyFlowConfig config, PurchaseOptionsRequest request) throws RemoteException;

    ServerResponse purchase(BuyFlowConfig config, PurchaseRequest request) throws RemoteException;

    ServerResponse createProfile(BuyFlowConfig config, CreateProfileRequest request) throws RemoteException;

    ServerResponse createInstrument(BuyFlowConfig config, CreateInstrumentRequest request) throws RemoteException;

    ServerResponse updateInstrument(BuyFlowConfig config, UpdateInstrumentRequest request) throws RemoteException;

    ServerResponse createAddress(BuyFlowConfig config, CreateAddressRequest request) throws RemoteException;

    ServerResponse updateAddress(BuyFlowConfig config, UpdateAddressRequest request) throws RemoteException;

    ServerResponse getLegalDocuments(BuyFlowConfig config, GetLegalDocumentsRequest request) throws RemoteException;

    ServerResponse enrollWithBroker(BuyFlowConfig config, EnrollWithBrokerRequest request) throws RemoteException;

    ServerResponse getBillingPaymentOptions(BuyFlowConfig config, BillingGetPaymentOptionsRequest request) throws RemoteException;

    ServerResponse updateBillingPaymentSettings(BuyFlowConfig config, BillingUpdatePaymentSettingsRequest request) throws RemoteException;

    ServerResponse makeBillingPayment(BuyFlowConfig config, BillingMakePaymentRequest request) throws RemoteException;

    /**
     * Code 13 is the stub's default case.
     */
    ServerResponse getProfile(BuyFlowConfig config, GetProfileRequest request) throws RemoteException;
}
