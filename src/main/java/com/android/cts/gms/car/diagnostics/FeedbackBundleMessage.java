/*
 * Holds nine feedback fields and converts them to and from protobuf wire bytes using the nano
 * protobuf runtime. mergeFrom reads tagged fields until the input ends or an unknown field can't
 * be skipped. writeTo writes only the fields that differ from their defaults, and
 * computeSerializedSize adds up exactly the same set so that the computed size matches the written
 * bytes. The constructor sets the defaults that both skip checks compare against, so a default
 * value never goes on the wire and reads back as that same default.
 */
package com.android.cts.gms.car.diagnostics;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.util.Arrays;

public final class FeedbackBundleMessage extends MessageNano {
    public String title;
    public String summary;
    public String detail;
    public String logPath;
    public long timestamp;
    public byte[] payload;
    public boolean includeLogs;
    public boolean includeScreenshot;
    public String contactEmail;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano protoInputStream) {
        // Each tag is the field number shifted left three bits, plus the wire type. So 10 is field
        // 1 with type 2 (length-delimited), 40 is field 5 with type 0 (varint), and 56 is field 7
        // with type 0.
        while (true) {
            int tag = protoInputStream.a();
            switch (tag) {
                // Tag 0 ends parsing. A field that appears twice keeps its last value, because
                // each case assigns rather than appends.
                case 0:
                    return this;
                case 10:
                    this.title = protoInputStream.readString();
                    break;
                case 18:
                    this.summary = protoInputStream.readString();
                    break;
                case 26:
                    this.detail = protoInputStream.readString();
                    break;
                case 34:
                    this.logPath = protoInputStream.readString();
                    break;
                case 40:
                    this.timestamp = protoInputStream.j();
                    break;
                case 50:
                    this.payload = protoInputStream.readBytes();
                    break;
                case 56:
                    this.includeLogs = protoInputStream.d();
                    break;
                case 64:
                    this.includeScreenshot = protoInputStream.d();
                    break;
                case 74:
                    this.contactEmail = protoInputStream.readString();
                    break;
                default:
                    // Unrecognised tags go to parseUnknownField. When it returns false, parsing
                    // stops and the fields read so far are kept.
                    if (!WireFormatNano.parseUnknownField(protoInputStream, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public FeedbackBundleMessage() {
        this.title = "";
        this.summary = "";
        this.detail = "";
        this.logPath = "";
        this.timestamp = 0;
        this.payload = WireFormatNano.EMPTY_BYTES;
        this.includeLogs = false;
        this.includeScreenshot = false;
        this.contactEmail = "";
        // A cachedSize of -1 marks the serialized size as not yet computed, so the first size
        // request calls computeSerializedSize.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (!this.title.equals("")) {
            output.writeString(1, this.title);
        }
        if (!this.summary.equals("")) {
            output.writeString(2, this.summary);
        }
        if (!this.detail.equals("")) {
            output.writeString(3, this.detail);
        }
        if (!this.logPath.equals("")) {
            output.writeString(4, this.logPath);
        }
        if (this.timestamp != 0) {
            output.a(5, this.timestamp);
        }
        // Arrays.equals compares contents, so any zero-length payload is skipped, not only the
        // shared EMPTY_BYTES instance.
        if (!Arrays.equals(this.payload, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(6, this.payload);
        }
        if (this.includeLogs) {
            output.writeBool(7, this.includeLogs);
        }
        if (this.includeScreenshot) {
            output.writeBool(8, this.includeScreenshot);
        }
        if (!this.contactEmail.equals("")) {
            output.writeString(9, this.contactEmail);
        }
        // Fields held by the superclass are written after field 9.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Every condition below mirrors one in writeTo. If one changes without the other, the
        // reported size and the written bytes disagree.
        int computeSerializedSize = super.computeSerializedSize();
        if (!this.title.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.title);
        }
        if (!this.summary.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.summary);
        }
        if (!this.detail.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(3, this.detail);
        }
        if (!this.logPath.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(4, this.logPath);
        }
        if (this.timestamp != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.e(5, this.timestamp);
        }
        if (!Arrays.equals(this.payload, WireFormatNano.EMPTY_BYTES)) {
            computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(6, this.payload);
        }
        if (this.includeLogs) {
            // The added 1 is the single byte that a protobuf bool value takes on the wire.
            computeSerializedSize += CodedOutputByteBufferNano.c(7) + 1;
        }
        if (this.includeScreenshot) {
            computeSerializedSize += CodedOutputByteBufferNano.c(8) + 1;
        }
        return !this.contactEmail.equals("") ? computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(9, this.contactEmail) : computeSerializedSize;
    }

    /**
     * The bytes are parsed into a fresh instance, so any field absent from the input keeps its
     * constructor default.
     */
    public static FeedbackBundleMessage parseFrom(byte[] bytes) {
        return MessageNano.mergeFrom(new FeedbackBundleMessage(), bytes);
    }
}
