package com.android.cts.gms.wallet.service.inapp;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.android.cts.gms.wallet.shared.service.ServerResponse;

/**
 * Binder side of IIaService: each transaction code (1-13, in the interface's order) carries the
 * config and one request, each behind a presence flag, and replies with the response the same way.
 */
public abstract class IIaServiceStub extends Binder implements IIaService {
    /**
     * The proxy writes this as the interface token, and onTransact enforces it. Both sides must
     * use the same string.
     */
    static final String DESCRIPTOR = "com.android.cts.gms.wallet.service.ia.IIaService";

    public IIaServiceStub() {
        attachInterface(this, DESCRIPTOR);
    }

    /**
     * A null binder gives null. A binder in this process returns the stub itself, so calls skip
     * parceling; one from another process is wrapped in a proxy.
     */
    public static IIaService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof IIaService) {
            return (IIaService) local;
        }
        return new IIaServiceProxy(binder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * Reads the presence flag written by IIaServiceProxy.write. A 0 flag gives null, so a method
     * may get a null config or request.
     */
    private static Object read(Parcel data, Parcelable.Creator creator) {
        return data.readInt() != 0 ? creator.createFromParcel(data) : null;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes outside 1 to 13, including the system ones, go to Binder's own handling before any
        // interface check.
        if (code < 1 || code > 13) {
            return super.onTransact(code, data, reply, flags);
        }
        // Throws SecurityException when the parcel's interface token is not DESCRIPTOR.
        data.enforceInterface(DESCRIPTOR);
        // The config is read before the request, matching the proxy's write order.
        BuyFlowConfig config = (BuyFlowConfig) read(data, BuyFlowConfig.CREATOR);
        ServerResponse response;
        switch (code) {
            case 1:
                response = getPurchaseOptions(config, (PurchaseOptionsRequest) read(data, PurchaseOptionsRequest.CREATOR));
                break;
            case 2:
                response = purchase(config, (PurchaseRequest) read(data, PurchaseRequest.CREATOR));
                break;
            case 3:
                response = createProfile(config, (CreateProfileRequest) read(data, CreateProfileRequest.CREATOR));
                break;
            case 4:
                response = createInstrument(config, (CreateInstrumentRequest) read(data, CreateInstrumentRequest.CREATOR));
                break;
            case 5:
                response = updateInstrument(config, (UpdateInstrumentRequest) read(data, UpdateInstrumentRequest.CREATOR));
                break;
            case 6:
                response = createAddress(config, (CreateAddressRequest) read(data, CreateAddressRequest.CREATOR));
                break;
            case 7:
                response = updateAddress(config, (UpdateAddressRequest) read(data, UpdateAddressRequest.CREATOR));
                break;
            case 8:
                response = getLegalDocuments(config, (GetLegalDocumentsRequest) read(data, GetLegalDocumentsRequest.CREATOR));
                break;
            case 9:
                response = enrollWithBroker(config, (EnrollWithBrokerRequest) read(data, EnrollWithBrokerRequest.CREATOR));
                break;
            case 10:
                response = getBillingPaymentOptions(config, (BillingGetPaymentOptionsRequest) read(data, BillingGetPaymentOptionsRequest.CREATOR));
                break;
            case 11:
                response = updateBillingPaymentSettings(config, (BillingUpdatePaymentSettingsRequest) read(data, BillingUpdatePaymentSettingsRequest.CREATOR));
                break;
            case 12:
                response = makeBillingPayment(config, (BillingMakePaymentRequest) read(data, BillingMakePaymentRequest.CREATOR));
                break;
            // Only code 13 reaches this case, because codes outside 1 to 13 have already returned.
            default:
                response = getProfile(config, (GetProfileRequest) read(data, GetProfileRequest.CREATOR));
                break;
        }
        // The no-exception header comes first, since the proxy's readException expects it before
        // the presence flag.
        reply.writeNoException();
        if (response != null) {
            reply.writeInt(1);
            response.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
        } else {
            reply.writeInt(0);
        }
        return true;
    }
}
