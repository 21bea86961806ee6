/*
 * Fluent setter over the CommonWalletObject it holds: setValue writes straight into that object,
 * the same one exposed publicly, and returns the builder so calls can chain.
 */
package com.android.cts.gms.wallet.wobs;

public final class CommonWalletObjectBuilder {

    public final CommonWalletObject commonWalletObject;

    CommonWalletObjectBuilder(CommonWalletObject commonWalletObject, byte b) {
        this(commonWalletObject);
    }

    private CommonWalletObjectBuilder(CommonWalletObject commonWalletObject) {
        this.commonWalletObject = commonWalletObject;
    }

    public final CommonWalletObjectBuilder setValue(String value) {
        commonWalletObject.value = value;
        return this;
    }
}
