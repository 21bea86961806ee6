/*
 * Pairs a given OfferWalletObject with a new CommonWalletObject builder, so common wallet fields
 * can be filled in alongside the offer.
 */
package com.android.cts.gms.wallet;

import com.android.cts.gms.wallet.wobs.CommonWalletObject;
import com.android.cts.gms.wallet.wobs.CommonWalletObjectBuilder;

public final class OfferWalletObjectHolder
{

    OfferWalletObjectHolder(OfferWalletObject offerwalletobject, byte byte0)
    {
        this(offerwalletobject);
    }

    private OfferWalletObjectHolder(OfferWalletObject offerwalletobject)
    {
        offer = offerwalletobject;
        walletObject = CommonWalletObject.newBuilder();
    }

    public final OfferWalletObject offer;
    /**
     * Starts as a new builder and is not final, so callers may replace it.
     */
    public CommonWalletObjectBuilder walletObject;
}
