/*
 * Nano protobuf message with one optional embedded message, details of type ProtoFolderSettings,
 * at field 2. writeTo, computeSerializedSize and mergeFrom each handle that field and hand
 * everything else to the ExtendableMessageNano base.
 */
package com.android.cts.gms.photos.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class ProtoBackupOptions extends ExtendableMessageNano {

    public ProtoFolderSettings details = null;

    public ProtoBackupOptions() {
        this.unknownFieldData = null;
        // cachedSize -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.details != null) {
            output.a(2, this.details);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.details != null) {
            size += CodedOutputByteBufferNano.b(2, this.details);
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
                // Tag 18 is field 2 with length-delimited wire type (2 << 3 | 2). If details
                // already exists it is reused rather than replaced.
                case 18:
                    if (this.details == null) {
                        this.details = new ProtoFolderSettings();
                    }
                    input.a(this.details);
                    continue;
                default:
                    // Other tags go to storeUnknownField; a false result stops parsing, and fields
                    // read so far stay set.
                    if (!storeUnknownField(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }
}
