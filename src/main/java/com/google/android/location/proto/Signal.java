/*
 * Models a message in the protobuf nano wire form with an enumerated kind at field 1, a string at
 * field 2, and two nested messages: Version at field 3 and ErrorCode at field 4. mergeFrom filters
 * kind to a fixed set, overwrites text, and merges into existing Version and ErrorCode objects.
 * writeTo and computeSerializedSize emit the four fields in number order and skip nulls. A static,
 * lazily created zero-length array is shared through emptyArray for callers that need an empty
 * Signal[].
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class Signal extends ExtendableMessageNano {
    /**
     * volatile so that a thread which sees a non-null reference also sees the fully built array
     * published inside the synchronized block.
     */
    private static volatile Signal[] cache;
    public Integer kind = null;
    public String text = null;
    public Version first = null;
    public ErrorCode second = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int i = input.a();
            // 8 is field 1 as a varint; 18, 26 and 34 are fields 2, 3 and 4, length-delimited.
            switch (i) {
                default:
                    if (storeUnknownField(input, i)) {
                        break;
                    }
                case 0:
                    return this;
                case 8:
                    // Only the known values 1..3 are kept; others are skipped.
                    int j = input.i();
                    // An unlisted value such as 7 is read and dropped, leaving any kind set
                    // earlier unchanged rather than clearing it.
                    switch (j) {
                        case 1:
                        case 2:
                        case 3:
                            this.kind = Integer.valueOf(j);
                    }
                    break;
                case 18:
                    this.text = input.e();
                    break;
                case 26:
                    // Reusing first, and second below, merges a repeated nested field into the
                    // existing object.
                    if (this.first == null) {
                        this.first = new Version();
                    }
                    input.a(this.first);
                    break;
                case 34:
                    if (this.second == null) {
                        this.second = new ErrorCode();
                    }
                    input.a(this.second);
                }
            }
    }

    public static Signal[] emptyArray() {
        Signal[] result;
        // Double-checked locking: the unsynchronized check avoids taking the InternalNano.a lock
        // on every call, and the second check inside stops two racing threads from each creating
        // an array.
        if (cache == null) {
            synchronized (InternalNano.a) {
                if (cache == null) {
                    cache = new Signal[0];
                }
            }
        }
        // Every caller gets the same instance; with length 0 it has no elements that a caller
        // could change.
        result = cache;
        return result;
    }

    public Signal() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = false;
        if (o == this) {
            result = true;
        } else if ((o instanceof Signal)) {
            Signal x = (Signal) o;
            if ((this.kind == null ? x.kind == null : this.kind.equals(x.kind))
                    && (this.text == null ? x.text == null : this.text.equals(x.text))
                    && (this.first == null ? x.first == null : this.first.equals(x.first))
                    && (this.second == null ? x.second == null : this.second.equals(x.second))) {
                result = unknownFieldDataEquals(x);
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int hash;
        if (this.kind == null) {
            hash = 0;
        } else {
            // Unboxing kind gives its int value, which is what Integer.hashCode returns, so the
            // result equals kind.hashCode(); the fold then follows field order 1 to 4 with 31 as
            // multiplier.
            hash = this.kind;
        }
        hash += 527;
        int i = hash * 31;
        int j;
        if (this.text == null) {
            j = 0;
        } else {
            j = this.text.hashCode();
        }

        int k = (i + j) * 31;
        int m;
        if (this.first == null) {
            m = 0;
        } else {
            m = this.first.hashCode();
        }
        int n = (k + m) * 31;
        int i1;
        if (this.second == null) {
            i1 = 0;
        } else {
            i1 = this.second.hashCode();
        }
        return (n + i1) * 31 + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.kind != null) {
            output.a(1, this.kind.intValue());
        }
        if (this.text != null) {
            output.a(2, this.text);
        }
        if (this.first != null) {
            output.a(3, this.first);
        }
        if (this.second != null) {
            output.a(4, this.second);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Each field's size is added under the same null check writeTo uses, so the total matches
        // the bytes written.
        int result = super.computeSerializedSize();
        if (this.kind != null)
            result += CodedOutputByteBufferNano.f(1, this.kind);
        if (this.text != null)
            result += CodedOutputByteBufferNano.b(2, this.text);
        if (this.first != null)
            result += CodedOutputByteBufferNano.b(3, this.first);
        if (this.second != null) {
            result += CodedOutputByteBufferNano.b(4, this.second);
        }
        return result;
    }
}
