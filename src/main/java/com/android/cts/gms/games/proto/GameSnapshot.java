/*
 * Represents a top-level protobuf-nano message that combines an enum-like int type, a title string
 * and seven nested message fields, among them ItemEntry, EventRecord, StatusInfo and KindInfo from
 * this package. writeTo emits the fields in order 1 to 9, skipping a zero type, an empty title and
 * null nested messages. computeSerializedSize must mirror each of those conditions so that length
 * prefixes match the bytes written. mergeFrom runs until readTag reports the end. It creates each
 * nested message on first sight and merges later occurrences into it.
 */
package com.android.cts.gms.games.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GameSnapshot extends MessageNano {
    /**
     * mergeFrom stores only 0 through 11 here; any other int can be assigned directly.
     */
    public int type =0;

    /**
     * Nested message fields stay null until set or parsed. Null means absent, and an absent field
     * is neither written nor counted.
     */
    public ItemEntry header = null;

    public EventRecord payload = null;

    public FlagSetMessage settings = null;

    public TypedValueMessage profile = null;

    public StatusInfo summary = null;

    public KindInfo counters = null;

    public String title = "";

    public SortOrder2 details = null;

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GameSnapshot)) {
            return false;
        }

        final GameSnapshot t = (GameSnapshot)o;

        if (type != t.type) {
            return false;
        }

        // Each reference is compared null-safely: two nulls match, a null against a non-null does
        // not, and otherwise the nested message's own equals decides.
        if (header == null) {
            if (t.header != null) {
                return false;
            }
        } else if (!header.equals(t.header)) {
            return false;
        }

        if (payload == null) {
            if (t.payload != null) {
                return false;
            }
        } else if (!payload.equals(t.payload)) {
            return false;
        }

        if (settings == null) {
            if (t.settings != null) {
                return false;
            }
        } else if (!settings.equals(t.settings)) {
            return false;
        }

        if (profile == null) {
            if (t.profile != null) {
                return false;
            }
        } else if (!profile.equals(t.profile)) {
            return false;
        }

        if (summary == null) {
            if (t.summary != null) {
                return false;
            }
        } else if (!summary.equals(t.summary)) {
            return false;
        }

        if (counters == null) {
            if (t.counters != null) {
                return false;
            }
        } else if (!counters.equals(t.counters)) {
            return false;
        }

        if (title == null) {
            if (t.title != null) {
                return false;
            }
        } else if (!title.equals(t.title)) {
            return false;
        }

        if (details == null) {
            if (t.details != null) {
                return false;
            }
        } else if (!details.equals(t.details)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 17;

        // Integer.valueOf(type).hashCode() equals type itself, so this step gives 31 * 17 + type,
        // e.g. 527 + 3 = 530 for type 3.
        result = 31 * result + Integer.valueOf(type).hashCode();

        result = 31 * result +  (header == null ? 0 : header.hashCode());

        result = 31 * result +  (payload == null ? 0 : payload.hashCode());

        result = 31 * result +  (settings == null ? 0 : settings.hashCode());

        result = 31 * result +  (profile == null ? 0 : profile.hashCode());

        result = 31 * result +  (summary == null ? 0 : summary.hashCode());

        result = 31 * result +  (counters == null ? 0 : counters.hashCode());

        result = 31 * result +  (title == null ? 0 : title.hashCode());

        result = 31 * result +  (details == null ? 0 : details.hashCode());

        return result;
    }

    @Override
    public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        if (type != 0) {

            output.writeInt32(1, type);
        }
        // writeMessage puts tag 18, then the nested size as a varint, then the nested bytes. That
        // length comes from the size computed for header, so header's writeTo and
        // computeSerializedSize must agree.
        if (header != null) {

            output.writeMessage(2, header);
        }
        if (payload != null) {

            output.writeMessage(3, payload);
        }
        if (settings != null) {

            output.writeMessage(4, settings);
        }
        if (profile != null) {

            output.writeMessage(5, profile);
        }
        if (summary != null) {

            output.writeMessage(6, summary);
        }
        if (counters != null) {

            output.writeMessage(7, counters);
        }
        if (!title.equals("")) {

            output.writeString(8, title);
        }
        if (details != null) {

            output.writeMessage(9, details);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Starts from the base class's contribution, matching the super.writeTo call at the end of
        // writeTo.
        int __size = super.computeSerializedSize();
        if (type != 0) {
            __size += CodedOutputByteBufferNano.computeInt32Size(1, type);
        }
        if (header != null) {
            // computeMessageSize counts the tag, the length prefix and the nested message's own
            // size. For a 5-byte nested message under field 2 that is 1 + 1 + 5 = 7.
            __size += CodedOutputByteBufferNano.computeMessageSize(2, header);
        }
        if (payload != null) {
            __size += CodedOutputByteBufferNano.computeMessageSize(3, payload);
        }
        if (settings != null) {
            __size += CodedOutputByteBufferNano.computeMessageSize(4, settings);
        }
        if (profile != null) {
            __size += CodedOutputByteBufferNano.computeMessageSize(5, profile);
        }
        if (summary != null) {
            __size += CodedOutputByteBufferNano.computeMessageSize(6, summary);
        }
        if (counters != null) {
            __size += CodedOutputByteBufferNano.computeMessageSize(7, counters);
        }
        if (!title.equals("")) {
            __size += CodedOutputByteBufferNano.computeStringSize(8, title);
        }
        if (details != null) {
            __size += CodedOutputByteBufferNano.computeMessageSize(9, details);
        }
        return __size;
    }

    @Override
    public MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Tag 8 is field 1 as a varint. Tags 18 through 74 are fields 2 to 9 as
            // length-delimited, e.g. 74 = (9 << 3) | 2.
            final int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    // Reading the value first keeps the stream positioned after the varint,
                    // whether or not the value falls in 0 to 11.
                    final int value = input.readInt32();
                    // Values outside the known range leave the field unchanged.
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
                            this.type = value;
                            break;
                    }

                    break;
                }
                case 18:
                    if (header == null) {
                        header = new ItemEntry();
                    }
                    input.readMessage(header);

                    break;
                case 26:
                    // A nested field seen more than once is merged into the same instance, so
                    // later occurrences update only the fields they carry.
                    if (payload == null) {
                        payload = new EventRecord();
                    }
                    input.readMessage(payload);

                    break;
                case 34:
                    if (settings == null) {
                        settings = new FlagSetMessage();
                    }
                    input.readMessage(settings);

                    break;
                case 42:
                    if (profile == null) {
                        profile = new TypedValueMessage();
                    }
                    input.readMessage(profile);

                    break;
                case 50:
                    if (summary == null) {
                        summary = new StatusInfo();
                    }
                    input.readMessage(summary);

                    break;
                case 58:
                    if (counters == null) {
                        counters = new KindInfo();
                    }
                    input.readMessage(counters);

                    break;
                case 66:
                    // Unlike the nested messages, a repeated title simply replaces the earlier
                    // value, so the last one wins.
                    title = input.readString();

                    break;
                case 74:
                    if (details == null) {
                        details = new SortOrder2();
                    }
                    input.readMessage(details);

                    break;
            }
        }
    }

    public GameSnapshot() {
        // -1 tells the base class that no serialized size has been cached yet.
        cachedSize = -1;
    }
}
