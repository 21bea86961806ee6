/*
 * Message grouping ProfileMessage items (repeated field 1) with a label (2), an optional enabled
 * flag (3) and repeated string tags (4). Both repeated fields start as shared empty arrays, and
 * mergeFrom extends them for each run of identical tags. writeTo emits the items first, then the
 * label, the flag and each non-null tag. computeSerializedSize must count the same bytes, or the
 * length prefix written by an enclosing message will be wrong.
 */
package com.google.ac.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class ProfileGroup extends ExtendableMessageNano {
    /**
     * Lazily created zero-length array shared by every emptyArray caller; it is volatile so that a
     * thread skipping the lock sees the fully built array.
     */
    private static volatile ProfileGroup[] emptyArrayCache;
    public Boolean enabled;
    public ProfileMessage[] items;
    public String label;
    public String[] tags;

    public ProfileGroup() {
        this.label = null;
        this.items = ProfileMessage.emptyArray();
        this.enabled = null;
        // The library's shared empty String array, so tags is non-null until reassigned.
        this.tags = WireFormatNano.EMPTY_STRING_ARRAY;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    public static ProfileGroup[] emptyArray() {
        if (emptyArrayCache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyArrayCache == null) {
                    emptyArrayCache = new ProfileGroup[0];
                }
            }
        }
        return emptyArrayCache;
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                ProfileMessage element = this.items[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
        }
        if (this.label != null) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.label);
        }
        if (this.enabled != null) {
            this.enabled.booleanValue();
            size += CodedOutputByteBufferNano.computeTagSize(3) + 1;
        }
        // Packed encoding is not used: each tag string carries its own one-byte field-4 tag,
        // counted as dataCount * 1 below.
        if (this.tags == null || this.tags.length <= 0) {
            return size;
        }
        int dataCount = 0;
        int totalBytes = 0;
        for (String element2 : this.tags) {
            if (element2 != null) {
                dataCount++;
                totalBytes += CodedOutputByteBufferNano.computeStringSizeNoTag(element2);
            }
        }
        // Example: tags {"ab", null, "c"} give totalBytes (1+2)+(1+1)=5 and dataCount 2, adding 7;
        // the null entry is skipped here just as writeTo skips it.
        return (size + totalBytes) + (dataCount * 1);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // getRepeatedFieldArrayLength counts this tag and each directly following
                    // field-1 tag, then rewinds, so the array grows once per run; the same scheme
                    // handles tag 34 for tags.
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int n = this.items == null ? 0 : this.items.length;
                    ProfileMessage[] newArray = new ProfileMessage[(length + n)];
                    if (n != 0) {
                        System.arraycopy(this.items, 0, newArray, 0, n);
                    }
                    while (n < newArray.length - 1) {
                        newArray[n] = new ProfileMessage();
                        input.readMessage(newArray[n]);
                        // Consumes the next, already counted tag before the following element; the
                        // last element is read after the loop without it, so the outer readTag
                        // sees the next distinct tag.
                        input.readTag();
                        n++;
                    }
                    newArray[n] = new ProfileMessage();
                    input.readMessage(newArray[n]);
                    this.items = newArray;
                    break;
                case 18:
                    this.label = input.readString();
                    break;
                case 24:
                    this.enabled = Boolean.valueOf(input.readBool());
                    break;
                case 34:
                    int length2 = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    int n2 = this.tags == null ? 0 : this.tags.length;
                    String[] newArray2 = new String[(length2 + n2)];
                    if (n2 != 0) {
                        System.arraycopy(this.tags, 0, newArray2, 0, n2);
                    }
                    while (n2 < newArray2.length - 1) {
                        // Tag strings are appended after the existing ones, never replacing them;
                        // for example, 1 held tag and a run of 2 give a 3-slot array.
                        newArray2[n2] = input.readString();
                        input.readTag();
                        n2++;
                    }
                    newArray2[n2] = input.readString();
                    this.tags = newArray2;
                    break;
                default:
                    if (storeUnknownField(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                ProfileMessage element = this.items[i];
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        if (this.label != null) {
            output.writeString(2, this.label);
        }
        if (this.enabled != null) {
            output.writeBool(3, this.enabled.booleanValue());
        }
        if (this.tags != null && this.tags.length > 0) {
            for (String element2 : this.tags) {
                if (element2 != null) {
                    output.writeString(4, element2);
                }
            }
        }
        super.writeTo(output);
    }
}
