/*
 * Receiving side of a Binder IPC interface whose six calls each take a BuyFlowConfig and a
 * call-specific request and return one response object. asInterface turns an IBinder into the
 * interface: it hands back the object itself when it lives in this process, and wraps any other
 * binder in OwInternalServiceProxy. onTransact decodes each incoming transaction by its code and
 * calls the matching abstract method, which a subclass implements. It then writes the result into
 * the reply. On the wire, every nullable Parcelable is preceded by an int flag, 1 for present and
 * 0 for null, in a fixed argument order that the proxy must write identically.
 */
package com.android.cts.gms.wallet.service.cachedinternal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.android.cts.gms.wallet.shared.service.ServerResponse;

public abstract class OwInternalServiceStub extends Binder implements IOwInternalService {
    /**
     * Registering this object under the descriptor makes queryLocalInterface on it return this
     * object, so an in-process caller of asInterface gets it directly instead of a proxy.
     */
    public OwInternalServiceStub() {
        attachInterface(this, "com.android.cts.gms.wallet.service.ow.IOwInternalService");
    }

    /**
     * A null binder yields null. A binder that answers queryLocalInterface with an
     * IOwInternalService is returned as is. Any other binder is wrapped in a proxy that sends
     * calls through transact.
     */
    public static IOwInternalService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.android.cts.gms.wallet.service.ow.IOwInternalService");
        if (localInterface == null || !(localInterface instanceof IOwInternalService)) {
            return new OwInternalServiceProxy(binder);
        }
        return (IOwInternalService) localInterface;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        GetWalletItemsServiceRequest walletItemsRequest;
        ServerResponse walletItems;
        GetMaskedWalletForBuyerSelectionServiceRequest maskedWalletRequest;
        ServerResponse maskedWalletForBuyerSelection;
        GetFullWalletForBuyerSelectionServiceRequest fullWalletRequest;
        FullWalletResponse fullWalletForBuyerSelection;
        AuthenticateInstrumentServiceRequest authenticateInstrumentRequest;
        ServerResponse authenticateInstrument;
        GetBinDerivedDataServiceRequest binDerivedDataRequest;
        ServerResponse binDerivedData;
        CreateWalletObjectsServiceRequest createWalletObjectsRequest;
        ServerResponse createWalletObjects;
        switch (code) {
            case 1:
                BuyFlowConfig walletItemsConfig;
                // The caller writes the descriptor first; if it does not match, enforceInterface
                // throws before any argument is read.
                data.enforceInterface("com.android.cts.gms.wallet.service.ow.IOwInternalService");
                // A nonzero flag means a BuyFlowConfig follows in the parcel; zero means the
                // argument is null and nothing else was written for it.
                if (data.readInt() != 0) {
                    walletItemsConfig = BuyFlowConfig.CREATOR.createFromParcel(data);
                } else {
                    walletItemsConfig = null;
                }
                // The request flag is read only after the whole config has been read, so both
                // sides must keep the order config then request.
                if (data.readInt() != 0) {
                    walletItemsRequest = (GetWalletItemsServiceRequest) GetWalletItemsServiceRequest.CREATOR.createFromParcel(data);
                } else {
                    walletItemsRequest = null;
                }
                // If the implementation throws, writeNoException is never reached and the reply
                // carries no result.
                walletItems = getWalletItems(walletItemsConfig, walletItemsRequest);
                reply.writeNoException();
                // The result is encoded the same way as the arguments, so 1 followed by the
                // object, or a lone 0, lets the caller rebuild a null result as null.
                if (walletItems != null) {
                    reply.writeInt(1);
                    // PARCELABLE_WRITE_RETURN_VALUE marks the object as being written as a return
                    // value.
                    walletItems.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            // Masked wallet call: same layout as code 1, with a ServerResponse result.
            case 2:
                BuyFlowConfig maskedWalletConfig;
                data.enforceInterface("com.android.cts.gms.wallet.service.ow.IOwInternalService");
                if (data.readInt() != 0) {
                    maskedWalletConfig = BuyFlowConfig.CREATOR.createFromParcel(data);
                } else {
                    maskedWalletConfig = null;
                }
                if (data.readInt() != 0) {
                    maskedWalletRequest = (GetMaskedWalletForBuyerSelectionServiceRequest) GetMaskedWalletForBuyerSelectionServiceRequest.CREATOR.createFromParcel(data);
                } else {
                    maskedWalletRequest = null;
                }
                maskedWalletForBuyerSelection = getMaskedWalletForBuyerSelection(maskedWalletConfig, maskedWalletRequest);
                reply.writeNoException();
                if (maskedWalletForBuyerSelection != null) {
                    reply.writeInt(1);
                    maskedWalletForBuyerSelection.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            // Full wallet call: the only difference from the others is that the result is a
            // FullWalletResponse.
            case 3:
                BuyFlowConfig fullWalletConfig;
                data.enforceInterface("com.android.cts.gms.wallet.service.ow.IOwInternalService");
                if (data.readInt() != 0) {
                    fullWalletConfig = BuyFlowConfig.CREATOR.createFromParcel(data);
                } else {
                    fullWalletConfig = null;
                }
                if (data.readInt() != 0) {
                    fullWalletRequest = (GetFullWalletForBuyerSelectionServiceRequest) GetFullWalletForBuyerSelectionServiceRequest.CREATOR.createFromParcel(data);
                } else {
                    fullWalletRequest = null;
                }
                fullWalletForBuyerSelection = getFullWalletForBuyerSelection(fullWalletConfig, fullWalletRequest);
                reply.writeNoException();
                if (fullWalletForBuyerSelection != null) {
                    reply.writeInt(1);
                    fullWalletForBuyerSelection.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            // Instrument authentication: same layout, with a ServerResponse result.
            case 4:
                BuyFlowConfig authenticateInstrumentConfig;
                data.enforceInterface("com.android.cts.gms.wallet.service.ow.IOwInternalService");
                if (data.readInt() != 0) {
                    authenticateInstrumentConfig = BuyFlowConfig.CREATOR.createFromParcel(data);
                } else {
                    authenticateInstrumentConfig = null;
                }
                if (data.readInt() != 0) {
                    authenticateInstrumentRequest = (AuthenticateInstrumentServiceRequest) AuthenticateInstrumentServiceRequest.CREATOR.createFromParcel(data);
                } else {
                    authenticateInstrumentRequest = null;
                }
                authenticateInstrument = authenticateInstrument(authenticateInstrumentConfig, authenticateInstrumentRequest);
                reply.writeNoException();
                if (authenticateInstrument != null) {
                    reply.writeInt(1);
                    authenticateInstrument.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            // BIN-derived data call: same layout, with a ServerResponse result.
            case 5:
                BuyFlowConfig binDerivedDataConfig;
                data.enforceInterface("com.android.cts.gms.wallet.service.ow.IOwInternalService");
                if (data.readInt() != 0) {
                    binDerivedDataConfig = BuyFlowConfig.CREATOR.createFromParcel(data);
                } else {
                    binDerivedDataConfig = null;
                }
                if (data.readInt() != 0) {
                    binDerivedDataRequest = (GetBinDerivedDataServiceRequest) GetBinDerivedDataServiceRequest.CREATOR.createFromParcel(data);
                } else {
                    binDerivedDataRequest = null;
                }
                binDerivedData = getBinDerivedData(binDerivedDataConfig, binDerivedDataRequest);
                reply.writeNoException();
                if (binDerivedData != null) {
                    reply.writeInt(1);
                    binDerivedData.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            // Wallet object creation: same layout, with a ServerResponse result.
            case 6:
                BuyFlowConfig createWalletObjectsConfig;
                data.enforceInterface("com.android.cts.gms.wallet.service.ow.IOwInternalService");
                if (data.readInt() != 0) {
                    createWalletObjectsConfig = BuyFlowConfig.CREATOR.createFromParcel(data);
                } else {
                    createWalletObjectsConfig = null;
                }
                if (data.readInt() != 0) {
                    createWalletObjectsRequest = (CreateWalletObjectsServiceRequest) CreateWalletObjectsServiceRequest.CREATOR.createFromParcel(data);
                } else {
                    createWalletObjectsRequest = null;
                }
                createWalletObjects = createWalletObjects(createWalletObjectsConfig, createWalletObjectsRequest);
                reply.writeNoException();
                if (createWalletObjects != null) {
                    reply.writeInt(1);
                    createWalletObjects.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            // The descriptor query is answered without enforceInterface, because the caller is
            // asking for that very name.
            case INTERFACE_TRANSACTION:
                reply.writeString("com.android.cts.gms.wallet.service.ow.IOwInternalService");
                return true;
            default:
                // Codes outside this interface go to Binder, which handles its own system
                // transactions and reports the rest as unhandled.
                return super.onTransact(code, data, reply, flags);
        }
    }
}
