/*
 * Holds an optional small-number kind and a growing list of Record entries as a protobuf nano
 * message, and converts them to and from protobuf wire format. mergeFrom fills the fields from a
 * coded input stream and appends each run of entries to the ones already held. writeTo and
 * computeSerializedSize visit the same fields in the same order with the same null checks, so the
 * computed size matches the bytes written. equals and hashCode compare both fields plus any
 * retained unknown fields, and emptyArray hands out one shared zero-length array that other
 * messages use as a default.
 */
package com.google.messages2;

import com.google.messages2.proto.Record;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ChoiceValue extends ExtendableMessageNano {
    /**
     * Created lazily and shared by every caller; volatile so that the double-checked locking in
     * emptyArray publishes the finished array to other threads.
     */
    private static volatile ChoiceValue[] _emptyArray;
    public Integer kind = null;
    public Record[] entries = Record.emptyArray();

    public ChoiceValue() {
        this.unknownFieldData = null;
        // A cached size of -1 marks the size as not yet computed, so the first size request runs
        // computeSerializedSize.
        this.cachedSize = -1;
    }

    public static ChoiceValue[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.a) {
                // The second null check inside the lock stops two threads that both passed the
                // outer check from each creating an array.
                if (_emptyArray == null) {
                    _emptyArray = new ChoiceValue[0];
                }
            }
        }
        return _emptyArray;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            if (tag != 0) {
                // Protobuf tags are the field number times 8 plus the wire type: 8 is varint field
                // 1, and 18 is length-delimited field 2.
                if (tag == 8) {
                    int value = input.i();
                    // values outside the known range are skipped
                    if (value == 0 || value == 1 || value == 2) {
                        this.kind = Integer.valueOf(value);
                    }
                } else if (tag == 18) {
                    int length = WireFormatNano.b(input, 18);
                    Record[] old = this.entries;
                    int i = old == null ? 0 : old.length;
                    // Grows by the returned count and keeps earlier entries first; for example, 2
                    // held entries and a count of 3 give a 5-slot array, with slots 2 and 3 filled
                    // in the loop and slot 4 after it.
                    Record[] fresh = new Record[(i + length)];
                    if (i != 0) {
                        System.arraycopy(old, 0, fresh, 0, i);
                    }
                    while (i < fresh.length - 1) {
                        fresh[i] = new Record();
                        input.readMessage(fresh[i]);
                        input.a();
                        i++;
                    }
                    fresh[i] = new Record();
                    input.readMessage(fresh[i]);
                    this.entries = fresh;
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            } else {
                return this;
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ChoiceValue)) {
            return false;
        }
        ChoiceValue other = (ChoiceValue) o;
        Integer num = this.kind;
        if (num == null) {
            if (other.kind != null) {
                return false;
            }
        } else if (!num.equals(other.kind)) {
            return false;
        }
        if (!InternalNano.equals(this.entries, other.entries)) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        Integer num = this.kind;
        // 527 is 17 times 31; with kind 1 the first step is (1 + 527) * 31 = 16368, and the
        // entries hash and the unknown-field hash are then folded in the same way.
        return ((((((num == null ? 0 : num.hashCode()) + 527) * 31) + InternalNano.hashCode(this.entries)) * 31) + unknownFieldDataHashCode());
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        Integer num = this.kind;
        if (num != null) {
            output.a(1, num.intValue());
        }
        Record[] recordArr = this.entries;
        // Null elements are skipped here and in computeSerializedSize alike, so the written length
        // agrees with the computed one.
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
        // The superclass call writes the retained unknown fields after the known ones.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        Integer num = this.kind;
        if (num != null) {
            size += CodedOutputByteBufferNano.f(1, num.intValue());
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
        return size;
    }
}
