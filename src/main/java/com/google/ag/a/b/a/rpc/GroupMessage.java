/*
 * Models a protobuf nano message with two repeated NamedEntry lists (fields 1 and 2), a repeated
 * TimestampValue list (field 3) and an optional token string (field 4). Parsing goes through
 * mergeFrom, which grows each array once per run of matching records. Serialization goes through
 * writeTo, and computeSerializedSize must reproduce its byte count exactly, because MessageNano
 * sizes buffers and nested length prefixes from it. equals and hashCode read the same fields in
 * the same order.
 */
package com.google.ag.a.b.a.rpc;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class GroupMessage extends MessageNano {
    public TimestampValue[] details;
    public NamedEntry[] primaryEntries;
    public NamedEntry[] secondaryEntries;
    public String token;

    /**
     * Tag 0 ends the input and returns this message. Tags 10, 18 and 26 are length-delimited
     * fields 1, 2 and 3 carrying nested messages. Tag 34 is field 4, a string that replaces any
     * earlier token. Repeated fields append to whatever the arrays already hold.
     */
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Finds how many tag-10 records sit back to back and rewinds so the first is
                    // read next; the array grows once per run, not once per record.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int i = this.primaryEntries == null ? 0 : this.primaryEntries.length;
                    NamedEntry[] newArray = new NamedEntry[(arrayLength + i)];
                    if (i != 0) {
                        System.arraycopy(this.primaryEntries, 0, newArray, 0, i);
                    }
                    // All entries except the last consume the following tag, already known from
                    // the count to be 10; the last leaves its successor for the outer loop.
                    // Example: with no existing entries (length 0) and a run of 2 records, the
                    // array has length 2, slot 0 is read here and slot 1 after the loop.
                    while (i < newArray.length - 1) {
                        newArray[i] = new NamedEntry();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new NamedEntry();
                    input.readMessage(newArray[i]);
                    this.primaryEntries = newArray;
                    break;
                case 18:
                    arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    i = this.secondaryEntries == null ? 0 : this.secondaryEntries.length;
                    newArray = new NamedEntry[(arrayLength + i)];
                    if (i != 0) {
                        System.arraycopy(this.secondaryEntries, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = new NamedEntry();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new NamedEntry();
                    input.readMessage(newArray[i]);
                    this.secondaryEntries = newArray;
                    break;
                case 26:
                    // Same run-based growth as above, applied to the TimestampValue list under
                    // field 3.
                    arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    i = this.details == null ? 0 : this.details.length;
                    TimestampValue[] newArray2 = new TimestampValue[(arrayLength + i)];
                    if (i != 0) {
                        System.arraycopy(this.details, 0, newArray2, 0, i);
                    }
                    while (i < newArray2.length - 1) {
                        newArray2[i] = new TimestampValue();
                        input.readMessage(newArray2[i]);
                        input.readTag();
                        i++;
                    }
                    newArray2[i] = new TimestampValue();
                    input.readMessage(newArray2[i]);
                    this.details = newArray2;
                    break;
                case 34:
                    this.token = input.readString();
                    break;
                // Unrecognized tags are skipped through WireFormatNano. When it reports false, as
                // for an end-group tag, parsing stops and the partly filled message is returned.
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Each array starts from its element type's getInstances rather than null. token stays unset,
     * and cachedSize -1 makes the size be computed on first use.
     */
    public GroupMessage() {
        this.primaryEntries = NamedEntry.getInstances();
        this.secondaryEntries = NamedEntry.getInstances();
        this.details = TimestampValue.getInstances();
        this.token = null;
        this.cachedSize = -1;
    }

    /**
     * After the identity check, the three arrays are compared through InternalNano and token by
     * null-safe equality, in hashCode's order. The first mismatch drops to return false.
     */
    @Override
    public final boolean equals(Object o) {
        boolean z;
        boolean z2 = true;
        if (o == this) {
            return true;
        }
        if (o instanceof GroupMessage) {
            GroupMessage other = (GroupMessage) o;
            if (InternalNano.equals(this.primaryEntries, other.primaryEntries)) {
                if (InternalNano.equals(this.secondaryEntries, other.secondaryEntries)) {
                    if (InternalNano.equals(this.details, other.details)) {
                        if (this.token == null) {
                            z = other.token == null;
                        } else {
                            z = this.token.equals(other.token);
                        }
                        if (z) {
                            return z2;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Computes (((527 + h1) * 31 + h2) * 31 + h3) * 31 + tokenHash, where 527 is 17 * 31. token is
     * the last term, so it is added without a further multiply, and an unset token adds 0.
     */
    @Override
    public final int hashCode() {
        int i;
        int hashCode = (((InternalNano.hashCode(this.primaryEntries) + 527) * 31 + InternalNano.hashCode(this.secondaryEntries)) * 31 + InternalNano.hashCode(this.details)) * 31;
        if (this.token == null) {
            i = 0;
        } else {
            i = this.token.hashCode();
        }
        return hashCode + i;
    }

    /**
     * Writes fields 1 to 4 in number order; null array entries and an unset token are left out,
     * matching what computeSerializedSize counts.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        int i = 0;
        if (this.primaryEntries != null && this.primaryEntries.length > 0) {
            for (NamedEntry element : this.primaryEntries) {
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        if (this.secondaryEntries != null && this.secondaryEntries.length > 0) {
            for (NamedEntry element2 : this.secondaryEntries) {
                if (element2 != null) {
                    output.writeMessage(2, element2);
                }
            }
        }
        if (this.details != null && this.details.length > 0) {
            while (i < this.details.length) {
                TimestampValue element3 = this.details[i];
                if (element3 != null) {
                    output.writeMessage(3, element3);
                }
                i++;
            }
        }
        if (this.token != null) {
            output.writeString(4, this.token);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int i = 0;
        int size = super.computeSerializedSize();
        if (this.primaryEntries != null && this.primaryEntries.length > 0) {
            for (NamedEntry element : this.primaryEntries) {
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
        }
        if (this.secondaryEntries != null && this.secondaryEntries.length > 0) {
            for (NamedEntry element2 : this.secondaryEntries) {
                if (element2 != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(2, element2);
                }
            }
        }
        // The early return still adds field 4, so a message with no details but a token reports
        // the same size that writeTo produces.
        if (this.details == null || this.details.length <= 0) {
            return this.token != null ? size + CodedOutputByteBufferNano.computeStringSize(4, this.token) : size;
        }
        while (i < this.details.length) {
            TimestampValue element3 = this.details[i];
            if (element3 != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, element3);
            }
            i++;
        }
        return this.token != null ? size + CodedOutputByteBufferNano.computeStringSize(4, this.token) : size;
    }
}
