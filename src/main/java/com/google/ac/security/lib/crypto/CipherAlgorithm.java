package com.google.ac.security.lib.crypto;

/** Encryption schemes of enrollment payloads; jcaName is the JDK's transformation for each. */
public enum CipherAlgorithm {
    /**
     * ivLength is in bytes: 16 is the AES block size, which CBC uses as its IV length.
     */
    AES_256_CBC(1, "AES/CBC/PKCS5Padding", 16);

    /** The number written into a payload. */
    public final int code;
    public final String jcaName;
    public final int ivLength;

    CipherAlgorithm(int code, String jcaName, int ivLength) {
        this.code = code;
        this.jcaName = jcaName;
        this.ivLength = ivLength;
    }
}
