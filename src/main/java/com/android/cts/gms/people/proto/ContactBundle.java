/*
 * Holds one protobuf-nano message made of a nested Token, a ContactDetails and a SyncRecord plus a
 * completion flag, and converts it to and from the wire format. mergeFrom reads tags until the
 * input ends and fills or merges the fields. writeTo emits only the fields that differ from their
 * defaults, and computeSerializedSize must count exactly those same fields so that a size taken
 * from it matches the bytes written. equals and hashCode both cover all four fields.
 */
package com.android.cts.gms.people.proto;

import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ContactBundle extends MessageNano {

    public Token person = null;

    public ContactDetails contact = null;

    public SyncRecord group = null;

    public boolean complete = false;

    @Override
    public final MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        while (true) {
            // A tag is field number times eight plus wire type, so 10, 18 and 26 are fields 1 to 3
            // as nested messages and 32 is field 4 as a varint, the same numbers writeTo uses.
            int tag = input.a();
            switch (tag) {
                default:
                    // When parseUnknownField returns false the loop ends and the fields read so
                    // far are kept.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }

                    break;
                // Zero is never a valid tag, so it ends the loop.
                case 0:
                    return this;
                case 10: {
                    // An existing Token is reused, so a second field-1 entry merges into the first
                    // rather than replacing it.
                    if (this.person == null) {
                        this.person = new Token();
                    }
                    input.readMessage(this.person);
                    break;
                }
                case 18: {
                    if (contact == null) {
                        contact = new ContactDetails();
                    }
                    input.readMessage(contact);
                    break;
                }
                case 26: {
                    if (group == null) {
                        group = new SyncRecord();
                    }
                    input.readMessage(group);
                    break;
                }
                case 32: {
                    complete = input.d();
                    break;
                }
            }
        }
    }

    public ContactBundle() {
        cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof ContactBundle)) {
            return false;
        }

        ContactBundle other = (ContactBundle) o;

        if (this.person == null) {
            if (other.person != null) {
                return false;
            }
        } else if (!this.person.equals(other.person)) {
            return false;
        }

        if (this.contact == null) {
            if (other.contact != null) {
                return false;
            }
        } else if (!this.contact.equals(other.contact)) {
            return false;
        }

        if (this.group == null) {
            if (other.group != null) {
                return false;
            }
        } else if (!this.group.equals(other.group)) {
            return false;
        }

        if (this.complete != other.complete) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result = 17;
        result = 31 * result + (this.person == null ? 0 : this.person.hashCode());
        result = 31 * result + (this.contact == null ? 0 : this.contact.hashCode());
        result = 31 * result + (this.group == null ? 0 : this.group.hashCode());
        // A boolean adds 1231 or 1237, as Boolean.hashCode does; an all-default message goes 17,
        // 527, 16337, 506447, then 15699857 + 1237 = 15701094.
        result = 31 * result + (this.complete ? 1231 : 1237);

        return result;
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
        if (person != null) {
            output.a(1, person);
        }

        if (contact != null) {
            output.a(2, contact);
        }

        if (group != null) {
            output.a(3, group);
        }

        // Only true is written; a reader leaves an absent field at false, so both values
        // round-trip.
        if (complete) {
            output.writeBool(4, complete);
        }

        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();

        if (person != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(1, person);
        }

        if (contact != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(2, contact);
        }

        if (group != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(3, group);
        }

        if (complete) {
            // The added 1 is the single byte a bool value takes; this condition must match the one
            // in writeTo.
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.c(4) + 1;
        }

        return size;
    }
}
