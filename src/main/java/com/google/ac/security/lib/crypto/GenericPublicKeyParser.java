package com.google.ac.security.lib.crypto;

import com.google.protobuf.a.e_2;

/** Reads the protobuf form of a public key. */
public final class GenericPublicKeyParser {

    private GenericPublicKeyParser() {
    }

    public static GenericPublicKey parse(byte[] data) throws e_2 {
        // A new key is made for each call, so no field of an earlier parse carries over.
        GenericPublicKey key = new GenericPublicKey();
        key.a(data, data.length);
        return key;
    }
}
