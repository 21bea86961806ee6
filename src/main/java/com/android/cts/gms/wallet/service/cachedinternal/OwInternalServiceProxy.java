/*
 * Client-side Binder proxy that turns each IOwInternalService call into a transaction on a remote
 * IBinder. Every method writes the interface token, then each argument preceded by a 1 or 0
 * presence flag, sends a fixed transaction code from 1 to 6, rethrows any exception reported in
 * the reply and reads back a response that may be null. Parcels are obtained for each call and
 * recycled in a finally block.
 */
package com.android.cts.gms.wallet.service.cachedinternal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.android.cts.gms.wallet.shared.service.ServerResponse;

/**
 * Each method follows the same write, transact, read layout, so the receiving side must read
 * arguments in the same order and with the same flags.
 */
final class OwInternalServiceProxy implements IOwInternalService {
    /**
     * The Binder of the service; every call goes through it, and asBinder returns it unchanged.
     */
    private IBinder remote;

    OwInternalServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final ServerResponse getWalletItems(BuyFlowConfig buyFlowConfig, GetWalletItemsServiceRequest getWalletItemsServiceRequest) throws RemoteException {
        // Both parcels come from the framework pool and are returned to it in the finally block,
        // even when transact or unparceling throws.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The receiving side checks this descriptor before reading arguments, so it must match
            // on both ends exactly.
            data.writeInterfaceToken("com.android.cts.gms.wallet.service.ow.IOwInternalService");
            // The int flag lets a null argument cross the process boundary: 1 means an object
            // follows and 0 means none.
            if (buyFlowConfig != null) {
                data.writeInt(1);
                buyFlowConfig.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            if (getWalletItemsServiceRequest != null) {
                data.writeInt(1);
                getWalletItemsServiceRequest.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Code 1 identifies getWalletItems; flags 0 make this a two-way call that waits for
            // the reply.
            this.remote.transact(1, data, reply, 0);
            // Must come first in the reply: an exception reported by the remote side is rethrown
            // here before any result is read.
            reply.readException();
            ServerResponse serverResponse;
            // A zero marker means the remote method returned null, and null is returned to the
            // caller.
            if (reply.readInt() != 0) {
                serverResponse = (ServerResponse) ServerResponse.CREATOR.createFromParcel(reply);
            } else {
                serverResponse = null;
            }
            return serverResponse;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final ServerResponse getMaskedWalletForBuyerSelection(BuyFlowConfig buyFlowConfig, GetMaskedWalletForBuyerSelectionServiceRequest getMaskedWalletForBuyerSelectionServiceRequest) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.wallet.service.ow.IOwInternalService");
            if (buyFlowConfig != null) {
                data.writeInt(1);
                buyFlowConfig.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            if (getMaskedWalletForBuyerSelectionServiceRequest != null) {
                data.writeInt(1);
                getMaskedWalletForBuyerSelectionServiceRequest.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Code 2 identifies getMaskedWalletForBuyerSelection; its arguments and reply use the
            // same presence-flag layout as getWalletItems.
            this.remote.transact(2, data, reply, 0);
            reply.readException();
            ServerResponse serverResponse;
            if (reply.readInt() != 0) {
                serverResponse = (ServerResponse) ServerResponse.CREATOR.createFromParcel(reply);
            } else {
                serverResponse = null;
            }
            return serverResponse;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final FullWalletResponse getFullWalletForBuyerSelection(BuyFlowConfig buyFlowConfig, GetFullWalletForBuyerSelectionServiceRequest getFullWalletForBuyerSelectionServiceRequest) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.wallet.service.ow.IOwInternalService");
            if (buyFlowConfig != null) {
                data.writeInt(1);
                buyFlowConfig.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            if (getFullWalletForBuyerSelectionServiceRequest != null) {
                data.writeInt(1);
                getFullWalletForBuyerSelectionServiceRequest.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Code 3 identifies getFullWalletForBuyerSelection, the only call whose reply is read
            // as a FullWalletResponse.
            this.remote.transact(3, data, reply, 0);
            reply.readException();
            FullWalletResponse fullWalletResponse;
            if (reply.readInt() != 0) {
                // FullWalletResponse.CREATOR reads the long identifier first and then the embedded
                // ServerResponse.
                fullWalletResponse = (FullWalletResponse) FullWalletResponse.CREATOR.createFromParcel(reply);
            } else {
                fullWalletResponse = null;
            }
            return fullWalletResponse;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final ServerResponse authenticateInstrument(BuyFlowConfig buyFlowConfig, AuthenticateInstrumentServiceRequest authenticateInstrumentServiceRequest) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.wallet.service.ow.IOwInternalService");
            if (buyFlowConfig != null) {
                data.writeInt(1);
                buyFlowConfig.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            if (authenticateInstrumentServiceRequest != null) {
                data.writeInt(1);
                authenticateInstrumentServiceRequest.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Code 4 identifies authenticateInstrument; a failed transact or a remote exception
            // leaves the method before any result is read.
            this.remote.transact(4, data, reply, 0);
            reply.readException();
            ServerResponse serverResponse;
            if (reply.readInt() != 0) {
                serverResponse = (ServerResponse) ServerResponse.CREATOR.createFromParcel(reply);
            } else {
                serverResponse = null;
            }
            return serverResponse;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final ServerResponse getBinDerivedData(BuyFlowConfig buyFlowConfig, GetBinDerivedDataServiceRequest getBinDerivedDataServiceRequest) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.wallet.service.ow.IOwInternalService");
            if (buyFlowConfig != null) {
                data.writeInt(1);
                buyFlowConfig.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            if (getBinDerivedDataServiceRequest != null) {
                data.writeInt(1);
                getBinDerivedDataServiceRequest.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Code 5 identifies getBinDerivedData; a reply whose marker is zero yields null rather
            // than an error.
            this.remote.transact(5, data, reply, 0);
            reply.readException();
            ServerResponse serverResponse;
            if (reply.readInt() != 0) {
                serverResponse = (ServerResponse) ServerResponse.CREATOR.createFromParcel(reply);
            } else {
                serverResponse = null;
            }
            return serverResponse;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final ServerResponse createWalletObjects(BuyFlowConfig buyFlowConfig, CreateWalletObjectsServiceRequest createWalletObjectsServiceRequest) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.wallet.service.ow.IOwInternalService");
            if (buyFlowConfig != null) {
                data.writeInt(1);
                buyFlowConfig.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            if (createWalletObjectsServiceRequest != null) {
                data.writeInt(1);
                createWalletObjectsServiceRequest.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Code 6 identifies createWalletObjects, the last code used here; each code must map
            // to the same method on the receiving side.
            this.remote.transact(6, data, reply, 0);
            reply.readException();
            ServerResponse serverResponse;
            if (reply.readInt() != 0) {
                serverResponse = (ServerResponse) ServerResponse.CREATOR.createFromParcel(reply);
            } else {
                serverResponse = null;
            }
            return serverResponse;
        } finally {
            // Recycled in the same order as the other methods, reply first and then data, and only
            // after the response has been read out of the reply.
            reply.recycle();
            data.recycle();
        }
    }
}
