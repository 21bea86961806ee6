package com.android.cts.gms.wallet.inapp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.android.cts.gms.wallet.shared.ApplicationParameters;
import com.android.cts.gms.wallet.shared.ApplicationParamsBuilder;
import com.android.cts.gms.wallet.shared.BlockTransform;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;

/**
 * Base builder for Intents that carry a {@link BuyFlowConfig}.
 */
public abstract class BuyFlowIntentBuilder {

    /**
     * Created in the constructor with the calling package and pcid; buildIntent adds the
     * application params last.
     */
    private BlockTransform buyFlowConfigBuilder;
    protected Intent intent = new Intent();
    protected Bundle extras;

    /**
     * Builder for constructing parameters for a buy flow request.
     *
     * @param context the context of the application requesting the buy flow
     * @param actionString the action string of the buy flow request
     * @param pcid the value passed on to the buy flow config
     */
    public BuyFlowIntentBuilder(Context context, String actionString, String pcid) {
        // Targets one package only, so no other app can resolve the action.
        intent.setPackage("com.android.cts.gms");
        intent.setAction(actionString);
        extras = new Bundle();
        // applicationParams wraps the same extras bundle, so writes to extras reach the built
        // config.
        applicationParams = ApplicationParameters.newBuilder().setExtras(extras);
        buyFlowConfigBuilder = BuyFlowConfig.newBuilder()
                .setCallingPackage(context.getPackageName())
                .setPcid(pcid);
    }

    /**
     * A {@link ApplicationParamsBuilder} instance for setting application specific params.
     */
    public ApplicationParamsBuilder applicationParams;

    /**
     * Any final modifications to the intent can be done here before it is returned.
     *
     * @param intent the intent to decorate before launching
     */
    protected Intent decorateIntent(Intent intent) {
        return intent;
    }

    /**
     * Builds the Intent with the buy flow config attached.
     */
    public final Intent buildIntent() {
        // Each call builds a new config but reuses and returns the same Intent instance.
        BuyFlowConfig buyFlowConfig = buyFlowConfigBuilder.setApplicationParams(applicationParams.parameters).build();
        intent.putExtra("com.android.cts.gms.wallet.buyFlowConfig", buyFlowConfig);
        return decorateIntent(intent);
    }
}
