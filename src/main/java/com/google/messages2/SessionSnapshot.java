/*
 * Holds a message of six optional fields, five nested messages and one string, and converts it to
 * and from the protocol buffer wire format through the nano runtime. parseFrom builds a fresh
 * instance and hands the bytes to mergeFrom, which fills fields by tag. writeTo and
 * computeSerializedSize walk the same fields in field-number order 1 to 6, so a change to one must
 * be made in the other or the computed size will not match the bytes written. equals and hashCode
 * cover the same six fields plus retained unknown fields, so equal instances hash alike.
 */
package com.google.messages2;

import com.google.clientlog.Label2;
import com.google.proto.clientlog.Record;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Every field starts null, meaning absent: null fields are skipped when writing, match only null
 * in equals and count as 0 in the hash.
 */
public final class SessionSnapshot extends ExtendableMessageNano {
    public ClientOptions profile = null;
    public Label2 tabs = null;
    /**
     * This Record is the com.google.proto.clientlog type imported above, not the Record in this
     * package.
     */
    public Record window = null;
    public Address2 history = null;
    public String title = null;
    public Attribute favicon = null;

    public SessionSnapshot() {
        // A null unknownFieldData means no unknown fields are kept yet, and a cachedSize of -1
        // marks the serialized size as not yet computed.
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    public static SessionSnapshot parseFrom(byte[] data) {
        // Merges into a new instance, so any field absent from the bytes stays null.
        return MessageNano.mergeFrom(new SessionSnapshot(), data);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        // Each tag is field number times 8 plus wire type, so 10, 18, 26, 34, 42 and 50 are fields
        // 1 to 6, all wire type 2 (length-delimited); for example 42 is 5 * 8 + 2.
        while (true) {
            int tag = input.a();
            switch (tag) {
                // tag 0 marks the end of the input
                case 0:
                    return this;
                case 10:
                    // An existing profile is reused, so if field 1 appears twice, readMessage
                    // merges the second copy into the first instead of replacing it; the other
                    // nested fields follow the same rule.
                    if (this.profile == null) {
                        this.profile = new ClientOptions();
                    }
                    input.readMessage(this.profile);
                    break;
                case 18:
                    if (this.tabs == null) {
                        this.tabs = new Label2();
                    }
                    input.readMessage(this.tabs);
                    break;
                case 26:
                    if (this.window == null) {
                        this.window = new Record();
                    }
                    input.readMessage(this.window);
                    break;
                case 34:
                    if (this.history == null) {
                        this.history = new Address2();
                    }
                    input.readMessage(this.history);
                    break;
                case 42:
                    // Strings are not merged: a later field 5 replaces an earlier title.
                    this.title = input.e();
                    break;
                case 50:
                    if (this.favicon == null) {
                        this.favicon = new Attribute();
                    }
                    input.readMessage(this.favicon);
                    break;
                default:
                    // Other tags are kept as unknown data so super.writeTo can write them back;
                    // when storeUnknownField returns false, parsing stops and returns the fields
                    // read so far.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SessionSnapshot)) {
            return false;
        }
        SessionSnapshot other = (SessionSnapshot) o;
        // Each field is equal only if both are null or this side's equals accepts the other; the
        // first mismatch returns false.
        if (this.profile == null) {
            if (other.profile != null) {
                return false;
            }
        } else if (!this.profile.equals(other.profile)) {
            return false;
        }
        if (this.tabs == null) {
            if (other.tabs != null) {
                return false;
            }
        } else if (!this.tabs.equals(other.tabs)) {
            return false;
        }
        if (this.window == null) {
            if (other.window != null) {
                return false;
            }
        } else if (!this.window.equals(other.window)) {
            return false;
        }
        if (this.history == null) {
            if (other.history != null) {
                return false;
            }
        } else if (!this.history.equals(other.history)) {
            return false;
        }
        if (this.title == null) {
            if (other.title != null) {
                return false;
            }
        } else if (!this.title.equals(other.title)) {
            return false;
        }
        if (this.favicon == null) {
            if (other.favicon != null) {
                return false;
            }
        } else if (!this.favicon.equals(other.favicon)) {
            return false;
        }
        // Unknown fields take part, so two snapshots with the same known fields but different
        // extra data are unequal.
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int hashCode;
        if (this.profile == null) {
            hashCode = 0;
        } else {
            hashCode = this.profile.hashCode();
        }
        // Same as starting at 17 and computing result = 31 * result + fieldHash for each field in
        // declaration order, ending with the unknown-field hash, since 527 is 17 * 31; hashCode
        // and i2 take turns holding 31 times the running result. Example: a profile hash of 3
        // gives (3 + 527) * 31 = 16430. Products overflow and wrap, which a hash tolerates.
        int i2 = (hashCode + 527) * 31;
        if (this.tabs == null) {
            hashCode = 0;
        } else {
            hashCode = this.tabs.hashCode();
        }
        hashCode = (hashCode + i2) * 31;
        if (this.window == null) {
            i2 = 0;
        } else {
            i2 = this.window.hashCode();
        }
        i2 = (i2 + hashCode) * 31;
        if (this.history == null) {
            hashCode = 0;
        } else {
            hashCode = this.history.hashCode();
        }
        hashCode = (hashCode + i2) * 31;
        if (this.title == null) {
            i2 = 0;
        } else {
            i2 = this.title.hashCode();
        }
        i2 = (i2 + hashCode) * 31;
        if (this.favicon == null) {
            hashCode = 0;
        } else {
            hashCode = this.favicon.hashCode();
        }
        i2 = (hashCode + i2) * 31;
        return i2 + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // Field numbers 1 to 6 here must match the tags mergeFrom reads and the numbers used in
        // computeSerializedSize.
        if (this.profile != null) {
            output.a(1, this.profile);
        }
        if (this.tabs != null) {
            output.a(2, this.tabs);
        }
        if (this.window != null) {
            output.a(3, this.window);
        }
        if (this.history != null) {
            output.a(4, this.history);
        }
        if (this.title != null) {
            output.writeString(5, this.title);
        }
        if (this.favicon != null) {
            output.a(6, this.favicon);
        }
        // Runs after the known fields, so any kept unknown data is written last.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the size the superclass reports for kept data, then adds each non-null
        // field; returning early for favicon gives the same total as adding and then returning.
        int size = super.computeSerializedSize();
        if (this.profile != null) {
            size += CodedOutputByteBufferNano.b(1, this.profile);
        }
        if (this.tabs != null) {
            size += CodedOutputByteBufferNano.b(2, this.tabs);
        }
        if (this.window != null) {
            size += CodedOutputByteBufferNano.b(3, this.window);
        }
        if (this.history != null) {
            size += CodedOutputByteBufferNano.b(4, this.history);
        }
        if (this.title != null) {
            size += CodedOutputByteBufferNano.computeStringSize(5, this.title);
        }
        if (this.favicon != null) {
            return size + CodedOutputByteBufferNano.b(6, this.favicon);
        }
        return size;
    }
}
