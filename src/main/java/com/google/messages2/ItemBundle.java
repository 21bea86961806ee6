/*
 * Bundles an optional ClientOptions header, a list of Record entries and an optional string token
 * as a protobuf nano message, and parseFrom builds one from a byte array. mergeFrom switches on
 * each tag: the header is merged into any existing instance, entries are appended to the current
 * array, and the token is replaced by the latest occurrence. writeTo and computeSerializedSize
 * handle fields 1, 2 and 3 in that order and skip null values and null entries in both, so the
 * precomputed size fits the written output. equals and hashCode cover all three fields plus the
 * retained unknown fields.
 */
package com.google.messages2;

import com.google.messages2.proto.Record;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ItemBundle extends ExtendableMessageNano {
    public ClientOptions header = null;
    public Record[] entries = Record.emptyArray();
    public String token = null;

    /**
     * Starts from a new, empty bundle, so the result holds only what the bytes carry.
     */
    public static ItemBundle parseFrom(byte[] data) {
        return MessageNano.mergeFrom(new ItemBundle(), data);
    }

    public ItemBundle() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // A repeated header tag merges into the existing object instead of replacing
                    // it, following protobuf's rule for singular message fields.
                    if (this.header == null) {
                        this.header = new ClientOptions();
                    }
                    input.readMessage(this.header);
                    continue;
                case 18:
                    int length = WireFormatNano.b(input, 18);
                    Record[] old = this.entries;
                    int i = old == null ? 0 : old.length;
                    // For example, 1 existing entry and a returned count of 4 give a 5-slot array:
                    // slot 0 is copied, slots 1 to 3 are filled in the loop, and slot 4 is filled
                    // after it.
                    Record[] fresh = new Record[(i + length)];
                    if (i != 0) {
                        System.arraycopy(old, 0, fresh, 0, i);
                    }
                    // every element but the last is followed by the next tag of the same field
                    while (i < fresh.length - 1) {
                        fresh[i] = new Record();
                        input.readMessage(fresh[i]);
                        input.a();
                        i++;
                    }
                    fresh[i] = new Record();
                    input.readMessage(fresh[i]);
                    // The field is reassigned only after every slot is filled, so the previous
                    // array object is never modified.
                    this.entries = fresh;
                    continue;
                case 26:
                    this.token = input.e();
                    continue;
                // Tags this switch does not name go to storeUnknownField; a false result ends
                // parsing early and returns the partial message.
                default:
                    if (storeUnknownField(input, tag)) {
                        continue;
                    } else {
                        return this;
                    }
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ItemBundle)) {
            return false;
        }
        ItemBundle other = (ItemBundle) o;
        ClientOptions clientOptions = this.header;
        if (clientOptions == null) {
            if (other.header != null) {
                return false;
            }
        } else if (!clientOptions.equals(other.header)) {
            return false;
        }
        if (!InternalNano.equals(this.entries, other.entries)) {
            return false;
        }
        String str = this.token;
        if (str == null) {
            if (other.token != null) {
                return false;
            }
        } else if (!str.equals(other.token)) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        ClientOptions clientOptions = this.header;
        int i = 0;
        // The fields fold in the order header, entries, token, each step multiplying by 31, so
        // reordering these terms changes every hash.
        int result = ((clientOptions == null ? 0 : clientOptions.hashCode()) + 527) * 31;
        String str = this.token;
        if (str != null) {
            i = str.hashCode();
        }
        return ((((result + InternalNano.hashCode(this.entries)) * 31) + i) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.header != null) {
            output.a(1, this.header);
        }
        Record[] recordArr = this.entries;
        if (!(recordArr == null || recordArr.length <= 0)) {
            int i = 0;
            while (true) {
                Record[] recordArr2 = this.entries;
                if (i >= recordArr2.length) {
                    break;
                }
                Record element = recordArr2[i];
                if (element != null) {
                    output.a(2, element);
                }
                i++;
            }
        }
        String str = this.token;
        if (str != null) {
            // The token goes out as field 3, after the header and the entries, matching the order
            // in which computeSerializedSize counts them.
            output.writeString(3, str);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.header != null) {
            size += CodedOutputByteBufferNano.b(1, this.header);
        }
        Record[] recordArr = this.entries;
        if (recordArr != null && recordArr.length > 0) {
            int i = 0;
            while (true) {
                Record[] recordArr2 = this.entries;
                if (i >= recordArr2.length) {
                    break;
                }
                Record element = recordArr2[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.b(2, element);
                }
                i++;
            }
        }
        String str = this.token;
        if (str != null) {
            // computeStringSize counts the field 3 tag, the length prefix and the string's UTF-8
            // bytes.
            return size + CodedOutputByteBufferNano.computeStringSize(3, str);
        }
        return size;
    }
}
