package com.android.cts.gms.auth.setup.d2d.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * A message of the device-to-device bootstrap: the prompt to show (field 1), an error (field 2),
 * the account names offered (field 3, repeated).
 */
public final class BootstrapMessage extends MessageNano {
    public String promptText;
    public String errorMessage;
    public String[] accountNames;
    /** The old device's progress text for this device's dialog (field 4). */
    public String progressText;
    /** The old device gave up (field 5). */
    public boolean abort;
    /** An assertion request of the old device; travels in no field here. */
    public Assertion request;
    /** The old device's account transfer; travels in no field here. */
    public TransferEnvelope envelope;
    /** This device's answer to a request; travels in no field here. */
    public BootstrapResponse response;

    public BootstrapMessage() {
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    promptText = input.readString();
                    break;
                case 18:
                    errorMessage = input.readString();
                    break;
                // getRepeatedFieldArrayLength counts the consecutive tag-26 fields, this one
                // included, and rewinds; they are all read at once and appended to names already
                // merged.
                case 26: {
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    int start = accountNames == null ? 0 : accountNames.length;
                    String[] names = new String[start + count];
                    if (start > 0) {
                        System.arraycopy(accountNames, 0, names, 0, start);
                    }
                    // Each string but the last is followed by its next tag, which is read and
                    // dropped; the outer loop reads the tag after the last one. With 2 existing
                    // names and 3 new ones, the array holds 5: indices 2 and 3 are read here and
                    // index 4 below.
                    for (int i = start; i < names.length - 1; i++) {
                        names[i] = input.readString();
                        input.readTag();
                    }
                    names[names.length - 1] = input.readString();
                    accountNames = names;
                    break;
                }
                case 34:
                    progressText = input.readString();
                    break;
                // Tag 40 = 5 << 3 | 0 is varint field 5; tag 34 above is field 4.
                case 40:
                    abort = input.readBool();
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (promptText != null) {
            output.writeString(1, promptText);
        }
        if (errorMessage != null) {
            output.writeString(2, errorMessage);
        }
        if (accountNames != null) {
            for (String name : accountNames) {
                // Null entries are skipped here and in computeSerializedSize, so they do not
                // survive a round trip.
                if (name != null) {
                    output.writeString(3, name);
                }
            }
        }
        if (progressText != null) {
            output.writeString(4, progressText);
        }
        // false is the default and is not written, so a message without field 5 parses as false.
        if (abort) {
            output.writeBool(5, abort);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (promptText != null) {
            size += CodedOutputByteBufferNano.computeStringSize(1, promptText);
        }
        if (errorMessage != null) {
            size += CodedOutputByteBufferNano.computeStringSize(2, errorMessage);
        }
        if (accountNames != null) {
            for (String name : accountNames) {
                if (name != null) {
                    size += CodedOutputByteBufferNano.computeStringSize(3, name);
                }
            }
        }
        if (progressText != null) {
            size += CodedOutputByteBufferNano.computeStringSize(4, progressText);
        }
        if (abort) {
            // A bool takes one varint byte after its tag.
            size += CodedOutputByteBufferNano.computeTagSize(5) + 1;
        }
        return size;
    }
}
