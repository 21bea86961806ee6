/*
 * Protobuf nano message with a single boolean, enabled, whose presence is a private bit set only
 * in mergeFrom. writeTo and computeSerializedSize emit it only when that bit is set. emptyArray
 * shares one zero-length array, created lazily under the library's lock.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class ToggleMessage extends MessageNano {

    /**
     * volatile makes the lazily created array visible to threads that read it without the lock.
     */
    private static volatile ToggleMessage[] emptyCache;

    public boolean enabled;

    /**
     * Bit 0x1 marks enabled as present; assigning enabled directly does not set it.
     */
    private int hasBits;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        for (; ; ) {
            int tag = input.readTag();
            switch (tag) {
                default:
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        continue;
                    }
                    // a field that cannot be skipped ends the message
                case 0:
                    return this;
                case 8:
                    // Tag 8 is field 1 as a varint; any non-zero value reads as true, and the bit
                    // is set whichever value arrives.
                    this.enabled = input.readBool();
                    this.hasBits |= 0x1;
            }
        }
    }

    // shared empty array, created once under the library's init lock
    public static ToggleMessage[] emptyArray() {
        if (emptyCache == null)
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                // Checked again under the lock so that racing callers still end up sharing one
                // instance.
                if (emptyCache == null)
                    emptyCache = new ToggleMessage[0];
            }
        return emptyCache;
    }

    public ToggleMessage() {
        this.enabled = false;
        this.hasBits = 0;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // A message read with enabled false still writes it, because it is presence and not the
        // value that decides.
        if ((this.hasBits & 0x1) != 0)
            output.writeBool(1, this.enabled);
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Either the base size alone or the base size plus 2 bytes, matching writeTo's single bit
        // test.
        int size = super.computeSerializedSize();
        // a bool takes one byte after its tag
        if ((this.hasBits & 0x1) != 0)
            size += CodedOutputByteBufferNano.computeTagSize(1) + 1;
        return size;
    }
}
