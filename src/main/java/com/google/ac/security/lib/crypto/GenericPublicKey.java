package com.google.ac.security.lib.crypto;

import com.google.protobuf.a.a_2;
import com.google.protobuf.a.b_2;
import com.google.protobuf.a.c_2;
import com.google.protobuf.a.f_2;
import java.io.IOException;

/**
 * Protobuf form of a public key: its JDK algorithm name (1) and its X.509 SubjectPublicKeyInfo
 * encoding (2).
 */
public final class GenericPublicKey extends f_2 {
    /**
     * An empty algorithm or encoding is not written, so an unset key reads back the same way.
     */
    public String algorithm = "";
    public a_2 encoded = a_2.b;
    private int cachedSize = -1;

    @Override
    public final f_2 a(b_2 input) throws IOException {
        while (true) {
            // Tag 10 is field 1 as a string and 18 is field 2 as bytes. Tag 0 ends the input.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    algorithm = input.readString();
                    break;
                case 18:
                    encoded = input.readBytes();
                    break;
                default:
                    // Unknown fields are skipped and not kept.
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void a(c_2 output) throws IOException {
        if (!algorithm.isEmpty()) {
            output.writeString(1, algorithm);
        }
        if (encoded.a().length > 0) {
            output.writeBytes(2, encoded);
        }
    }

    @Override
    public final int a() {
        if (cachedSize < 0) {
            b();
        }
        return cachedSize;
    }

    @Override
    public final int b() {
        int size = 0;
        if (!algorithm.isEmpty()) {
            size += c_2.computeStringSize(1, algorithm);
        }
        // These tests match the write above, so the cached size equals the bytes written.
        if (encoded.a().length > 0) {
            size += c_2.computeBytesSize(2, encoded);
        }
        cachedSize = size;
        return size;
    }
}
