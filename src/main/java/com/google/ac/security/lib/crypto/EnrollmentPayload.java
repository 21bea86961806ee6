package com.google.ac.security.lib.crypto;

import com.google.protobuf.a.a_2;
import com.google.protobuf.a.b_2;
import com.google.protobuf.a.c_2;
import com.google.protobuf.a.f_2;
import java.io.IOException;

/**
 * A signed, possibly encrypted, enrollment message: signature scheme (1), encryption scheme (2,
 * 0 for none), key id (3), IV (4), metadata (5), body (6) and the signature or MAC (7) over the
 * encoding of fields 1 to 6.
 */
public final class EnrollmentPayload extends f_2 {
    /**
     * Zero means unset. A zero scheme, like an empty byte field, is not written and reads back as
     * zero.
     */
    public int signatureScheme;
    public int encryptionScheme;
    public a_2 keyId = a_2.b;
    public a_2 iv = a_2.b;
    public a_2 metadata = a_2.b;
    public a_2 body = a_2.b;
    public a_2 signature = a_2.b;
    private int cachedSize = -1;

    /** The bytes that the signature covers: this payload without its signature. */
    public byte[] signedBytes() {
        // The signature is not copied, so it does not cover itself. Any field added later must be
        // copied here to be covered.
        EnrollmentPayload unsigned = new EnrollmentPayload();
        unsigned.signatureScheme = signatureScheme;
        unsigned.encryptionScheme = encryptionScheme;
        unsigned.keyId = keyId;
        unsigned.iv = iv;
        unsigned.metadata = metadata;
        unsigned.body = body;
        return unsigned.g();
    }

    @Override
    public final f_2 a(b_2 input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 marks the end of the input.
                case 0:
                    return this;
                // Tag = field << 3 | wire type: 8 and 16 are varints of fields 1 and 2, and 26 to
                // 58 are byte fields 3 to 7.
                case 8:
                    signatureScheme = input.readInt32();
                    break;
                case 16:
                    encryptionScheme = input.readInt32();
                    break;
                case 26:
                    keyId = input.readBytes();
                    break;
                case 34:
                    iv = input.readBytes();
                    break;
                case 42:
                    metadata = input.readBytes();
                    break;
                case 50:
                    body = input.readBytes();
                    break;
                case 58:
                    signature = input.readBytes();
                    break;
                default:
                    // Unknown fields are skipped and not kept, so a re-encoded payload holds only
                    // fields 1 to 7.
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void a(c_2 output) throws IOException {
        if (signatureScheme != 0) {
            output.writeInt32(1, signatureScheme);
        }
        if (encryptionScheme != 0) {
            output.writeInt32(2, encryptionScheme);
        }
        // fields[i] is field 3 + i: keyId 3, iv 4, metadata 5, body 6, signature 7. Empty arrays
        // are left out.
        a_2[] fields = {keyId, iv, metadata, body, signature};
        for (int i = 0; i < fields.length; i++) {
            if (fields[i].a().length > 0) {
                output.writeBytes(3 + i, fields[i]);
            }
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
        if (signatureScheme != 0) {
            size += c_2.computeInt32Size(1, signatureScheme);
        }
        if (encryptionScheme != 0) {
            size += c_2.computeInt32Size(2, encryptionScheme);
        }
        // Lists and tests the fields exactly as the write above does, so the cached size matches
        // the bytes written.
        a_2[] fields = {keyId, iv, metadata, body, signature};
        for (int i = 0; i < fields.length; i++) {
            if (fields[i].a().length > 0) {
                size += c_2.computeBytesSize(3 + i, fields[i]);
            }
        }
        cachedSize = size;
        return size;
    }
}
