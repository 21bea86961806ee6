/*
 * Describes one entry with a label, an integer kind and an interval that defaults to 2400, as a
 * protobuf nano message read by mergeFrom and written by writeTo. Fields at their defaults are
 * left out when writing, and computeSerializedSize repeats the same tests so its count matches.
 * emptyArray hands out one shared zero-length array for callers such as EntryList to start from.
 */
package com.google.logging.events;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Item extends MessageNano {
    /**
     * Volatile, so a thread that sees the array as non-null also sees it fully built; the unlocked
     * first check in emptyArray relies on this.
     */
    private static volatile Item[] cachedEmptyArray;
    public String label;
    public int kind;
    public int interval;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano reader) {
        while (true) {
            int tag = reader.a();
            // Tag 16 is field 2 (varint), 26 is field 3 (length-delimited) and 32 is field 4
            // (varint), so kind, label and interval map to fields 2, 3 and 4.
            switch (tag) {
                case 0:
                    return this;
                case 16:
                    this.kind = reader.i();
                    break;
                case 26:
                    this.label = reader.e();
                    break;
                case 32:
                    this.interval = reader.i();
                    break;
                default:
                    if (!WireFormatNano.a(reader, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public static Item[] emptyArray() {
        if (cachedEmptyArray == null) {
            // The second null check, made under the lock, stops two threads that both passed the
            // first check from each creating an array.
            synchronized (InternalNano.a) {
                if (cachedEmptyArray == null) {
                    cachedEmptyArray = new Item[0];
                }
            }
        }
        return cachedEmptyArray;
    }

    public Item() {
        this.label = "";
        this.kind = 0;
        this.interval = 2400;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Item)) {
            return false;
        }
        Item item = (Item) obj;
        if (this.label == null) {
            if (item.label != null) {
                return false;
            }
        } else if (!this.label.equals(item.label)) {
            return false;
        }
        return this.kind == item.kind && this.interval == item.interval;
    }

    @Override
    public final int hashCode() {
        // For a default Item, label "" hashes to 0, so (0 + 527) * 31 = 16337; adding kind 0 and
        // multiplying by 31 gives 506447, and adding interval 2400 gives 508847.
        return ((((this.label == null ? 0 : this.label.hashCode()) + 527) * 31) + this.kind) * 31 + this.interval;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano outputWriter) {
        if (this.kind != 0) {
            outputWriter.a(2, this.kind);
        }
        if (!this.label.equals("")) {
            outputWriter.a(3, this.label);
        }
        // Here the default is 2400, not 0, so an interval of 0 is written and one of 2400 is not;
        // a decoded message without field 4 keeps 2400 from the constructor.
        if (this.interval != 2400) {
            outputWriter.a(4, this.interval);
        }
        super.writeTo(outputWriter);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.kind != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.f(2, this.kind);
        }
        if (!this.label.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.b(3, this.label);
        }
        return this.interval != 2400 ? computeSerializedSize + CodedOutputByteBufferNano.f(4, this.interval) : computeSerializedSize;
    }
}
