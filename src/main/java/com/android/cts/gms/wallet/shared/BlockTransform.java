package com.android.cts.gms.wallet.shared;

/** Builds a BuyFlowConfig; each setter returns the builder. */
public final class BlockTransform {
    /**
     * One config per builder. build returns this same object, so setters called after build still
     * change it.
     */
    private final BuyFlowConfig config = new BuyFlowConfig();

    BlockTransform() {
    }

    public BlockTransform setCallingPackage(String callingPackage) {
        config.callingPackage = callingPackage;
        return this;
    }

    public BlockTransform setPcid(String pcid) {
        config.pcid = pcid;
        return this;
    }

    public BlockTransform setFlowName(String flowName) {
        config.flowName = flowName;
        return this;
    }

    public BlockTransform setApplicationParameters(ApplicationParameters parameters) {
        config.applicationParameters = parameters;
        return this;
    }

    public BlockTransform setApplicationParams(ApplicationParameters parameters) {
        return setApplicationParameters(parameters);
    }

    /** The config; the screens take their theme from the application's parameters. */
    public BuyFlowConfig build() {
        // The theme is copied only when build runs, so a later theme change on the parameters does
        // not reach the config. Without parameters, themeId keeps its default.
        if (config.applicationParameters != null) {
            config.themeConfig.themeId = config.applicationParameters.theme;
        }
        return config;
    }
}
