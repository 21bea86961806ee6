/*
 * Nano protobuf message holding a small enumerated type, a name and a repeated list of option
 * strings. mergeFrom accepts a type only from 0 to 7 and appends incoming strings to any already
 * held. writeTo emits each non-null option, and computeSerializedSize counts exactly those
 * entries. equals and hashCode cover all three fields, using InternalNano for the array.
 */
package com.google.ae.data;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class OptionSet extends MessageNano {

    /**
     * Zero-length array, created on first request and shared by callers that need an empty
     * OptionSet list.
     */
    private static volatile OptionSet[] emptyArray;

    public int type;
    public String name;
    public String[] options;

    /**
     * Uses double-checked locking on the library lock, so every caller after the first receives
     * the same instance.
     */
    public static OptionSet[] emptyArray() {
        if (emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyArray == null) {
                    emptyArray = new OptionSet[0];
                }
            }
        }
        return emptyArray;
    }

    public OptionSet() {
        this.type = 0;
        this.name = "";
        // Defaults to the library's shared empty String array, so nothing is allocated until
        // options arrive.
        this.options = WireFormatNano.EMPTY_STRING_ARRAY;
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            // 8 is field 1 as a varint; 18 and 26 are fields 2 and 3, length-delimited.
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    int i = input.i();
                    // values outside the known range are ignored
                    switch (i) {
                        // A wire value of 9, for example, leaves type unchanged: a fresh message
                        // keeps 0 and a merged one keeps its earlier value.
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                            this.type = i;
                            break;
                        default:
                            break;
                    }
                    break;
                case 18:
                    this.name = input.readString();
                    break;
                case 26:
                    // New strings are appended after existing ones: with 1 existing option and 2
                    // arriving, the new array has length 3 and indices 1 and 2 are read.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    int i2 = this.options == null ? 0 : this.options.length;
                    String[] newArray = new String[(i2 + arrayLength)];
                    if (i2 != 0) {
                        System.arraycopy(this.options, 0, newArray, 0, i2);
                    }
                    // The last slot is filled after the loop, so exactly arrayLength strings are
                    // consumed.
                    for (; i2 < newArray.length - 1; i2++) {
                        newArray[i2] = input.readString();
                        input.a();
                    }
                    newArray[i2] = input.readString();
                    this.options = newArray;
                    break;
                default:
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OptionSet)) {
            return false;
        }
        OptionSet optionSet = (OptionSet) obj;
        if (this.type != optionSet.type) {
            return false;
        }
        if (this.name == null) {
            if (optionSet.name != null) {
                return false;
            }
        } else if (!this.name.equals(optionSet.name)) {
            return false;
        }
        if (!InternalNano.equals(this.options, optionSet.options)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int nameHash = 0;
        // Type enters the hash as its int value (527 + type, then times 31); name and the options
        // array follow in the same way.
        int typePart = (this.type + 527) * 31;
        if (this.name != null) {
            nameHash = this.name.hashCode();
        }
        return ((typePart + nameHash) * 31) + InternalNano.hashCode(this.options);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // Type 0 is the default and is not written.
        if (this.type != 0) {
            output.a(1, this.type);
        }
        if (!this.name.equals("")) {
            output.writeString(2, this.name);
        }
        // Null entries are skipped here and in computeSerializedSize alike, so the size count
        // matches the written bytes.
        if (this.options != null && this.options.length > 0) {
            for (int i = 0; i < this.options.length; i++) {
                String str = this.options[i];
                if (str != null) {
                    output.writeString(3, str);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.type != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.f(1, this.type);
        }
        if (!this.name.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.name);
        }
        if (this.options != null && this.options.length > 0) {
            int dataSize = 0;
            int dataCount = 0;
            for (int i = 0; i < this.options.length; i++) {
                String str = this.options[i];
                if (str != null) {
                    dataCount++;
                    // computeStringSizeNoTag counts the length prefix plus the UTF-8 bytes; the
                    // tag bytes are added after the loop.
                    dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(str);
                }
            }
            // one tag byte per non-null element
            computeSerializedSize = computeSerializedSize + dataSize + dataCount * 1;
        }
        return computeSerializedSize;
    }
}
