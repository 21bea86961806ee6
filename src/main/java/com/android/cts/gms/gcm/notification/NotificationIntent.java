package com.android.cts.gms.gcm.notification;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class NotificationIntent extends MessageNano {
    public int type = 1;
    public String packageName = "";
    public String className = "";
    public String action = "";
    public String[] categories = WireFormatNano.EMPTY_STRING_ARRAY;
    public int flags = 0;
    public String data = "";

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {

        while (true) {
            int tag = input.readTag();
            String[] newCategories;
            // Tags: 8 is field 1 as a varint, 18/26/34 are string fields 2 to 4, 42 is repeated
            // string field 5, 53 is field 6 as a fixed 32-bit value, and 58 is string field 7.
            switch (tag) {
                default:
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        continue;
                    }

                case 0:
                    return this;

                case 8:
                    int value = input.i();
                    // Only values 1 to 4 are kept. Any other value leaves type at its previous
                    // value, initially 1.
                    switch (value) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            this.type = value;
                        default:
                            break;
                    }
                    break;

                case 18:
                    this.packageName = input.readString();
                    break;

                case 26:
                    this.className = input.readString();
                    break;

                case 34:
                    this.action = input.readString();
                    break;

                case 42:
                    // Counts the run of consecutive tag-42 entries at this point. A later run is
                    // appended after the existing categories.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
                    int i = categories == null ? 0 : categories.length;
                    newCategories = new String[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(categories, 0, newCategories, 0, i);
                    }

                    // Between elements the next tag 42 is consumed. The last element is read
                    // without consuming the tag after it, so the outer loop reads that tag.
                    while (i < newCategories.length - 1) {
                        newCategories[i] = input.readString();
                        input.readTag();
                        ++i;
                    }

                    newCategories[i] = input.readString();
                    categories = newCategories;
                    break;
                case 53:
                    flags = input.k();
                    break;

                case 58:
                    this.data = input.readString();
                    break;

            }
        }

    }


    public NotificationIntent() {
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano out) {
        // Fields at their defaults are not written, so a default value and an absent field read
        // back the same.
        if (this.type != 1) {
            out.a(1, type);
        }

        if (!this.packageName.equals("")) {
            out.writeString(2, this.packageName);
        }

        if (!this.className.equals("")) {
            out.writeString(3, this.className);
        }

        if (!this.action.equals("")) {
            out.writeString(4, this.action);
        }

        if (this.categories != null && this.categories.length > 0) {
            for (int i = 0; i < this.categories.length; ++i) {
                String element = this.categories[i];
                // Null elements are skipped here and in computeSerializedSize, keeping the written
                // bytes and the computed size equal.
                if (element != null) {
                    out.writeString(5, element);
                }
            }
        }

        if (this.flags != 0) {
            out.b(6, this.flags);
        }

        if (!this.data.equals("")) {
            out.writeString(7, this.data);
        }

        super.writeTo(out);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.type != 1) {
            size += CodedOutputByteBufferNano.f(1, this.type);
        }

        if (!this.packageName.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.packageName);
        }

        if (!this.className.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.className);
        }

        if (!this.action.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.action);
        }

        if (this.categories != null && this.categories.length > 0) {
            int dataCount = 0;
            int dataSize = 0;

            for (int element = 0; element < this.categories.length; ++element) {
                String s = this.categories[element];
                if (s != null) {
                    ++dataCount;
                    dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(s);
                }
            }

            size += dataSize;
            // Each element needs one tag byte, because tag 42 fits in a single varint byte.
            size += 1 * dataCount;
        }

        if (this.flags != 0) {
            // Field 6 carries a fixed 4-byte value, matching wire type 5 in tag 53.
            size += CodedOutputByteBufferNano.c(6) + 4;
        }

        if (!this.data.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(7, this.data);
        }

        return size;
    }
}
