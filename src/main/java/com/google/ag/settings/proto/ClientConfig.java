/*
 * Holds a configuration message made of scalar, string, byte-array, repeated LabelPair and nested
 * message fields, mapped to protocol buffer fields 1 to 3 and 6 to 16. mergeFrom switches on each
 * raw tag, then assigns, appends to or merges into the matching field, and hands unrecognised tags
 * to storeUnknownField. writeTo emits each field only when it differs from the default set in the
 * constructor, and computeSerializedSize applies the same tests so its total matches the bytes
 * writeTo produces. Field numbers 4 and 5 have no case, so their data survives only as unknown
 * field data.
 */
package com.google.ag.settings.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.util.Arrays;

public final class ClientConfig extends ExtendableMessageNano {
    /**
     * Shared zero-length array handed out by getEmptyArray; it is volatile so the double-checked
     * locking below sees a fully built array.
     */
    private static volatile ClientConfig[] cachedEmptyItems;
    public long timestamp;
    public String name;
    public int priority;
    public int level;
    public boolean enabled;
    public LabelPair[] items;
    public Status2 nested;
    public byte[] blobOne;
    public byte[] blobTwo;
    public byte[] blobThree;
    public TagSet details;
    public String tag;
    public long timeoutMillis;
    public BytesRecord extras;

    /**
     * Creates the empty array lazily, once; the second null check inside the lock stops two
     * threads that both passed the first check from each making an array.
     */
    public static ClientConfig[] getEmptyArray() {
        if (cachedEmptyItems == null) {
            synchronized (InternalNano.a) {
                if (cachedEmptyItems == null) {
                    cachedEmptyItems = new ClientConfig[0];
                }
            }
        }
        return cachedEmptyItems;
    }

    public ClientConfig() {
        this.timestamp = 0;
        this.name = "";
        this.priority = 0;
        this.level = 0;
        this.enabled = false;
        this.items = LabelPair.emptyArray();
        this.nested = null;
        this.blobOne = WireFormatNano.h;
        this.blobTwo = WireFormatNano.h;
        this.blobThree = WireFormatNano.h;
        this.details = null;
        this.tag = "";
        // timeoutMillis defaults to 180000 rather than 0, and writeTo and computeSerializedSize
        // compare against that same value, so a default timeout is never written and a message
        // without field 15 parses back to 180000.
        this.timeoutMillis = 180000;
        this.extras = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int fieldTag = input.a();
            switch (fieldTag) {
                case 0:
                    return this;
                // Each tag is the field number shifted left three bits, joined with the wire type:
                // 8 is field 1 as a varint, 18 is field 2 length-delimited, and so on.
                case 8:
                    this.timestamp = input.j();
                    break;
                case 18:
                    this.name = input.e();
                    break;
                case 26:
                    // Append the repeated entries to the items already read
                    int newCount = WireFormatNano.b(input, 26);
                    int length = this.items == null ? 0 : this.items.length;
                    // Existing LabelPair entries are copied, and each new slot gets a fresh
                    // LabelPair passed to input.a(...). Entries from separate runs of tag 26
                    // therefore accumulate instead of replacing one another.
                    LabelPair[] newItems = new LabelPair[(length + newCount)];
                    if (length != 0) {
                        System.arraycopy(this.items, 0, newItems, 0, length);
                    }
                    while (length < newItems.length - 1) {
                        newItems[length] = new LabelPair();
                        input.a(newItems[length]);
                        input.a();
                        length++;
                    }
                    newItems[length] = new LabelPair();
                    input.a(newItems[length]);
                    this.items = newItems;
                    break;
                case 50:
                    this.blobOne = input.f();
                    break;
                case 58:
                    // A nested message already present is reused rather than replaced, so a second
                    // occurrence of field 7 goes into the same TagSet object.
                    if (this.details == null) {
                        this.details = new TagSet();
                    }
                    input.a(this.details);
                    break;
                case 66:
                    this.blobTwo = input.f();
                    break;
                case 74:
                    if (this.nested == null) {
                        this.nested = new Status2();
                    }
                    input.a(this.nested);
                    break;
                // Tags 80, 88, 96 and 120 are the varint fields 10, 11, 12 and 15; 120 is still
                // below 128 and so takes a one-byte tag.
                case 80:
                    this.enabled = input.d();
                    break;
                case 88:
                    this.priority = input.i();
                    break;
                case 96:
                    this.level = input.i();
                    break;
                case 106:
                    this.blobThree = input.f();
                    break;
                case 114:
                    this.tag = input.e();
                    break;
                case 120:
                    this.timeoutMillis = input.h();
                    break;
                // Field 16 with wire type 2 gives 16 << 3 | 2 = 130, which is at least 128, so
                // this is the only tag here needing two varint bytes.
                case 130:
                    if (this.extras == null) {
                        this.extras = new BytesRecord();
                    }
                    input.a(this.extras);
                    break;
                // Tags for fields 4 and 5, and any other unhandled tag, land here; a false result
                // from storeUnknownField stops parsing with the fields read so far.
                default:
                    if (storeUnknownField(input, fieldTag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = false;
        if (obj == this) {
            result = true;
        } else if (obj instanceof ClientConfig) {
            ClientConfig clientConfig = (ClientConfig) obj;
            // Strings and nested messages are compared null-safely, byte arrays by content with
            // Arrays.equals, and the LabelPair array through InternalNano.a. Unknown field data is
            // compared last, and only when every field matches.
            if (this.timestamp == clientConfig.timestamp && (this.name == null ? clientConfig.name == null : this.name.equals(clientConfig.name)) && this.priority == clientConfig.priority && this.level == clientConfig.level && this.enabled == clientConfig.enabled && InternalNano.a(this.items, clientConfig.items) && (this.nested == null ? clientConfig.nested == null : this.nested.equals(clientConfig.nested)) && Arrays.equals(this.blobOne, clientConfig.blobOne) && Arrays.equals(this.blobTwo, clientConfig.blobTwo) && Arrays.equals(this.blobThree, clientConfig.blobThree) && (this.details == null ? clientConfig.details == null : this.details.equals(clientConfig.details)) && (this.tag == null ? clientConfig.tag == null : this.tag.equals(clientConfig.tag)) && this.timeoutMillis == clientConfig.timeoutMillis && (this.extras == null ? clientConfig.extras == null : this.extras.equals(clientConfig.extras))) {
                result = unknownFieldDataEquals(clientConfig);
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // The extras hash is taken first but added only in the final step, so the fields are mixed
        // in declaration order ending with extras. Each long is folded to an int by XOR of its
        // high and low 32 bits.
        int hashCode = this.extras != null ? this.extras.hashCode() : 0;
        int result = (527 + ((int) (this.timestamp ^ (this.timestamp >>> 32)))) * 31;
        result = (((((result + (this.name == null ? 0 : this.name.hashCode())) * 31) + this.priority) * 31) + this.level) * 31;
        result = (((result + (this.enabled ? 1231 : 1237)) * 31) + InternalNano.a(this.items)) * 31;
        result = (((((((result + (this.nested == null ? 0 : this.nested.hashCode())) * 31) + Arrays.hashCode(this.blobOne)) * 31) + Arrays.hashCode(this.blobTwo)) * 31) + Arrays.hashCode(this.blobThree)) * 31;
        result = (result + (this.details == null ? 0 : this.details.hashCode())) * 31;
        result = (((result + (this.tag == null ? 0 : this.tag.hashCode())) * 31) + ((int) (this.timeoutMillis ^ (this.timeoutMillis >>> 32)))) * 31;
        return ((result + hashCode) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // Fields are written in ascending field-number order (1, 2, 3, 6 up to 16), followed by
        // the unknown fields through super.writeTo.
        if (this.timestamp != 0) {
            output.b(1, this.timestamp);
        }
        // name and tag must be non-null here and in computeSerializedSize, because equals is
        // called on them; equals and hashCode accept null.
        if (!this.name.equals("")) {
            output.a(2, this.name);
        }
        // Only non-null LabelPair entries are written, each as its own field 3 record.
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                LabelPair labelPair = this.items[i];
                if (labelPair != null) {
                    output.a(3, labelPair);
                }
            }
        }
        if (!Arrays.equals(this.blobOne, WireFormatNano.h)) {
            output.a(6, this.blobOne);
        }
        if (this.details != null) {
            output.a(7, this.details);
        }
        if (!Arrays.equals(this.blobTwo, WireFormatNano.h)) {
            output.a(8, this.blobTwo);
        }
        if (this.nested != null) {
            output.a(9, this.nested);
        }
        if (this.enabled) {
            output.a(10, this.enabled);
        }
        if (this.priority != 0) {
            output.a(11, this.priority);
        }
        if (this.level != 0) {
            output.a(12, this.level);
        }
        if (!Arrays.equals(this.blobThree, WireFormatNano.h)) {
            output.a(13, this.blobThree);
        }
        if (!this.tag.equals("")) {
            output.a(14, this.tag);
        }
        if (this.timeoutMillis != 180000) {
            output.d(15, this.timeoutMillis);
        }
        if (this.extras != null) {
            output.a(16, this.extras);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the size of the stored unknown field data and adds one term per field under
        // the very same conditions as writeTo. A field counted here but not written, or the
        // reverse, would make the two disagree.
        int computeSerializedSize = super.computeSerializedSize();
        if (this.timestamp != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.f(1, this.timestamp);
        }
        if (!this.name.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.b(2, this.name);
        }
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                LabelPair labelPair = this.items[i];
                if (labelPair != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.b(3, labelPair);
                }
            }
        }
        if (!Arrays.equals(this.blobOne, WireFormatNano.h)) {
            computeSerializedSize += CodedOutputByteBufferNano.b(6, this.blobOne);
        }
        if (this.details != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(7, this.details);
        }
        if (!Arrays.equals(this.blobTwo, WireFormatNano.h)) {
            computeSerializedSize += CodedOutputByteBufferNano.b(8, this.blobTwo);
        }
        if (this.nested != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(9, this.nested);
        }
        if (this.enabled) {
            // enabled adds a fixed amount only when true, matching writeTo, which writes field 10
            // only when true.
            computeSerializedSize += CodedOutputByteBufferNano.c(10) + 1;
        }
        if (this.priority != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.f(11, this.priority);
        }
        if (this.level != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.f(12, this.level);
        }
        if (!Arrays.equals(this.blobThree, WireFormatNano.h)) {
            computeSerializedSize += CodedOutputByteBufferNano.b(13, this.blobThree);
        }
        if (!this.tag.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.b(14, this.tag);
        }
        if (this.timeoutMillis != 180000) {
            computeSerializedSize += CodedOutputByteBufferNano.g(15, this.timeoutMillis);
        }
        return this.extras != null ? computeSerializedSize + CodedOutputByteBufferNano.b(16, this.extras) : computeSerializedSize;
    }
}
