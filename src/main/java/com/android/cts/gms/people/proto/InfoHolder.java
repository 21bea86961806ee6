/*
 * Wraps a single optional CountMessage as field 1 of a protobuf nano message. A null info adds
 * nothing to the output, and a fresh CountMessage is created on first read.
 */
package com.android.cts.gms.people.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class InfoHolder extends MessageNano {
    public CountMessage info;

    public InfoHolder() {
        this.info = null;
        this.cachedSize = -1;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof InfoHolder)) {
            return false;
        }
        final InfoHolder infoHolder = (InfoHolder)o;
        if (this.info == null) {
            if (infoHolder.info != null) {
                return false;
            }
        }
        else if (!this.info.equals(infoHolder.info)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode;
        if (this.info == null) {
            hashCode = 0;
        }
        else {
            hashCode = this.info.hashCode();
        }
        // Adds 527 to the nested hash, so an empty holder hashes to 527 and one holding a count of
        // 5 hashes to 532 + 527 = 1059.
        return hashCode + 527;
    }

    @Override
    public void writeTo(final CodedOutputByteBufferNano output) {
        if (this.info != null) {
            output.writeMessage(1, this.info);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // The size from computeMessageSize includes the field tag and the length prefix, not just
        // the CountMessage bytes.
        final int computeSerializedSize = super.computeSerializedSize();
        int n = computeSerializedSize;
        if (this.info != null) {
            n = computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(1, this.info);
        }
        return n;
    }

    @Override
    public MessageNano mergeFrom(final CodedInputByteBufferNano input) {
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                default: {
                    // Skipping unknown tags lets input that was written with extra fields still
                    // parse.
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        continue;
                    }
                    return this;
                }
                case 0: {
                    return this;
                }
                case 10: {
                    // Tag 10 is field 1, length-delimited; reusing an existing info makes repeated
                    // occurrences merge, so a later value inside the same CountMessage overwrites
                    // the earlier one.
                    if (this.info == null) {
                        this.info = new CountMessage();
                    }
                    input.readMessage(this.info);
                    continue;
                }
            }
        }
    }
}
