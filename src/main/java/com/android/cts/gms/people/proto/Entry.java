/*
 * Represents one keyed record with a string key, string data and an optional RangeWrapper, encoded
 * as protobuf fields 1, 2 and 3. Empty strings and a null extra are left off the wire.
 * computeSerializedSize adds the same three parts that writeTo emits, so the two stay in step.
 * PeopleResponse stores these records in an array whose empty default comes from emptyArray.
 */
package com.android.cts.gms.people.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Entry extends MessageNano {
    /**
     * Shared zero-length array built lazily; volatile plus the double check in emptyArray makes
     * one instance visible to every thread.
     */
    private static volatile Entry[] _emptyArray;
    public String key;
    public String data;
    public RangeWrapper extra;

    public static Entry[] emptyArray() {
        if (Entry._emptyArray == null) {
            // The second null test under the lock stops two threads that both passed the first
            // test from each creating an array.
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (Entry._emptyArray == null) {
                    Entry._emptyArray = new Entry[0];
                }
            }
        }
        return Entry._emptyArray;
    }

    public Entry() {
        // key and data must stay non-null for writeTo and computeSerializedSize, which call
        // equals("") on them.
        this.key = "";
        this.data = "";
        this.extra = null;
        this.cachedSize = -1;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Entry)) {
            return false;
        }
        final Entry other = (Entry)o;
        if (this.key == null) {
            if (other.key != null) {
                return false;
            }
        }
        else if (!this.key.equals(other.key)) {
            return false;
        }
        if (this.data == null) {
            if (other.data != null) {
                return false;
            }
        }
        else if (!this.data.equals(other.data)) {
            return false;
        }
        if (this.extra == null) {
            if (other.extra != null) {
                return false;
            }
        }
        else if (!this.extra.equals(other.extra)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode;
        if (this.key == null) {
            hashCode = 0;
        }
        else {
            hashCode = this.key.hashCode();
        }
        final int n = (hashCode + 527) * 31;
        int hashCode2;
        if (this.data == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = this.data.hashCode();
        }
        // Each field is folded in as hash*31 + fieldHash starting from 527; for a default Entry
        // (both strings empty, hash 0, and extra null) the result is 527*31*31 = 506447.
        final int n2 = (n + hashCode2) * 31;
        int hashCode3;
        if (this.extra == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = this.extra.hashCode();
        }
        return n2 + hashCode3;
    }

    @Override
    public void writeTo(final CodedOutputByteBufferNano output) {
        if (!this.key.equals("")) {
            output.writeString(1, this.key);
        }
        if (!this.data.equals("")) {
            output.writeString(2, this.data);
        }
        if (this.extra != null) {
            output.writeMessage(3, this.extra);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (!this.key.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.key);
        }
        // n carries the running total so each optional field's size is added only when writeTo
        // would also write that field.
        int n = computeSerializedSize;
        if (!this.data.equals("")) {
            n = computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(2, this.data);
        }
        int n2 = n;
        if (this.extra != null) {
            n2 = n + CodedOutputByteBufferNano.computeMessageSize(3, this.extra);
        }
        return n2;
    }

    @Override
    public MessageNano mergeFrom(final CodedInputByteBufferNano input) {
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                default: {
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        continue;
                    }
                    return this;
                }
                case 0: {
                    return this;
                }
                // Tags 10 and 18 are fields 1 and 2 as length-delimited strings; the last value
                // seen wins.
                case 10: {
                    this.key = input.readString();
                    continue;
                }
                case 18: {
                    this.data = input.readString();
                    continue;
                }
                case 26: {
                    // An extra that already exists is reused so a second field-3 occurrence merges
                    // into it.
                    if (this.extra == null) {
                        this.extra = new RangeWrapper();
                    }
                    input.readMessage(this.extra);
                    continue;
                }
            }
        }
    }
}
