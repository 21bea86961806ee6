/*
 * Groups a nested AdTrackingInfo message with two optional strings. meta is written only when
 * non-null, and title and summary only when bits 1 and 2 of bits are set. mergeFrom sets those
 * bits as it reads the strings, and computeSerializedSize and writeTo test the same conditions in
 * the same order.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class NamedRefMessage extends MessageNano {

    /**
     * Null means field 1 is absent. mergeFrom creates the object the first time it reads that
     * field.
     */
    public AdTrackingInfo meta;
    // presence bits of the optional fields
    private int bits;
    public String title;
    public String summary;

    public NamedRefMessage() {
        meta = null;
        bits = 0;
        title = "";
        summary = "";
        cachedSize = -1;
    }

    protected final int computeSerializedSize() {
        int i = super.computeSerializedSize();
        if (meta != null) {
            i += CodedOutputByteBufferNano.b(1, meta);
        }
        if ((bits & 1) != 0) {
            i += CodedOutputByteBufferNano.b(2, title);
        }
        if ((bits & 2) != 0) {
            i += CodedOutputByteBufferNano.b(3, summary);
        }
        return i;
    }

    public final void writeTo(CodedOutputByteBufferNano protooutput) {
        if (meta != null) {
            protooutput.a(1, meta);
        }
        if ((bits & 1) != 0) {
            protooutput.a(2, title);
        }
        if ((bits & 2) != 0) {
            protooutput.a(3, summary);
        }
        super.writeTo(protooutput);
    }

    public final MessageNano mergeFrom(CodedInputByteBufferNano protoinput) {
        do {
            int i = protoinput.a();
            switch (i) {
                default:
                    if (!WireFormatNano.a(protoinput, i))
                        return this;
                    break;

                case 0:
                    return this;

                // Tag 10 is field 1, length-delimited. An existing meta is reused and merged into,
                // so two occurrences of field 1 combine into one object rather than the second
                // replacing the first.
                case 10:
                    if (meta == null) {
                        meta = new AdTrackingInfo();
                    }
                    protoinput.a(meta);
                    break;

                // Tags 18 and 26 are fields 2 and 3. A repeated occurrence replaces the earlier
                // string.
                case 18:
                    title = protoinput.e();
                    bits = bits | 1;
                    break;

                case 26:
                    summary = protoinput.e();
                    bits = bits | 2;
                    break;
            }
        } while (true);
    }
}
