/*
 * Carries one configuration record as six protobuf fields: an enum-like kind, an integer priority,
 * three strings and a byte array. kind and priority are written on every call. The strings and the
 * bytes are written only when their bit in bits is set. mergeFrom sets each bit as it reads the
 * matching field, so a parsed message writes back the same optional fields it received.
 * computeSerializedSize and writeTo test the same bits in the same order, and must stay in step
 * for the computed size to match the bytes written.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ConfigEntryMessage extends MessageNano {

    private static volatile ConfigEntryMessage[] emptyArrayCache;
    public String hint;
    // presence bits of the optional fields
    public int bits;
    public int priority;
    public String name;
    public String label;
    public int kind;
    public byte data[];

    public ConfigEntryMessage() {
        bits = 0;
        // kind starts at 1, the lowest value mergeFrom accepts, so a message that never saw field
        // 1 still holds an accepted value.
        kind = 1;
        priority = 0;
        name = "";
        label = "";
        hint = "";
        data = WireFormatNano.h;
        cachedSize = -1;
    }

    public static ConfigEntryMessage[] emptyArray() {
        if (emptyArrayCache == null) {
            synchronized (InternalNano.a) {
                if (emptyArrayCache == null) {
                    emptyArrayCache = new ConfigEntryMessage[0];
                }
            }
        }
        return emptyArrayCache;
    }


    protected final int computeSerializedSize() {
        int i = super.computeSerializedSize();
        i += CodedOutputByteBufferNano.f(1, kind);
        i += CodedOutputByteBufferNano.g(2, priority);
        // Bit 1 guards name, 2 guards label, 4 guards hint and 8 guards data. writeTo uses the
        // same masks, and mergeFrom sets them.
        if ((bits & 1) != 0) {
            i += CodedOutputByteBufferNano.b(3, name);
        }
        if ((bits & 2) != 0) {
            i += CodedOutputByteBufferNano.b(4, label);
        }
        if ((bits & 4) != 0) {
            i += CodedOutputByteBufferNano.b(5, hint);
        }
        if ((bits & 8) != 0) {
            i += CodedOutputByteBufferNano.b(6, data);
        }
        return i;
    }

    public final void writeTo(CodedOutputByteBufferNano protooutput) {
        protooutput.a(1, kind);
        protooutput.c(2, priority);
        if ((bits & 1) != 0) {
            protooutput.a(3, name);
        }
        if ((bits & 2) != 0) {
            protooutput.a(4, label);
        }
        if ((bits & 4) != 0) {
            protooutput.a(5, hint);
        }
        if ((bits & 8) != 0) {
            protooutput.a(6, data);
        }
        super.writeTo(protooutput);
    }

    public final MessageNano mergeFrom(CodedInputByteBufferNano protoinput) {
        do {
            int i = protoinput.a();
            switch (i) {
                // Tag 8 is field 1 as a varint. Only values 1 to 6 replace kind, so reading 9
                // leaves the earlier kind in place.
                case 8:
                    int j = protoinput.i();
                    // unknown enum values are ignored
                    switch (j) {
                        default:
                            break;

                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            kind = j;
                            break;
                    }
                    break;

                default:
                    if (!WireFormatNano.a(protoinput, i))
                        return this;
                    break;

                case 0:
                    return this;

                case 16:
                    priority = protoinput.i();
                    break;

                // Tags 26, 34, 42 and 50 are fields 3 to 6 with the length-delimited wire type. A
                // repeated occurrence replaces the earlier value and sets the same bit again.
                case 26:
                    name = protoinput.e();
                    bits = bits | 1;
                    break;

                case 34:
                    label = protoinput.e();
                    bits = bits | 2;
                    break;

                case 42:
                    hint = protoinput.e();
                    bits = bits | 4;
                    break;

                case 50:
                    data = protoinput.f();
                    bits = bits | 8;
                    break;
            }
        } while (true);
    }
}
