/*
 * Immutable triple of category, kind and version that identifies a JWT type. toString rebuilds the
 * lower-case typ text, and equals compares the three enum fields by identity.
 */
package com.android.cts.gms.wallet.common;

public final class PaymentTypeKey {
    private final PaymentCategory category;
    /**
     * Package-visible so that JwtParser can switch on it.
     */
    final RequestKind kind;
    private final ApiVersion version;

    public PaymentTypeKey(PaymentCategory paymentCategory, RequestKind requestKind, ApiVersion apiVersion) {
        this.category = paymentCategory;
        this.kind = requestKind;
        this.version = apiVersion;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.category.toString().toLowerCase());
        String valueOf2 = String.valueOf(this.kind.toString().toLowerCase());
        String valueOf3 = String.valueOf(this.version.toString().toLowerCase());
        // The capacity adds the prefix, the two slashes and each part. For example, INAPP, ITEM,
        // V1 gives google/payments/inapp/item/v1, which JwtParser parses back into an equal key.
        return new StringBuilder((((String.valueOf("google/payments/").length() + 2) + valueOf.length()) + valueOf2.length()) + valueOf3.length()).append("google/payments/").append(valueOf).append("/").append(valueOf2).append("/").append(valueOf3).toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PaymentTypeKey)) {
            return false;
        }
        PaymentTypeKey paymentTypeKey = (PaymentTypeKey) obj;
        if (this.category != paymentTypeKey.category || this.kind != paymentTypeKey.kind || this.version != paymentTypeKey.version) {
            return false;
        }
        return true;
    }
}
