package com.android.cts.gms.icing;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Protocol buffer message for a search request; several fields have non-zero defaults that writeTo
 * uses to decide what to omit.
 */
public final class SearchSpec extends MessageNano {
    private static volatile SearchSpec[] emptyCache;
    public boolean enabled;
    public int kind;
    public int level;
    public int maxResults;
    public int mode;
    public String name;
    public String pattern;
    public String prefix;
    public boolean required;
    public int start;
    public int step;
    public int[] values;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.name = input.e();
                    break;
                case 16:
                    this.enabled = input.d();
                    break;
                case 24: {
                    // Only kinds 0 to 4 are accepted; any other number is read and discarded.
                    int value = input.i();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            this.kind = value;
                            break;
                        default:
                            break;
                    }
                    break;
                }
                case 32:
                    this.mode = input.i();
                    break;
                case 40:
                    this.required = input.d();
                    break;
                case 50:
                    this.prefix = input.e();
                    break;
                case 56: {
                    // Unpacked repeated enum; values other than 0 and 1 are dropped.
                    int arrayLength = WireFormatNano.b(input, 56);
                    // Sized for every element on the wire; fewer slots may be used once invalid
                    // values are dropped.
                    int[] validValues = new int[arrayLength];
                    int count = 0;
                    int i = 0;
                    while (i < arrayLength) {
                        // The first element's tag was already read by the outer loop; later ones
                        // need their tag consumed here.
                        if (i != 0) {
                            input.a();
                        }
                        int value = input.i();
                        switch (value) {
                            case 0:
                            case 1:
                                validValues[count] = value;
                                count++;
                                break;
                            default:
                                break;
                        }
                        i++;
                    }
                    if (count != 0) {
                        int length;
                        if (this.values != null) {
                            length = this.values.length;
                        } else {
                            length = 0;
                        }
                        // When nothing was there before and nothing was dropped, the read array is
                        // used directly without copying.
                        if (length == 0 && count == validValues.length) {
                            this.values = validValues;
                            break;
                        }
                        // With three existing values and two new valid ones, the merged array has
                        // length 5 and the new values start at index 3.
                        int[] merged = new int[(length + count)];
                        if (length != 0) {
                            System.arraycopy(this.values, 0, merged, 0, length);
                        }
                        System.arraycopy(validValues, 0, merged, length, count);
                        this.values = merged;
                    }
                    break;
                }
                case 58: {
                    // Packed repeated enum: count the valid values, then rewind and read them.
                    int oldLimit = input.c(input.i());
                    int startPosition = input.o();
                    int count = 0;
                    while (input.m() > 0) {
                        switch (input.i()) {
                            case 0:
                            case 1:
                                count++;
                                break;
                            default:
                                break;
                        }
                    }
                    if (count != 0) {
                        // Rewinds to the start of the payload so the second pass can fill an array
                        // of exactly the right size.
                        input.e(startPosition);
                        int length;
                        if (this.values != null) {
                            length = this.values.length;
                        } else {
                            length = 0;
                        }
                        int[] merged = new int[(count + length)];
                        if (length != 0) {
                            System.arraycopy(this.values, 0, merged, 0, length);
                        }
                        while (input.m() > 0) {
                            int value = input.i();
                            switch (value) {
                                case 0:
                                case 1:
                                    merged[length] = value;
                                    length++;
                                    break;
                                default:
                                    break;
                            }
                        }
                        this.values = merged;
                    }
                    // Restored even when no valid values were found, so the outer loop continues
                    // past the payload.
                    input.d(oldLimit);
                    break;
                }
                case 64:
                    this.start = input.i();
                    break;
                case 72:
                    this.step = input.i();
                    break;
                case 90:
                    this.pattern = input.e();
                    break;
                case 96:
                    this.maxResults = input.i();
                    break;
                case 104: {
                    // Only levels 0 to 2 are accepted; other numbers are read and dropped.
                    int value = input.i();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            this.level = value;
                            break;
                        default:
                            break;
                    }
                    break;
                }
                default:
                    if (!WireFormatNano.a(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Returns the same empty array every call, built once under the shared lock.
     */
    public static SearchSpec[] emptyArray() {
        if (emptyCache == null) {
            synchronized (InternalNano.a) {
                if (emptyCache == null) {
                    emptyCache = new SearchSpec[0];
                }
            }
        }
        return emptyCache;
    }

    /**
     * enabled defaults to true, mode to 1 and maxResults to -1; writeTo omits each field only at
     * these values.
     */
    public SearchSpec() {
        this.name = "";
        this.enabled = true;
        this.kind = 0;
        this.mode = 1;
        this.required = false;
        this.prefix = "";
        this.values = WireFormatNano.a;
        this.start = 0;
        this.step = 0;
        this.pattern = "";
        this.maxResults = -1;
        this.level = 0;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof SearchSpec)) {
            return false;
        }
        SearchSpec searchSpec = (SearchSpec) o;
        if (this.name == null) {
            if (searchSpec.name != null) {
                return false;
            }
        } else if (!this.name.equals(searchSpec.name)) {
            return false;
        }
        if (this.enabled != searchSpec.enabled) {
            return false;
        }
        if (this.kind != searchSpec.kind) {
            return false;
        }
        if (this.mode != searchSpec.mode) {
            return false;
        }
        if (this.required != searchSpec.required) {
            return false;
        }
        if (this.prefix == null) {
            if (searchSpec.prefix != null) {
                return false;
            }
        } else if (!this.prefix.equals(searchSpec.prefix)) {
            return false;
        }
        if (!InternalNano.a(this.values, searchSpec.values)) {
            return false;
        }
        if (this.start != searchSpec.start) {
            return false;
        }
        if (this.step != searchSpec.step) {
            return false;
        }
        if (this.pattern == null) {
            if (searchSpec.pattern != null) {
                return false;
            }
        } else if (!this.pattern.equals(searchSpec.pattern)) {
            return false;
        }
        if (this.maxResults != searchSpec.maxResults) {
            return false;
        }
        if (this.level != searchSpec.level) {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Booleans hash as 1231 for true and 1237 for false, matching Boolean.hashCode.
        int hashCode = ((((((this.name == null ? 0 : this.name.hashCode()) + 527) * 31
                + (this.enabled ? 1231 : 1237)) * 31 + this.kind) * 31 + this.mode) * 31
                + (this.required ? 1231 : 1237)) * 31;
        hashCode = ((this.prefix == null ? 0 : this.prefix.hashCode()) + hashCode) * 31;
        return (((((hashCode + InternalNano.a(this.values)) * 31 + this.start) * 31 + this.step) * 31
                + (this.pattern == null ? 0 : this.pattern.hashCode())) * 31 + this.maxResults) * 31 + this.level;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (!this.name.equals("")) {
            output.a(1, this.name);
        }
        // Written only when false, since true is the default.
        if (!this.enabled) {
            output.a(2, this.enabled);
        }
        if (this.kind != 0) {
            output.a(3, this.kind);
        }
        if (this.mode != 1) {
            output.c(4, this.mode);
        }
        if (this.required) {
            output.a(5, this.required);
        }
        if (!this.prefix.equals("")) {
            output.a(6, this.prefix);
        }
        if (this.values != null && this.values.length > 0) {
            // Written unpacked, one tag per value, even though packed input is also accepted when
            // reading.
            for (int value : this.values) {
                output.a(7, value);
            }
        }
        if (this.start != 0) {
            output.a(8, this.start);
        }
        if (this.step != 0) {
            output.a(9, this.step);
        }
        if (!this.pattern.equals("")) {
            output.a(11, this.pattern);
        }
        if (this.maxResults != -1) {
            output.a(12, this.maxResults);
        }
        if (this.level != 0) {
            output.a(13, this.level);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (!this.name.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.b(1, this.name);
        }
        if (!this.enabled) {
            // Tag plus one byte for the boolean value.
            computeSerializedSize += CodedOutputByteBufferNano.c(2) + 1;
        }
        if (this.kind != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.f(3, this.kind);
        }
        if (this.mode != 1) {
            computeSerializedSize += CodedOutputByteBufferNano.g(4, this.mode);
        }
        if (this.required) {
            computeSerializedSize += CodedOutputByteBufferNano.c(5) + 1;
        }
        if (!this.prefix.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.b(6, this.prefix);
        }
        if (this.values != null && this.values.length > 0) {
            int i2 = 0;
            for (int value : this.values) {
                i2 += CodedOutputByteBufferNano.b(value);
            }
            // Each unpacked element carries a one-byte tag.
            computeSerializedSize = (computeSerializedSize + i2) + (this.values.length * 1);
        }
        if (this.start != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.f(8, this.start);
        }
        if (this.step != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.f(9, this.step);
        }
        if (!this.pattern.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.b(11, this.pattern);
        }
        if (this.maxResults != -1) {
            computeSerializedSize += CodedOutputByteBufferNano.f(12, this.maxResults);
        }
        if (this.level != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.f(13, this.level);
        }
        return computeSerializedSize;
    }
}
