package com.google.ac.b.a.e;

import java.security.KeyPair;

/**
 * The responding side's handshake state: its key pair (EC P-256), whose public half the
 * initiating side is given beforehand in a hello ({@code com.google.ac.enrollment.d_2}).
 */
public final class h_2 {
    /**
     * The private half stays here. Only the public half goes into the hello.
     */
    public final KeyPair a;
    /** Whether this state's hello has been made; one state makes one. */
    public boolean b;

    public h_2(KeyPair keyPair) {
        this.a = keyPair;
    }

    /** A state with a fresh key pair (the byte is the caller's version, 0). */
    public h_2(byte version) {
        // Each call makes a new P-256 key pair.
        this(a_2.newKeyPair());
    }
}
