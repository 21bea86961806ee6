/*
 * Describes one scored span as a protobuf nano message. Its fields are int start and end
 * positions, an int match count, and a long document id and sequence number. Field number 2 is not
 * used: the tags jump from 8 (field 1) to 24 (field 3). mergeFrom reads each field by its tag,
 * writeTo writes each nonzero field, and computeSerializedSize adds up sizes under the same tests.
 * emptyArray gives PartList its shared zero-length default.
 */
package com.android.cts.gms.icing;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ScoreRange extends MessageNano {
    /**
     * Volatile, so other threads see the array that emptyArray publishes only once it is fully
     * built.
     */
    private static volatile ScoreRange[] _emptyArray;
    public int endPosition = 0;
    public long documentId = 0;
    public int matchCount = 0;
    public long sequenceNumber = 0;
    public int startPosition = 0;

    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            // All five fields use wire type 0: tags 8, 24, 32, 40 and 48 are fields 1, 3, 4, 5 and
            // 6. A tag for field 2, or any other, goes to the default branch.
            switch (tag) {
                case 0:
                    break;
                case 8:
                    this.startPosition = input.i();
                    continue;
                case 24:
                    this.endPosition = input.i();
                    continue;
                case 32:
                    this.matchCount = input.i();
                    continue;
                case 40:
                    this.documentId = input.j();
                    continue;
                case 48:
                    this.sequenceNumber = input.j();
                    continue;
                default:
                    if (!WireFormatNano.a(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    public static ScoreRange[] emptyArray() {
        // Double-checked locking: the second test inside the lock stops two threads that both saw
        // null from each creating an array.
        if (_emptyArray == null) {
            synchronized (InternalNano.a) {
                if (_emptyArray == null) {
                    _emptyArray = new ScoreRange[0];
                }
            }
        }
        return _emptyArray;
    }

    public ScoreRange() {
        this.cachedSize = -1;
    }

    /**
     * Compares the five fields in field-number order and returns false at the first mismatch.
     */
    public final boolean equals(Object o) {
        boolean z = false;
        if (o == this) {
            z = true;
        } else if (!(o instanceof ScoreRange)) {
            return false;
        } else {
            ScoreRange other = (ScoreRange) o;
            if (this.startPosition != other.startPosition) {
                return false;
            }
            if (this.endPosition != other.endPosition) {
                return false;
            }
            if (this.matchCount != other.matchCount) {
                return false;
            }
            if (this.documentId != other.documentId) {
                return false;
            }
            if (this.sequenceNumber == other.sequenceNumber) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    public final int hashCode() {
        // Example: with startPosition 1 and every other field 0, the result is 528 * 31^4 =
        // 487619088.
        return ((((((((this.startPosition + 527) * 31) + this.endPosition) * 31) + this.matchCount) * 31) + ((int) (this.documentId ^ (this.documentId >>> 32)))) * 31) + ((int) (this.sequenceNumber ^ (this.sequenceNumber >>> 32)));
    }

    public final void writeTo(CodedOutputByteBufferNano output) {
        // endPosition and matchCount go through output.c and the size method g, while
        // startPosition uses output.a and f; each pairing must stay the same in writeTo and
        // computeSerializedSize.
        if (this.startPosition != 0) {
            output.a(1, this.startPosition);
        }
        if (this.endPosition != 0) {
            output.c(3, this.endPosition);
        }
        if (this.matchCount != 0) {
            output.c(4, this.matchCount);
        }
        if (this.documentId != 0) {
            output.a(5, this.documentId);
        }
        if (this.sequenceNumber != 0) {
            output.a(6, this.sequenceNumber);
        }
        super.writeTo(output);
    }

    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.startPosition != 0) {
            size += CodedOutputByteBufferNano.f(1, this.startPosition);
        }
        if (this.endPosition != 0) {
            size += CodedOutputByteBufferNano.g(3, this.endPosition);
        }
        if (this.matchCount != 0) {
            size += CodedOutputByteBufferNano.g(4, this.matchCount);
        }
        if (this.documentId != 0) {
            size += CodedOutputByteBufferNano.e(5, this.documentId);
        }
        if (this.sequenceNumber != 0) {
            return size + CodedOutputByteBufferNano.e(6, this.sequenceNumber);
        }
        return size;
    }
}
