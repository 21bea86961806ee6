/*
 * A four-field message holding a bounded type number, two long times and a count. mergeFrom reads
 * it from the protocol buffer wire format, and writeTo writes it back. Only type numbers 0 through
 * 21 are kept on read. writeTo leaves out zero fields, and computeSerializedSize applies the same
 * tests so the size it reports matches the output.
 */
package com.android.cts.gms.games.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ScoreEntry extends MessageNano {

    public int type;
    public long startTime;
    public int count;
    public long endTime;

    public ScoreEntry() {
        cachedSize = -1;
        type = 0;
        startTime = 0L;
        count = 0;
        endTime = 0L;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        loop: while (true) {
            // Tags 8, 16, 24 and 32 are fields 1 to 4, each as a varint. A repeated tag overwrites
            // the earlier value.
            int tag = input.a();
            switch (tag) {
                case 0:
                    break loop;
                case 8:
                    int value = input.i();
                    // A type number outside 0 to 21 is dropped, and type keeps its previous value.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                        case 18:
                        case 19:
                        case 20:
                        case 21:
                            type = value;
                            continue loop;
                    }
                    continue loop;
               case 16:
                    startTime = input.j();
                    continue loop;
                case 24:
                    count = input.i();
                    continue loop;
                case 32:
                    endTime = input.j();
                    continue loop;
                default:
                    if (!WireFormatNano.a(input, tag)) {
                        break loop;
                    }
                    continue loop;
            }
        }
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof ScoreEntry)) {
            return false;
        }
        ScoreEntry other = (ScoreEntry) o;
        if (type != other.type) {
            return false;
        }
        if (startTime != other.startTime) {
            return false;
        }
        if (count!= other.count) {
            return false;
        }
        if (endTime != other.endTime) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 17;
        result = 31 * result + type;
        // Each long is folded by XORing its high and low 32 bits. A startTime of 5 adds 5, and a
        // value of 2^32 adds 1.
        result = 31 * result + (int) (startTime ^ (startTime >>> 32));
        result = 31 * result + count;
        result = 31 * result + (int) (endTime ^ (endTime >>> 32));
        return result;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (type != 0) {
            output.a(1, type);
        }
        // Zero times and counts are treated as absent and are not written, so an entry with all
        // four fields at zero writes none of its own bytes.
        if (startTime != 0L) {
            output.b(2, startTime);
        }
        if (count != 0) {
            output.a(3, count);
        }
        if (endTime != 0L) {
            output.b(4, endTime);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Mirrors writeTo field by field. Changing one condition without the other makes the
        // computed size disagree with the bytes written.
        if (type != 0) {
            size += CodedOutputByteBufferNano.f(1, type);
        }
        if (startTime != 0L) {
            size += CodedOutputByteBufferNano.f(2, startTime);
        }
        if (count != 0) {
            size += CodedOutputByteBufferNano.f(3, count);
        }
        if (endTime != 0L) {
            size += CodedOutputByteBufferNano.f(4, endTime);
        }
        return size;
    }
}
