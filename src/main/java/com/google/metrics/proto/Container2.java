/*
 * Holds one protobuf nano message with four optional nested messages and seven scalar fields, and
 * converts it to and from the wire format. mergeFrom reads tags until the end of input, filling
 * scalars and merging nested messages; any tag it does not know goes to storeUnknownField. writeTo
 * emits each field that differs from its default and then calls super.writeTo, and
 * computeSerializedSize must count exactly the same fields so the size cached by the base class
 * matches the written bytes. equals and hashCode cover every field plus the stored unknown fields.
 */
package com.google.metrics.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class Container2 extends ExtendableMessageNano
{
    /**
     * Nested messages stay null until assigned or until their tag is read; null means absent, and
     * nothing is written or counted for them.
     */
    public EventRecord header;
    public TimestampRecord detail;
    public StatusPair note;
    public LevelRecord extra;
    public int sizeCode;
    public boolean active;
    public int priority;
    /**
     * Defaults to -1, not 0: writeTo and computeSerializedSize skip kind only at -1, so an
     * explicit 0 is still written. mergeFrom accepts only -1 through 6 and 10 through 12.
     */
    public int kind;
    public int countA;
    public int countB;
    public boolean verified;

    /**
     * cachedSize -1 marks the serialized size as not yet computed, and null unknownFieldData means
     * no unknown tags are stored yet.
     */
    public Container2() {
        this.header = null;
        this.detail = null;
        this.note = null;
        this.extra = null;
        this.sizeCode = 0;
        this.active = false;
        this.priority = 0;
        this.kind = -1;
        this.countA = 0;
        this.countB = 0;
        this.verified = false;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Each tag is the field number times 8 plus the wire type, e.g. field 1
            // length-delimited is 1*8+2 = 10, and field 32 varint is 32*8+0 = 256.
            final int tag = input.readTag();
            switch (tag) {
                default: {
                    // A false return ends parsing and hands back the message with whatever was
                    // read so far.
                    if (!this.storeUnknownField(input, tag)) {
                        return this;
                    }
                    continue;
                }
                // readTag yields 0 at end of input, which ends the loop.
                case 0: {
                    return this;
                }
                case 10: {
                    // An existing nested message is merged into rather than replaced, so fields it
                    // already holds survive unless this input overrides them.
                    if (this.header == null) {
                        this.header = new EventRecord();
                    }
                    input.readMessage(this.header);
                    continue;
                }
                case 18: {
                    if (this.detail == null) {
                        this.detail = new TimestampRecord();
                    }
                    input.readMessage(this.detail);
                    continue;
                }
                case 26: {
                    if (this.note == null) {
                        this.note = new StatusPair();
                    }
                    input.readMessage(this.note);
                    continue;
                }
                case 34: {
                    if (this.extra == null) {
                        this.extra = new LevelRecord();
                    }
                    input.readMessage(this.extra);
                    continue;
                }
                case 256: {
                    // Scalars are overwritten, so if a tag repeats, the last value wins.
                    this.sizeCode = input.readInt32();
                    continue;
                }
                case 264: {
                    this.active = input.readBool();
                    continue;
                }
                case 272: {
                    this.priority = input.readInt32();
                    continue;
                }
                case 280: {
                    // For example, 7 or 9 falls to the inner default and leaves kind unchanged,
                    // while 10 is stored.
                    final int value = input.readInt32();
                    // Values outside the enum are skipped.
                    switch (value) {
                        default: {
                            continue;
                        }
                        case -1:
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 10:
                        case 11:
                        case 12: {
                            this.kind = value;
                            continue;
                        }
                    }
                }
                case 288: {
                    this.countA = input.readInt32();
                    continue;
                }
                case 296: {
                    this.countB = input.readInt32();
                    continue;
                }
                case 304: {
                    this.verified = input.readBool();
                    continue;
                }
            }
        }
    }

    @Override
    public final boolean equals(final Object o) {
        boolean result = true;
        if (o == this) {
            return result;
        }
        if (!(o instanceof Container2)) {
            return false;
        }
        final Container2 container2 = (Container2)o;
        // Nested messages compare through their own equals, with null matching only null; unknown
        // fields are compared only after every known field agrees.
        if (((this.header == null) ? (container2.header == null) : this.header.equals(container2.header)) && ((this.detail == null) ? (container2.detail == null) : this.detail.equals(container2.detail)) && ((this.note == null) ? (container2.note == null) : this.note.equals(container2.note)) && ((this.extra == null) ? (container2.extra == null) : this.extra.equals(container2.extra)) && this.sizeCode == container2.sizeCode && this.active == container2.active && this.priority == container2.priority && this.kind == container2.kind && this.countA == container2.countA && this.countB == container2.countB && this.verified == container2.verified) {
            result = (this.unknownFieldDataEquals(container2) ? result : false);
            return result;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds each field in declaration order with multiplier 31; null messages add 0, and
        // booleans add 1231 or 1237, the values Boolean.hashCode uses.
        int result = 17;
        result = 31 * result + ((this.header == null) ? 0 : this.header.hashCode());
        result = 31 * result + ((this.detail == null) ? 0 : this.detail.hashCode());
        result = 31 * result + ((this.note == null) ? 0 : this.note.hashCode());
        result = 31 * result + ((this.extra != null) ? this.extra.hashCode() : 0);
        result = 31 * result + this.sizeCode;
        result = 31 * result + (this.active ? 1231 : 1237);
        result = 31 * result + this.priority;
        result = 31 * result + this.kind;
        result = 31 * result + this.countA;
        result = 31 * result + this.countB;
        result = 31 * result + (this.verified ? 1231 : 1237);
        return 31 * result + this.unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        // Fields go out in ascending field number, each skipped while at its default.
        if (this.header != null) {
            output.writeMessage(1, this.header);
        }
        if (this.detail != null) {
            output.writeMessage(2, this.detail);
        }
        if (this.note != null) {
            output.writeMessage(3, this.note);
        }
        if (this.extra != null) {
            output.writeMessage(4, this.extra);
        }
        if (this.sizeCode != 0) {
            output.writeInt32(32, this.sizeCode);
        }
        if (this.active) {
            output.writeBool(33, this.active);
        }
        if (this.priority != 0) {
            output.writeInt32(34, this.priority);
        }
        if (this.kind != -1) {
            output.writeInt32(35, this.kind);
        }
        if (this.countA != 0) {
            output.writeInt32(36, this.countA);
        }
        if (this.countB != 0) {
            output.writeInt32(37, this.countB);
        }
        if (this.verified) {
            output.writeBool(38, this.verified);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Must apply the same test as writeTo for each field; if they differ, the cached size and
        // any length prefix a parent writes for this message will not match the bytes.
        int n = super.computeSerializedSize();
        if (this.header != null) {
            n += CodedOutputByteBufferNano.computeMessageSize(1, this.header);
        }
        if (this.detail != null) {
            n += CodedOutputByteBufferNano.computeMessageSize(2, this.detail);
        }
        if (this.note != null) {
            n += CodedOutputByteBufferNano.computeMessageSize(3, this.note);
        }
        if (this.extra != null) {
            n += CodedOutputByteBufferNano.computeMessageSize(4, this.extra);
        }
        if (this.sizeCode != 0) {
            n += CodedOutputByteBufferNano.computeInt32Size(32, this.sizeCode);
        }
        if (this.active) {
            // A boolean costs its tag plus one byte; field 33's tag is 33*8 = 264, which needs two
            // varint bytes, so this adds 3.
            n += CodedOutputByteBufferNano.computeTagSize(33) + 1;
        }
        if (this.priority != 0) {
            n += CodedOutputByteBufferNano.computeInt32Size(34, this.priority);
        }
        if (this.kind != -1) {
            n += CodedOutputByteBufferNano.computeInt32Size(35, this.kind);
        }
        if (this.countA != 0) {
            n += CodedOutputByteBufferNano.computeInt32Size(36, this.countA);
        }
        if (this.countB != 0) {
            n += CodedOutputByteBufferNano.computeInt32Size(37, this.countB);
        }
        if (this.verified) {
            n += CodedOutputByteBufferNano.computeTagSize(38) + 1;
        }
        return n;
    }
}
