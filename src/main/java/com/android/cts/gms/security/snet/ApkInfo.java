package com.android.cts.gms.security.snet;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import java.io.IOException;

/**
 * Protobuf message whose fields its users here neither read nor set; its fields are kept as
 * unknown field data on read.
 */
public final class ApkInfo extends ExtendableMessageNano {
    private static volatile ApkInfo[] empty;

    /**
     * Lazily makes one shared zero-length array; volatile lets other threads see it once set.
     */
    public static ApkInfo[] getInstances() {
        if (empty == null) {
            empty = new ApkInfo[0];
        }
        return empty;
    }

    public ApkInfo() {
        this.unknownFieldData = null;
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final ApkInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 0 is end of input; a false from storeUnknownField ends the message too.
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
