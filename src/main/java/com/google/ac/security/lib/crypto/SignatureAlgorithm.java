package com.google.ac.security.lib.crypto;

/** Signature and MAC schemes of enrollment payloads; jcaName is the JDK's name for each. */
public enum SignatureAlgorithm {
    /**
     * Codes are written into payloads and must stay fixed. Code 0 is not used, since a zero scheme
     * is not written.
     */
    HMAC_SHA256(1, "HmacSHA256", true),
    ECDSA_P256_SHA256(2, "SHA256withECDSA", false),
    RSA2048_SHA256(3, "SHA256withRSA", false);

    /** The number written into a payload. */
    public final int code;
    public final String jcaName;
    /** True for a MAC (a secret key), false for a signature (a private key). */
    public final boolean symmetric;

    SignatureAlgorithm(int code, String jcaName, boolean symmetric) {
        this.code = code;
        this.jcaName = jcaName;
        this.symmetric = symmetric;
    }
}
