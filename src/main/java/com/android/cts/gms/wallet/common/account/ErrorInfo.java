package com.android.cts.gms.wallet.common.account;

/**
 * A phone number that a suggestion source offers for the address form: the number, a detail
 * shown under it, and which kind of source gave it (1 the device's phone, 2 a contact, 4 the best
 * match from the request's address hints).
 */
public final class ErrorInfo {
    public final String message;
    public final String detail;
    public final int sourceFlags;

    public ErrorInfo(String message, String detail, int sourceFlags) {
        this.message = message;
        this.detail = detail;
        this.sourceFlags = sourceFlags;
    }

    /**
     * The text shown for this entry is the number alone. The detail and flags are not part of it.
     */
    @Override
    public String toString() {
        return message;
    }
}
