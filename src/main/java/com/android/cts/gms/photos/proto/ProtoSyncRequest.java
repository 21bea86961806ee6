/*
 * Nano protobuf request message with three optional embedded messages: settings (field 4,
 * ProtoSettingsMessage), backup (field 5, ProtoBackupOptions) and folder (field 6,
 * ProtoNestedContainer). writeTo emits the non-null ones in field order, and computeSerializedSize
 * adds a term for exactly those, so the two must change together. mergeFrom creates each
 * sub-message the first time its tag appears and reuses it afterwards.
 */
package com.android.cts.gms.photos.proto;

import com.android.cts.gms.photos.proto.nested.ProtoNestedContainer;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class ProtoSyncRequest extends ExtendableMessageNano {

    public ProtoSettingsMessage settings = null;
    public ProtoBackupOptions backup = null;
    public ProtoNestedContainer folder = null;

    public ProtoSyncRequest() {
        this.unknownFieldData = null;
        // cachedSize -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.settings != null) {
            output.a(4, this.settings);
        }
        if (this.backup != null) {
            output.a(5, this.backup);
        }
        if (this.folder != null) {
            output.a(6, this.folder);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.settings != null) {
            size += CodedOutputByteBufferNano.b(4, this.settings);
        }
        if (this.backup != null) {
            size += CodedOutputByteBufferNano.b(5, this.backup);
        }
        if (this.folder != null) {
            return size + CodedOutputByteBufferNano.b(6, this.folder);
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                // Tag 0 leaves the switch and returns this, ending the parse.
                case 0:
                    break;
                // Tags 34, 42 and 50 are fields 4, 5 and 6 with length-delimited wire type; for
                // example, 4 << 3 | 2 = 34.
                case 34:
                    if (this.settings == null) {
                        this.settings = new ProtoSettingsMessage();
                    }
                    input.a(this.settings);
                    continue;
                case 42:
                    if (this.backup == null) {
                        this.backup = new ProtoBackupOptions();
                    }
                    input.a(this.backup);
                    continue;
                case 50:
                    if (this.folder == null) {
                        this.folder = new ProtoNestedContainer();
                    }
                    input.a(this.folder);
                    continue;
                default:
                    // Unrecognised tags go to storeUnknownField; when it returns false, parsing
                    // stops, and fields already read stay set.
                    if (!storeUnknownField(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }
}
