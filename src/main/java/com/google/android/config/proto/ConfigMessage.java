/*
 * Holds six int fields of one protobuf message and converts them to and from the wire format
 * through the nano runtime. Each field has its own bit in presenceBits. writeTo and
 * computeSerializedSize emit a field only when its bit is set, so the two methods must test the
 * same bits. mergeFrom sets those bits as fields arrive, so a value assigned directly is left out
 * of the output unless the caller also sets its bit.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class ConfigMessage extends MessageNano {
    /**
     * Shared zero-length array handed out by emptyArray; volatile so the double-checked lock there
     * publishes it to every thread.
     */
    private static volatile ConfigMessage[] emptyCache;

    /**
     * Bit 1 is kind, 2 level, 4 count, 8 retries, 16 timeoutMs and 32 limit; for example
     * presenceBits 5 (1 | 4) serializes only kind and count.
     */
    public int presenceBits = 0;
    public int kind = 1;
    public int level = 1;
    public int count = 0;
    public int retries = 0;
    public int timeoutMs = 0;
    public int limit = 0;

    public static ConfigMessage[] emptyArray() {
        if (emptyCache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyCache == null) {
                    emptyCache = new ConfigMessage[0];
                }
            }
        }
        return emptyCache;
    }

    public ConfigMessage() {
        // -1 tells MessageNano the size has not been computed yet, so the first size query calls
        // computeSerializedSize.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.presenceBits & 1) != 0) {
            output.a(1, this.kind);
        }
        if ((this.presenceBits & 2) != 0) {
            output.a(2, this.level);
        }
        if ((this.presenceBits & 4) != 0) {
            output.c(3, this.count);
        }
        if ((this.presenceBits & 8) != 0) {
            output.c(4, this.retries);
        }
        if ((this.presenceBits & 16) != 0) {
            output.c(5, this.timeoutMs);
        }
        if ((this.presenceBits & 32) != 0) {
            output.c(6, this.limit);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.presenceBits & 1) != 0) {
            size += CodedOutputByteBufferNano.f(1, this.kind);
        }
        if ((this.presenceBits & 2) != 0) {
            size += CodedOutputByteBufferNano.f(2, this.level);
        }
        if ((this.presenceBits & 4) != 0) {
            size += CodedOutputByteBufferNano.g(3, this.count);
        }
        if ((this.presenceBits & 8) != 0) {
            size += CodedOutputByteBufferNano.g(4, this.retries);
        }
        if ((this.presenceBits & 16) != 0) {
            size += CodedOutputByteBufferNano.g(5, this.timeoutMs);
        }
        if ((this.presenceBits & 32) != 0) {
            return size + CodedOutputByteBufferNano.g(6, this.limit);
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // readTag yields 0 at end of input, which ends the merge with the fields read so
                // far.
                case 0:
                    return this;
                // Tag 8 is field 1 as a varint (1 << 3 | 0); a value outside 1 to 3 is consumed
                // and dropped, leaving kind and bit 1 unchanged.
                case 8:
                    int value = input.i();
                    // Every branch continues the outer loop, so control never falls into case 16
                    // below.
                    switch (value) {
                        case 1:
                        case 2:
                        case 3:
                            this.kind = value;
                            this.presenceBits |= 1;
                            continue;
                        default:
                            continue;
                    }
                case 16:
                    // Only 1 and 2 are stored for level; any other value is read past without
                    // setting bit 2.
                    int value2 = input.i();
                    switch (value2) {
                        case 1:
                        case 2:
                            this.level = value2;
                            this.presenceBits |= 2;
                            continue;
                        default:
                            continue;
                    }
                // Tags 24 to 48 are fields 3 to 6; any value is kept, and a later occurrence
                // overwrites an earlier one.
                case 24:
                    this.count = input.i();
                    this.presenceBits |= 4;
                    break;
                case 32:
                    this.retries = input.i();
                    this.presenceBits |= 8;
                    break;
                case 40:
                    this.timeoutMs = input.i();
                    this.presenceBits |= 16;
                    break;
                case 48:
                    this.limit = input.i();
                    this.presenceBits |= 32;
                    break;
                // Fields with other tags are skipped; a false return from parseUnknownField stops
                // the merge.
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
