/*
 * Holds two optional strings as a protobuf nano message. mergeFrom fills them from wire fields 1
 * and 2, and writeTo and computeSerializedSize emit only the non-null ones. Unrecognized fields
 * ride along in unknownFieldData, so they survive a read-write round trip. equals and hashCode
 * cover both strings plus that unknown data, so two instances match only if all of it agrees.
 */
package com.google.clientlog;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class AppInfo extends ExtendableMessageNano {
    public String packageName;
    public String versionName;

    public AppInfo() {
        this.packageName = null;
        this.versionName = null;
        this.unknownFieldData = null;
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AppInfo) {
            AppInfo appInfo = (AppInfo) obj;
            return (this.packageName == null ? appInfo.packageName == null : this.packageName.equals(appInfo.packageName)) && (this.versionName == null ? appInfo.versionName == null : this.versionName.equals(appInfo.versionName)) && unknownFieldDataEquals(appInfo);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // 527 is 17 * 31. With both strings null the result is (527 * 31 + 0) * 31 = 506447, plus
        // the unknown field hash.
        int hashCode = ((this.packageName == null ? 0 : this.packageName.hashCode()) + 527) * 31;
        if (this.versionName != null) {
            i = this.versionName.hashCode();
        }
        return ((i + hashCode) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano nanoReader) {
        while (true) {
            int tag = nanoReader.a();
            switch (tag) {
                // Tag 0 ends parsing. break leaves only the switch and falls through to return
                // this, while continue goes back for the next tag.
                case 0:
                    break;
                // Tags pack field number and wire type as (field << 3) | type, so 10 is field 1
                // and 18 is field 2, both length-delimited.
                case 10:
                    this.packageName = nanoReader.e();
                    continue;
                case 18:
                    this.versionName = nanoReader.e();
                    continue;
                default:
                    if (!storeUnknownField(nanoReader, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano nanoWriter) {
        if (this.packageName != null) {
            nanoWriter.a(1, this.packageName);
        }
        if (this.versionName != null) {
            nanoWriter.a(2, this.versionName);
        }
        super.writeTo(nanoWriter);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.packageName != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(1, this.packageName);
        }
        return this.versionName != null ? computeSerializedSize + CodedOutputByteBufferNano.b(2, this.versionName) : computeSerializedSize;
    }
}
