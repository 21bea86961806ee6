package com.android.cts.gms.wallet.service.inapp;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.android.cts.gms.wallet.shared.service.ServerResponse;

/**
 * Client side of IIaService for a binder of another process: writes the call as IIaServiceStub
 * reads it.
 */
final class IIaServiceProxy implements IIaService {
    private final IBinder remote;

    IIaServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /**
     * Writes a presence flag: 1 followed by the value, or 0 alone for null. IIaServiceStub.read
     * reads the same flag, so both must change together.
     */
    private static void write(Parcel data, Parcelable value) {
        if (value != null) {
            data.writeInt(1);
            value.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
    }

    /**
     * The code must be the stub's code for this method. The token, config and request are written
     * in the order the stub reads them.
     */
    private ServerResponse call(int code, BuyFlowConfig config, Parcelable request) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(IIaServiceStub.DESCRIPTOR);
            write(data, config);
            write(data, request);
            // Flags 0 make a two-way call that blocks until the reply arrives.
            remote.transact(code, data, reply, 0);
            // Rethrows an exception the other side wrote back. It must come before the flag,
            // because the reply starts with this header.
            reply.readException();
            // A 0 flag means the service returned null.
            return reply.readInt() != 0
                    ? (ServerResponse) ServerResponse.CREATOR.createFromParcel(reply) : null;
        } finally {
            // Both parcels are recycled even when transact or reading throws.
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Codes 1 to 13 follow IIaService's order and must match the stub's switch.
     */
    @Override
    public ServerResponse getPurchaseOptions(BuyFlowConfig config, PurchaseOptionsRequest request) throws RemoteException {
        return call(1, config, request);
    }

    @Override
    public ServerResponse purchase(BuyFlowConfig config, PurchaseRequest request) throws RemoteException {
        return call(2, config, request);
    }

    @Override
    public ServerResponse createProfile(BuyFlowConfig config, CreateProfileRequest request) throws RemoteException {
        return call(3, config, request);
    }

    @Override
    public ServerResponse createInstrument(BuyFlowConfig config, CreateInstrumentRequest request) throws RemoteException {
        return call(4, config, request);
    }

    @Override
    public ServerResponse updateInstrument(BuyFlowConfig config, UpdateInstrumentRequest request) throws RemoteException {
        return call(5, config, request);
    }

    @Override
    public ServerResponse createAddress(BuyFlowConfig config, CreateAddressRequest request) throws RemoteException {
        return call(6, config, request);
    }

    @Override
    public ServerResponse updateAddress(BuyFlowConfig config, UpdateAddressRequest request) throws RemoteException {
        return call(7, config, request);
    }

    @Override
    public ServerResponse getLegalDocuments(BuyFlowConfig config, GetLegalDocumentsRequest request) throws RemoteException {
        return call(8, config, request);
    }

    @Override
    public ServerResponse enrollWithBroker(BuyFlowConfig config, EnrollWithBrokerRequest request) throws RemoteException {
        return call(9, config, request);
    }

    @Override
    public ServerResponse getBillingPaymentOptions(BuyFlowConfig config, BillingGetPaymentOptionsRequest request) throws RemoteException {
        return call(10, config, request);
    }

    @Override
    public ServerResponse updateBillingPaymentSettings(BuyFlowConfig config, BillingUpdatePaymentSettingsRequest request) throws RemoteException {
        return call(11, config, request);
    }

    @Override
    public ServerResponse makeBillingPayment(BuyFlowConfig config, BillingMakePaymentRequest request) throws RemoteException {
        return call(12, config, request);
    }

    @Override
    public ServerResponse getProfile(BuyFlowConfig config, GetProfileRequest request) throws RemoteException {
        return call(13, config, request);
    }
}
