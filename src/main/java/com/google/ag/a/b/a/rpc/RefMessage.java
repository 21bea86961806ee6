/*
 * Models a protobuf nano message with a title (field 1), two boxed longs (fields 2 and 4), a
 * nested EntryList owner (field 3) and a note (field 5). mergeFrom fills these as tags arrive and
 * merges repeated owner records into one object. writeTo and computeSerializedSize follow the same
 * fields and conditions, so the computed size matches the bytes written. equals and hashCode
 * compare all five fields, with owner going through its own equals and hashCode.
 */
package com.google.ag.a.b.a.rpc;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class RefMessage extends MessageNano {
    public Long endTime;
    public EntryList owner;
    public String note;
    public Long startTime;
    public String title;

    /**
     * Tags 10, 26 and 42 are length-delimited fields 1, 3 and 5; tags 16 and 32 are fields 2 and 4
     * with varint wire type, both read by input.j(). Scalar fields are overwritten by later
     * occurrences.
     */
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.title = input.readString();
                    break;
                case 16:
                    this.startTime = Long.valueOf(input.j());
                    break;
                case 26:
                    // An existing owner is reused rather than replaced, so readMessage merges a
                    // second field-3 record into the first instead of discarding it.
                    if (this.owner == null) {
                        this.owner = new EntryList();
                    }
                    input.readMessage(this.owner);
                    break;
                case 32:
                    this.endTime = Long.valueOf(input.j());
                    break;
                case 42:
                    this.note = input.readString();
                    break;
                // Unknown tags are skipped. A false result from WireFormatNano, as for an
                // end-group tag, ends parsing with the fields read so far.
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public RefMessage() {
        this.title = null;
        this.startTime = null;
        this.owner = null;
        this.endTime = null;
        this.note = null;
        this.cachedSize = -1;
    }

    /**
     * Checks title, startTime, owner, endTime and note in that order, each with a null-safe
     * comparison. owner is compared through EntryList.equals, and the first difference returns
     * false.
     */
    @Override
    public final boolean equals(Object o) {
        boolean z;
        boolean z2 = true;
        if (o == this) {
            return true;
        }
        if (o instanceof RefMessage) {
            RefMessage other = (RefMessage) o;
            if (this.title == null) {
                z = other.title == null;
            } else {
                z = this.title.equals(other.title);
            }
            if (z) {
                if (this.startTime == null) {
                    z = other.startTime == null;
                } else {
                    z = this.startTime.equals(other.startTime);
                }
                if (z) {
                    if (this.owner == null) {
                        z = other.owner == null;
                    } else {
                        z = this.owner.equals(other.owner);
                    }
                    if (z) {
                        if (this.endTime == null) {
                            z = other.endTime == null;
                        } else {
                            z = this.endTime.equals(other.endTime);
                        }
                        if (z) {
                            if (this.note == null) {
                                z = other.note == null;
                            } else {
                                z = this.note.equals(other.note);
                            }
                            if (z) {
                                return z2;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Combines the five fields in the same order as equals: ((((527 + title) * 31 + start) * 31 +
     * owner) * 31 + end) * 31 + note. Each unset field counts as 0, and owner is hashed by
     * EntryList.hashCode.
     */
    @Override
    public final int hashCode() {
        int i;
        int i2 = 0;
        if (this.title == null) {
            i = 0;
        } else {
            i = this.title.hashCode();
        }
        i = (i + 527) * 31;
        if (this.startTime == null) {
            i2 = 0;
        } else {
            i2 = this.startTime.hashCode();
        }
        i = (i2 + i) * 31;
        if (this.owner == null) {
            i2 = 0;
        } else {
            i2 = this.owner.hashCode();
        }
        i2 = (i2 + i) * 31;
        if (this.endTime == null) {
            i = 0;
        } else {
            i = this.endTime.hashCode();
        }
        i = (i + i2) * 31;
        if (this.note == null) {
            i2 = 0;
        } else {
            i2 = this.note.hashCode();
        }
        return i + i2;
    }

    /**
     * title is always written, without a null guard, and the other fields appear only when
     * non-null; both long fields go through output.b. computeSerializedSize mirrors these
     * conditions field by field.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        output.writeString(1, this.title);
        if (this.startTime != null) {
            output.b(2, this.startTime.longValue());
        }
        if (this.owner != null) {
            output.writeMessage(3, this.owner);
        }
        if (this.endTime != null) {
            output.b(4, this.endTime.longValue());
        }
        if (this.note != null) {
            output.writeString(5, this.note);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.title);
        if (this.startTime != null) {
            size += CodedOutputByteBufferNano.f(2, this.startTime.longValue());
        }
        if (this.owner != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.owner);
        }
        if (this.endTime != null) {
            size += CodedOutputByteBufferNano.f(4, this.endTime.longValue());
        }
        if (this.note != null) {
            return size + CodedOutputByteBufferNano.computeStringSize(5, this.note);
        }
        return size;
    }
}
