/*
 * Describes one item as a protobuf message of eight fields: a label, two small enums (kind and
 * mode), a nested NameList, two longs, a repeated int field and a boolean. mergeFrom overwrites
 * scalars and ignores enum values outside their accepted range. It merges the NameList in place
 * and appends codes whether they arrive one by one or packed. writeTo and computeSerializedSize
 * use the same skip rules, so the computed size matches the output. emptyArray hands out one
 * shared zero-length array.
 */
package com.google.api.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ItemInfo extends ExtendableMessageNano {

    /**
     * Created lazily and shared by emptyArray. It is volatile so that the reference published
     * inside the lock is seen by threads that read it without locking.
     */
    private static volatile ItemInfo[] cache0;
    public String label;
    public int kind;
    public int mode;
    public NameList details;
    public long offset;
    public long limit;
    public int[] codes;
    public boolean enabled;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            // Tags map as 10 label, 16 kind, 24 mode, 34 details, 40 offset, 48 limit, 56 or 58
            // codes and 64 enabled, each built as field << 3 | wire type.
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.label = input.e();
                    break;
                case 16:
                    int value = input.i();
                    // Only 0, 1 and 2 are accepted. Any other value is dropped, and kind keeps its
                    // previous value.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            this.kind = value;
                            break;
                        default:
                            break;
                    }
                    break;
                case 24:
                    // Reuses the value variable declared under case 16, which stays in scope
                    // across the whole switch, so moving that declaration breaks this case. mode
                    // accepts only 0 and 1.
                    value = input.i();
                    switch (value) {
                        case 0:
                        case 1:
                            this.mode = value;
                            break;
                        default:
                            break;
                    }
                    break;
                case 34:
                    if (this.details == null) {
                        this.details = new NameList();
                    }
                    input.a(this.details);
                    break;
                case 40:
                    this.offset = input.j();
                    break;
                case 48:
                    this.limit = input.j();
                    break;
                case 56:
                    // Every value is kept, with no range filter. The count from WireFormatNano.b
                    // extends the array after the existing codes, and input.a() runs between
                    // elements but not after the last.
                    int i = WireFormatNano.b(input, 56);
                    int length = this.codes == null ? 0 : this.codes.length;
                    int[] iArr = new int[(length + i)];
                    if (length != 0) {
                        System.arraycopy(this.codes, 0, iArr, 0, length);
                    }
                    while (length < iArr.length) {
                        iArr[length] = input.i();
                        length++;
                        if (length < iArr.length) {
                            input.a();
                        }
                    }
                    this.codes = iArr;
                    break;
                case 58:
                    // packed: count the values first, then rewind and read them
                    int oldLimit;
                    oldLimit = input.c(input.i());
                    int startPos = input.o();
                    int itemCount = 0;
                    while (input.m() > 0) {
                        input.i();
                        itemCount++;
                    }
                    input.e(startPos);
                    // Reuses length from case 56. Here codes is always replaced, even when the
                    // block holds no values. For example, codes [4] plus a packed block of two
                    // values gives a three-element array.
                    length = this.codes == null ? 0 : this.codes.length;
                    int[] iArr2 = new int[(length + itemCount)];
                    if (length != 0) {
                        System.arraycopy(this.codes, 0, iArr2, 0, length);
                    }
                    while (length < iArr2.length) {
                        iArr2[length] = input.i();
                        length++;
                    }
                    this.codes = iArr2;
                    input.d(oldLimit);
                    break;
                case 64:
                    this.enabled = input.d();
                    break;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Uses double-checked locking on InternalNano.a. Only the first caller that finds cache0 null
     * builds the array, and every later call returns that same instance.
     */
    public static ItemInfo[] emptyArray() {
        if (cache0 == null) {
            synchronized (InternalNano.a) {
                if (cache0 == null) {
                    cache0 = new ItemInfo[0];
                }
            }
        }
        return cache0;
    }

    public ItemInfo() {
        this.label = "";
        this.kind = 0;
        this.mode = 0;
        this.details = null;
        this.offset = 0;
        this.limit = 0;
        this.codes = WireFormatNano.a;
        this.enabled = false;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (!this.label.equals("")) {
            output.a(1, this.label);
        }
        if (this.kind != 0) {
            output.a(2, this.kind);
        }
        if (this.mode != 0) {
            output.a(3, this.mode);
        }
        if (this.details != null) {
            output.a(4, this.details);
        }
        if (this.offset != 0) {
            output.a(5, this.offset);
        }
        if (this.limit != 0) {
            output.a(6, this.limit);
        }
        if (this.codes != null && this.codes.length > 0) {
            for (int i = 0; i < this.codes.length; i++) {
                // Each code goes out through output.c as its own entry under field 7, including
                // codes that arrived in a packed block.
                output.c(7, this.codes[i]);
            }
        }
        if (this.enabled) {
            output.a(8, this.enabled);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.label.equals("")) {
            size += CodedOutputByteBufferNano.b(1, this.label);
        }
        if (this.kind != 0) {
            size += CodedOutputByteBufferNano.f(2, this.kind);
        }
        if (this.mode != 0) {
            size += CodedOutputByteBufferNano.f(3, this.mode);
        }
        if (this.details != null) {
            size += CodedOutputByteBufferNano.b(4, this.details);
        }
        if (this.offset != 0) {
            size += CodedOutputByteBufferNano.e(5, this.offset);
        }
        if (this.limit != 0) {
            size += CodedOutputByteBufferNano.e(6, this.limit);
        }
        if (this.codes != null && this.codes.length > 0) {
            int dataSize = 0;
            for (int i = 0; i < this.codes.length; i++) {
                // Each element also adds one byte for tag 56, which fits in a single byte.
                dataSize += CodedOutputByteBufferNano.e(this.codes[i]);
            }
            size = (size + dataSize) + (this.codes.length * 1);
        }
        if (this.enabled) {
            // Adds CodedOutputByteBufferNano.c(8) plus 1 for the single byte a boolean value
            // takes. A false enabled is not written at all.
            return size + (CodedOutputByteBufferNano.c(8) + 1);
        }
        return size;
    }
}
