/*
 * Holds one string in field 1 and converts it to and from protocol buffer wire format. It also
 * hands out a single zero-length TextEntry array that is created on first use, which Bundle2 uses
 * as its starting list of entries.
 */
package com.android.cts.gms.nearby.app.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class TextEntry extends MessageNano {
    /**
     * Declared volatile so that a thread which reads it as non-null also sees the finished array;
     * the first check is done without the lock, so calls after the first one never synchronize.
     */
    private static volatile TextEntry[] emptyArray;
    // Lazily creates the shared empty array
    public static TextEntry[] getEntries() {
        if (TextEntry.emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                // Checked again under the lock, so that two threads passing the outer check
                // together still create only one array.
                if (TextEntry.emptyArray == null) {
                    TextEntry.emptyArray = new TextEntry[0];
                }
            }
        }
        return TextEntry.emptyArray;
    }
    public String text;
    public TextEntry() {
        this.text = "";
        // A negative cachedSize marks the size as not yet computed.
        this.cachedSize = -1;
    }
    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        while (true) {
            final int tag = input.a();
            switch (tag) {
                case 0: {
                    return this;
                }
                // Tag 10 is field 1, length-delimited (1 << 3 | 2); a later occurrence overwrites
                // the text.
                case 10: {
                    this.text = input.readString();
                    continue;
                }
                default: {
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        continue;
                    }
                    return this;
                }
            }
        }
    }
    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        // The text is written on every call, and computeSerializedSize counts it the same way.
        output.writeString(1, this.text);
        super.writeTo(output);
    }
    @Override
    protected final int computeSerializedSize() {
        return super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.text);
    }
}
