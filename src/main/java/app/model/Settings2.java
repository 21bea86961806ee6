/*
 * Gathers eight nested messages and four scalars (level, timestamp, enabled, visible) into one
 * protocol buffer message using field numbers 1 to 7 and 9 to 13. mergeFrom creates each nested
 * message when its tag first appears and reuses it for later occurrences. writeTo emits only
 * fields that differ from their initial state, and computeSerializedSize repeats those conditions
 * so the size matches the output. equals and hashCode cover all twelve fields, relying on each
 * nested type's own equals and hashCode.
 */
package app.model;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class Settings2 extends MessageNano {
    public Report identity = null;
    public Details details = null;
    public DeviceInfo schedule = null;
    public Contact location = null;
    public Identity address = null;
    public Measurement contact = null;
    public Record record = null;
    public SearchResponse status = null;
    public int level = 0;
    public long timestamp = 0;
    public boolean enabled = false;
    /**
     * visible starts as true, unlike the other scalars, so writeTo emits field 13 only when it is
     * false, and a fresh instance that meets no tag 104 keeps true.
     */
    public boolean visible = true;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano source) throws IOException {
        while (true) {
            int tag = source.a();
            // Tags follow fieldNumber << 3 | wireType: 10 to 58 in steps of 8 are fields 1 to 7
            // and 74 is field 9, all length-delimited, while 80, 88, 96 and 104 are varint fields
            // 10 to 13. No case covers field 8, so a tag for it such as 66 goes to the default
            // branch.
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Each nested message is built only when its tag first appears, then handed to
                    // source.a; a repeat of the same tag reuses that instance rather than
                    // replacing it.
                    if (this.identity == null) {
                        this.identity = new Report();
                    }
                    source.a(this.identity);
                    break;
                case 18:
                    if (this.details == null) {
                        this.details = new Details();
                    }
                    source.a(this.details);
                    break;
                case 26:
                    if (this.schedule == null) {
                        this.schedule = new DeviceInfo();
                    }
                    source.a(this.schedule);
                    break;
                case 34:
                    if (this.location == null) {
                        this.location = new Contact();
                    }
                    source.a(this.location);
                    break;
                case 42:
                    if (this.address == null) {
                        this.address = new Identity();
                    }
                    source.a(this.address);
                    break;
                case 50:
                    if (this.contact == null) {
                        this.contact = new Measurement();
                    }
                    source.a(this.contact);
                    break;
                case 58:
                    if (this.record == null) {
                        this.record = new Record();
                    }
                    source.a(this.record);
                    break;
                case 74:
                    if (this.status == null) {
                        this.status = new SearchResponse();
                    }
                    source.a(this.status);
                    break;
                case 80:
                    // level is an int and timestamp a long, each read from a varint; as elsewhere,
                    // a repeated tag overwrites the earlier value.
                    this.level = source.i();
                    break;
                case 88:
                    this.timestamp = source.j();
                    break;
                case 96:
                    this.enabled = source.d();
                    break;
                case 104:
                    this.visible = source.d();
                    break;
                default:
                    if (!WireFormatNano.a(source, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public Settings2() {
        // cachedSize of -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Settings2)) {
            return false;
        }
        Settings2 settings2 = (Settings2) o;
        if (this.identity == null) {
            if (settings2.identity != null) {
                return false;
            }
        } else if (!this.identity.equals(settings2.identity)) {
            return false;
        }
        if (this.details == null) {
            if (settings2.details != null) {
                return false;
            }
        } else if (!this.details.equals(settings2.details)) {
            return false;
        }
        if (this.schedule == null) {
            if (settings2.schedule != null) {
                return false;
            }
        } else if (!this.schedule.equals(settings2.schedule)) {
            return false;
        }
        if (this.location == null) {
            if (settings2.location != null) {
                return false;
            }
        } else if (!this.location.equals(settings2.location)) {
            return false;
        }
        if (this.address == null) {
            if (settings2.address != null) {
                return false;
            }
        } else if (!this.address.equals(settings2.address)) {
            return false;
        }
        if (this.contact == null) {
            if (settings2.contact != null) {
                return false;
            }
        } else if (!this.contact.equals(settings2.contact)) {
            return false;
        }
        if (this.record == null) {
            if (settings2.record != null) {
                return false;
            }
        } else if (!this.record.equals(settings2.record)) {
            return false;
        }
        if (this.status == null) {
            if (settings2.status != null) {
                return false;
            }
        } else if (!this.status.equals(settings2.status)) {
            return false;
        }
        // The four scalars are compared only after all eight nested fields match; timestamp is a
        // long, compared with ==.
        if (this.level == settings2.level && this.timestamp == settings2.timestamp && this.enabled == settings2.enabled && this.visible == settings2.visible) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Nested fields are folded in declaration order from the seed 527, a null one adding 0;
        // hashCode2 continues the same h * 31 + x chain through record, status and level.
        int hashCode = ((this.contact == null ? 0 : this.contact.hashCode()) + (((this.address == null ? 0 : this.address.hashCode()) + (((this.location == null ? 0 : this.location.hashCode()) + (((this.schedule == null ? 0 : this.schedule.hashCode()) + (((this.details == null ? 0 : this.details.hashCode()) + (((this.identity == null ? 0 : this.identity.hashCode()) + 527) * 31)) * 31)) * 31)) * 31)) * 31)) * 31;
        int hashCode2 = ((((this.record == null ? 0 : this.record.hashCode()) + hashCode) * 31 + (this.status == null ? 0 : this.status.hashCode())) * 31) + this.level;
        // timestamp contributes its xor-folded halves as Long.hashCode does, and each boolean 1231
        // or 1237 as Boolean.hashCode does, so changing visible alone changes the final value by
        // 6.
        return (((((hashCode2 * 31) + ((int) (this.timestamp ^ (this.timestamp >>> 32)))) * 31) + (this.enabled ? 1231 : 1237)) * 31) + (this.visible ? 1231 : 1237);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.identity != null) {
            output.a(1, this.identity);
        }
        if (this.details != null) {
            output.a(2, this.details);
        }
        if (this.schedule != null) {
            output.a(3, this.schedule);
        }
        if (this.location != null) {
            output.a(4, this.location);
        }
        if (this.address != null) {
            output.a(5, this.address);
        }
        if (this.contact != null) {
            output.a(6, this.contact);
        }
        if (this.record != null) {
            output.a(7, this.record);
        }
        // Numbering goes from 7 to 9 here, the same as in mergeFrom and computeSerializedSize.
        if (this.status != null) {
            output.a(9, this.status);
        }
        if (this.level != 0) {
            output.a(10, this.level);
        }
        if (this.timestamp != 0) {
            output.b(11, this.timestamp);
        }
        if (this.enabled) {
            output.a(12, this.enabled);
        }
        // Inverted test: visible is written only when false, because true is its initial value.
        if (!this.visible) {
            output.a(13, this.visible);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Each branch below mirrors one in writeTo; a nested message adds what
        // CodedOutputByteBufferNano.b reports for it, and a boolean adds what
        // CodedOutputByteBufferNano.c reports for its field number plus one byte for the value.
        int size = super.computeSerializedSize();
        if (this.identity != null) {
            size += CodedOutputByteBufferNano.b(1, this.identity);
        }
        if (this.details != null) {
            size += CodedOutputByteBufferNano.b(2, this.details);
        }
        if (this.schedule != null) {
            size += CodedOutputByteBufferNano.b(3, this.schedule);
        }
        if (this.location != null) {
            size += CodedOutputByteBufferNano.b(4, this.location);
        }
        if (this.address != null) {
            size += CodedOutputByteBufferNano.b(5, this.address);
        }
        if (this.contact != null) {
            size += CodedOutputByteBufferNano.b(6, this.contact);
        }
        if (this.record != null) {
            size += CodedOutputByteBufferNano.b(7, this.record);
        }
        if (this.status != null) {
            size += CodedOutputByteBufferNano.b(9, this.status);
        }
        if (this.level != 0) {
            size += CodedOutputByteBufferNano.f(10, this.level);
        }
        if (this.timestamp != 0) {
            size += CodedOutputByteBufferNano.f(11, this.timestamp);
        }
        if (this.enabled) {
            size += CodedOutputByteBufferNano.c(12) + 1;
        }
        if (!this.visible) {
            return size + CodedOutputByteBufferNano.c(13) + 1;
        }
        return size;
    }
}
