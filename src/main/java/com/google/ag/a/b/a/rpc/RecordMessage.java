/*
 * Models a protobuf nano message with three strings (fields 1 to 3), a boxed long (field 4) and a
 * boxed boolean (field 5). mergeFrom assigns each field as its tag arrives, and the last
 * occurrence wins. writeTo and computeSerializedSize must cover identical fields under identical
 * conditions, since the computed size sizes the output. equals and hashCode compare all five
 * fields in field-number order.
 */
package com.google.ag.a.b.a.rpc;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class RecordMessage extends MessageNano {
    public Boolean active;
    public String summary;
    public Long timestamp;
    public String title;
    public String url;

    /**
     * Tags 10, 18 and 26 are length-delimited fields 1 to 3; tags 32 and 40 are fields 4 and 5
     * with varint wire type. Tag 0 ends the loop, and an unknown tag is skipped unless
     * WireFormatNano reports false, which also ends it.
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
                case 18:
                    this.summary = input.readString();
                    break;
                case 26:
                    this.url = input.readString();
                    break;
                case 32:
                    // Field 4 is read by input.j() and emitted by output.b, with its size taken
                    // from CodedOutputByteBufferNano.f; changing one of these calls needs matching
                    // changes to the other two.
                    this.timestamp = Long.valueOf(input.j());
                    break;
                case 40:
                    this.active = Boolean.valueOf(input.readBool());
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Every field starts null, which means absent, and cachedSize -1 defers size computation to
     * first use.
     */
    public RecordMessage() {
        this.title = null;
        this.summary = null;
        this.url = null;
        this.timestamp = null;
        this.active = null;
        this.cachedSize = -1;
    }

    /**
     * Compares title, summary, url, timestamp and active in turn, each null-safe, so an unset
     * field equals only another unset field. Any mismatch ends at return false.
     */
    @Override
    public final boolean equals(Object o) {
        boolean z;
        boolean z2 = true;
        if (o == this) {
            return true;
        }
        if (o instanceof RecordMessage) {
            RecordMessage other = (RecordMessage) o;
            if (this.title == null) {
                z = other.title == null;
            } else {
                z = this.title.equals(other.title);
            }
            if (z) {
                if (this.summary == null) {
                    z = other.summary == null;
                } else {
                    z = this.summary.equals(other.summary);
                }
                if (z) {
                    if (this.url == null) {
                        z = other.url == null;
                    } else {
                        z = this.url.equals(other.url);
                    }
                    if (z) {
                        if (this.timestamp == null) {
                            z = other.timestamp == null;
                        } else {
                            z = this.timestamp.equals(other.timestamp);
                        }
                        if (z) {
                            if (this.active != null) {
                                z2 = this.active.equals(other.active);
                            } else if (other.active != null) {
                                z2 = false;
                            }
                            return z2;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Folds the fields in the order title, summary, url, timestamp, active as ((((527 + t) * 31 +
     * s) * 31 + u) * 31 + ts) * 31 + a, with each unset field contributing 0. The locals i and i2
     * swap roles between steps.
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
        if (this.summary == null) {
            i2 = 0;
        } else {
            i2 = this.summary.hashCode();
        }
        i = (i2 + i) * 31;
        if (this.url == null) {
            i2 = 0;
        } else {
            i2 = this.url.hashCode();
        }
        i2 = (i2 + i) * 31;
        if (this.timestamp == null) {
            i = 0;
        } else {
            i = this.timestamp.hashCode();
        }
        i = (i + i2) * 31;
        if (this.active == null) {
            i2 = 0;
        } else {
            i2 = this.active.hashCode();
        }
        return i + i2;
    }

    /**
     * title and summary are written unconditionally, with no null guard, while url, timestamp and
     * active are written only when set. computeSerializedSize applies the same conditions.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        output.writeString(1, this.title);
        output.writeString(2, this.summary);
        if (this.url != null) {
            output.writeString(3, this.url);
        }
        if (this.timestamp != null) {
            output.b(4, this.timestamp.longValue());
        }
        if (this.active != null) {
            output.writeBool(5, this.active.booleanValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = (super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.title)) + CodedOutputByteBufferNano.computeStringSize(2, this.summary);
        if (this.url != null) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.url);
        }
        if (this.timestamp != null) {
            size += CodedOutputByteBufferNano.f(4, this.timestamp.longValue());
        }
        if (this.active == null) {
            return size;
        }
        this.active.booleanValue();
        // a bool value takes a single byte after its tag
        return size + (CodedOutputByteBufferNano.computeTagSize(5) + 1);
    }
}
