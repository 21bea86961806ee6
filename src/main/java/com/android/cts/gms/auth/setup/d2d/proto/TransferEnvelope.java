package com.android.cts.gms.auth.setup.d2d.proto;

/** The old device's transfer of its accounts: the request that this device signs and sends on. */
public final class TransferEnvelope {
    /**
     * Starts with an empty assertion array; locale and details start null.
     */
    public Request request = new Request();

    /** The request: the user's assertions, this device's locale and attested details. */
    public static final class Request {
        public Assertion[] assertions = new Assertion[0];
        public String locale;
        public AccountDetails details;
    }
}
