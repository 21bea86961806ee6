/*
 * Holds one protobuf-nano message of seven scalar, string and nested-message fields, and converts
 * it to and from the protobuf wire format. writeTo emits only fields that differ from their
 * defaults, and computeSerializedSize counts those same fields under the same conditions. The two
 * must agree because an enclosing message frames this one with a length prefix taken from the
 * computed size. mergeFrom reads tags until the input ends. It overwrites scalars and strings and
 * merges repeated nested messages into the existing instances. equals and hashCode cover all seven
 * fields in field order.
 */
package com.android.cts.gms.games.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class EventRecord extends MessageNano {
    public String name = "";

    /**
     * mergeFrom stores only 0 through 5 here; any other int can still be assigned directly and is
     * then written out like any non-zero value.
     */
    public int status =0;

    public boolean enabled = false;

    public GameSettings owner = null;

    public TimeInfo info = null;

    public String caption = "";

    public int rank =0;

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EventRecord)) {
            return false;
        }

        final EventRecord t = (EventRecord)o;

        if (name == null) {
            if (t.name != null) {
                return false;
            }
        } else if (!name.equals(t.name)) {
            return false;
        }

        if (status != t.status) {
            return false;
        }

        if (enabled != t.enabled) {
            return false;
        }

        if (owner == null) {
            if (t.owner != null) {
                return false;
            }
        } else if (!owner.equals(t.owner)) {
            return false;
        }

        if (info == null) {
            if (t.info != null) {
                return false;
            }
        } else if (!info.equals(t.info)) {
            return false;
        }

        if (caption == null) {
            if (t.caption != null) {
                return false;
            }
        } else if (!caption.equals(t.caption)) {
            return false;
        }

        if (rank != t.rank) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 17;

        // Combines the fields with the 17/31 scheme in the same order that equals compares them. A
        // null reference contributes 0, which matches equals treating two nulls as equal.
        result = 31 * result +  (name == null ? 0 : name.hashCode());

        result = 31 * result + Integer.valueOf(status).hashCode();

        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        result = 31 * result + (enabled ? 1231 : 1237);

        result = 31 * result +  (owner == null ? 0 : owner.hashCode());

        result = 31 * result +  (info == null ? 0 : info.hashCode());

        result = 31 * result +  (caption == null ? 0 : caption.hashCode());

        result = 31 * result + Integer.valueOf(rank).hashCode();

        return result;
    }

    @Override
    public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        // Default values (empty string, 0, false, null) are omitted, so a freshly constructed
        // record adds no bytes of its own.
        if (!name.equals("")) {

            output.writeString(1, name);
        }
        if (status != 0) {

            output.writeInt32(2, status);
        }
        if (enabled) {

            output.writeBool(3, enabled);
        }
        if (owner != null) {

            output.writeMessage(4, owner);
        }
        if (info != null) {

            output.writeMessage(5, info);
        }
        if (!caption.equals("")) {

            output.writeString(6, caption);
        }
        if (rank != 0) {

            output.writeUInt32(7, rank);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int __size = super.computeSerializedSize();
        if (!name.equals("")) {
            __size += CodedOutputByteBufferNano.computeStringSize(1, name);
        }
        if (status != 0) {
            __size += CodedOutputByteBufferNano.computeInt32Size(2, status);
        }
        if (enabled) {
            // A bool costs one tag byte plus one value byte for field numbers up to 15, so this
            // adds 2.
            __size += CodedOutputByteBufferNano.computeTagSize(3) + 1;
        }
        if (owner != null) {
            __size += CodedOutputByteBufferNano.computeMessageSize(4, owner);
        }
        if (info != null) {
            __size += CodedOutputByteBufferNano.computeMessageSize(5, info);
        }
        if (!caption.equals("")) {
            __size += CodedOutputByteBufferNano.computeStringSize(6, caption);
        }
        if (rank != 0) {
            __size += CodedOutputByteBufferNano.computeUInt32Size(7, rank);
        }
        return __size;
    }

    @Override
    public MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // readTag returns 0 at the end of the input, which ends the loop at case 0. Each case
            // label is (field number << 3) | wire type, e.g. 10 = (1 << 3) | 2 for the
            // length-delimited name.
            final int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Unrecognized tags are skipped so that later known fields still parse. A
                    // false result ends parsing, as happens for an end-group tag.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 10:
                    name = input.readString();

                    break;
                case 16: {
                    // The value is read before it is checked, so the input moves past the varint
                    // even when the value is dropped.
                    final int value = input.readInt32();
                    // Values outside the known range leave the field unchanged.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                            this.status = value;
                            break;
                    }

                    break;
                }
                case 24:
                    enabled = input.readBool();

                    break;
                case 34:
                    // Reusing an existing owner means a second occurrence of field 4 merges into
                    // the first instead of replacing it.
                    if (owner == null) {
                        owner = new GameSettings();
                    }
                    input.readMessage(owner);

                    break;
                case 42:
                    if (info == null) {
                        info = new TimeInfo();
                    }
                    input.readMessage(info);

                    break;
                case 50:
                    caption = input.readString();

                    break;
                case 56:
                    // Field 7 arrives under varint tag 56 = (7 << 3) | 0. readInt32 gives back the
                    // same 32 bits that writeUInt32 put out, because both use the same varint.
                    rank = input.readInt32();

                    break;
            }
        }
    }

    public EventRecord() {
        // -1 marks the serialized size as not yet computed, so the first size query runs
        // computeSerializedSize.
        cachedSize = -1;
    }
}
