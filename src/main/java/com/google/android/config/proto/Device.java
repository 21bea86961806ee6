package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Repeated message of MessageBundle's devices; no file reads or sets any of its fields, so, like EmptyMessage,
 * every tag is skipped until end of input or a group end.
 */
public final class Device extends MessageNano {
    private static volatile Device[] emptyArrayCache;

    /**
     * Returns one shared zero-length array, built once under the lock on InternalNano.a; the
     * volatile field lets the unlocked first check see it fully made.
     */
    public static Device[] emptyArray() {
        if (emptyArrayCache == null) {
            synchronized (InternalNano.a) {
                if (emptyArrayCache == null) {
                    emptyArrayCache = new Device[0];
                }
            }
        }
        return emptyArrayCache;
    }

    public Device() {
        // -1 marks the serialized size as not yet computed.
        cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        do {
            int tag = input.a();
            switch(tag) {
            case 0:
                return this;

            default:
                if(!WireFormatNano.a(input, tag))
                    return this;
                break;
            }
        } while(true);
    }
}
