/*
 * Declares the six wallet operations that are offered across a Binder interface. Each operation
 * takes a BuyFlowConfig and its own request type and returns a ServerResponse, except the
 * full-wallet call, which returns a FullWalletResponse. Every method may throw RemoteException
 * when it is invoked through a proxy.
 */
package com.android.cts.gms.wallet.service.cachedinternal;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.android.cts.gms.wallet.shared.service.ServerResponse;

public interface IOwInternalService extends IInterface {
    ServerResponse authenticateInstrument(BuyFlowConfig buyFlowConfig, AuthenticateInstrumentServiceRequest authenticateInstrumentServiceRequest) throws RemoteException;

    ServerResponse createWalletObjects(BuyFlowConfig buyFlowConfig, CreateWalletObjectsServiceRequest createWalletObjectsServiceRequest) throws RemoteException;

    ServerResponse getBinDerivedData(BuyFlowConfig buyFlowConfig, GetBinDerivedDataServiceRequest getBinDerivedDataServiceRequest) throws RemoteException;

    /**
     * Unlike the others, this call returns a FullWalletResponse, which carries a long identifier
     * alongside its ServerResponse.
     */
    FullWalletResponse getFullWalletForBuyerSelection(BuyFlowConfig buyFlowConfig, GetFullWalletForBuyerSelectionServiceRequest getFullWalletForBuyerSelectionServiceRequest) throws RemoteException;

    ServerResponse getMaskedWalletForBuyerSelection(BuyFlowConfig buyFlowConfig, GetMaskedWalletForBuyerSelectionServiceRequest getMaskedWalletForBuyerSelectionServiceRequest) throws RemoteException;

    ServerResponse getWalletItems(BuyFlowConfig buyFlowConfig, GetWalletItemsServiceRequest getWalletItemsServiceRequest) throws RemoteException;
}
