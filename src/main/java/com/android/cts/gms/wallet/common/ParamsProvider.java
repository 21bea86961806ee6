package com.android.cts.gms.wallet.common;

/**
 * Gives the payments requests the device's risk data (the RISK-CLIENT-DATA header) for an
 * environment and the request's nonce.
 */
public interface ParamsProvider {
    String getRiskData(String environment, String nonce);
}
