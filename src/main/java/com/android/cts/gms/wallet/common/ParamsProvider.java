package com.android.cts.gms.wallet.common;

/**
 * Gives the payments requests the device's risk data (the RISK-CLIENT-DATA header) for an
 * environment and the request's nonce.
 */
public interface ParamsProvider {
    /**
     * Here the environment comes as a string, not the int used elsewhere.
     */
    String getRiskData(String environment, String nonce);

    /**
     * The wallet id that the account last used with the calling app, sent as the wallet items
     * request's name; null when there is none.
     */
    String getValue(String accountName, String callingPackage);

    /** The label the account's device goes by with the calling app, sent with a pre-authorized masked wallet; null when none. */
    String getDeviceLabel(String accountName, String callingPackage);
}
