/*
 * Holds three optional strings, an optional restricted integer and three optional nested messages
 * (ReportSection, ReportTarget, Payload), converting them to and from protobuf wire format.
 * mergeFrom fills fields as tags arrive, decoding nested messages into existing instances when
 * present. writeTo emits non-null fields in field-number order, and computeSerializedSize must
 * count the same fields. equals and hashCode cover all seven fields in one order and defer to the
 * nested messages' own equals and hashCode.
 */
package com.google.ag.a.b.a.rpc;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ReportInfo extends MessageNano {
    /**
     * Shared zero-length array returned by emptyArray, created on first request.
     */
    private static volatile ReportInfo[] EMPTY;
    public String name = null;
    public String description = null;
    public String url = null;
    public Integer kind = null;
    public ReportSection section = null;
    public ReportTarget target = null;
    public Payload range = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            // Tags encode field number times 8 plus wire type. 10 is field 1 length-delimited, 48
            // is field 6 varint, and 58, 66 and 74 are length-delimited fields 7, 8 and 9.
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    this.name = input.e();
                    continue;
                case 34:
                    this.description = input.e();
                    continue;
                case 42:
                    this.url = input.e();
                    continue;
                case 48:
                    int value = input.i();
                    // Values outside the known range are ignored.
                    switch (value) {
                        case 0:
                        case 1:
                            this.kind = Integer.valueOf(value);
                            // This continue, and the one for other values, resumes the outer while
                            // loop. An unlisted value keeps kind's previous value: a 7 read after
                            // a 1 leaves 1, and kind stays null if never set.
                            continue;
                        default:
                            continue;
                    }
                case 58:
                    // A repeated occurrence merges into the existing section instead of replacing
                    // it, so later fields overlay earlier ones; the same holds for target and
                    // range below.
                    if (this.section == null) {
                        this.section = new ReportSection();
                    }
                    input.readMessage(this.section);
                    continue;
                case 66:
                    if (this.target == null) {
                        this.target = new ReportTarget();
                    }
                    input.readMessage(this.target);
                    continue;
                case 74:
                    if (this.range == null) {
                        this.range = new Payload();
                    }
                    input.readMessage(this.range);
                    continue;
                default:
                    // Skip unknown fields; stop when one cannot be skipped.
                    if (!WireFormatNano.a(input, tag)) {
                        break;
                    }
                    continue;
            }
            // Reached on tag 0 or when a field cannot be skipped.
            return this;
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.name != null) {
            output.writeString(1, this.name);
        }
        if (this.description != null) {
            output.writeString(4, this.description);
        }
        if (this.url != null) {
            output.writeString(5, this.url);
        }
        if (this.kind != null) {
            output.a(6, this.kind.intValue());
        }
        if (this.section != null) {
            output.a(7, this.section);
        }
        if (this.target != null) {
            output.a(8, this.target);
        }
        if (this.range != null) {
            output.a(9, this.range);
        }
        // Base class output comes after all declared fields.
        super.writeTo(output);
    }

    /**
     * Lazy, double-checked creation of one shared zero-length array. The volatile field publishes
     * it to threads that skip the lock.
     */
    public static ReportInfo[] emptyArray() {
        if (EMPTY == null) {
            synchronized (InternalNano.a) {
                if (EMPTY == null) {
                    EMPTY = new ReportInfo[0];
                }
            }
        }
        return EMPTY;
    }

    public ReportInfo() {
        // cachedSize of -1 means no size has been computed yet.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ReportInfo)) {
            return false;
        }
        ReportInfo other = (ReportInfo) object;
        if (this.name == null) {
            if (other.name != null) {
                return false;
            }
        } else if (!this.name.equals(other.name)) {
            return false;
        }
        if (this.description == null) {
            if (other.description != null) {
                return false;
            }
        } else if (!this.description.equals(other.description)) {
            return false;
        }
        if (this.url == null) {
            if (other.url != null) {
                return false;
            }
        } else if (!this.url.equals(other.url)) {
            return false;
        }
        if (this.kind == null) {
            if (other.kind != null) {
                return false;
            }
        } else if (!this.kind.equals(other.kind)) {
            return false;
        }
        // Nested messages compare through their own equals, so two separately built sections with
        // equal contents match.
        if (this.section == null) {
            if (other.section != null) {
                return false;
            }
        } else if (!this.section.equals(other.section)) {
            return false;
        }
        if (this.target == null) {
            if (other.target != null) {
                return false;
            }
        } else if (!this.target.equals(other.target)) {
            return false;
        }
        if (this.range == null) {
            if (other.range != null) {
                return false;
            }
            return true;
        } else if (this.range.equals(other.range)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int hashCode;
        int i = 0;
        // Seed 527 is 17 times 31. Each following field adds its hash, or 0 when null, and the sum
        // is then multiplied by 31. kind contributes its int value, which equals Integer.hashCode
        // for the same value.
        int hashCode2 = ((this.name == null ? 0 : this.name.hashCode()) + 527) * 31;
        if (this.description == null) {
            hashCode = 0;
        } else {
            hashCode = this.description.hashCode();
        }
        hashCode = (((hashCode2 + hashCode) * 31) + (this.url == null ? 0 : this.url.hashCode())) * 31;
        if (this.kind == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = this.kind.intValue();
        }
        hashCode = (hashCode + hashCode2) * 31;
        hashCode = (hashCode + (this.section == null ? 0 : this.section.hashCode())) * 31;
        hashCode2 = (hashCode + (this.target == null ? 0 : this.target.hashCode())) * 31;
        if (this.range != null) {
            i = this.range.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.name != null) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.name);
        }
        if (this.description != null) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.description);
        }
        if (this.url != null) {
            size += CodedOutputByteBufferNano.computeStringSize(5, this.url);
        }
        if (this.kind != null) {
            size += CodedOutputByteBufferNano.f(6, this.kind.intValue());
        }
        if (this.section != null) {
            size += CodedOutputByteBufferNano.b(7, this.section);
        }
        if (this.target != null) {
            size += CodedOutputByteBufferNano.b(8, this.target);
        }
        // range is the last field, so its size, when present, is added on return.
        return this.range != null ? size + CodedOutputByteBufferNano.b(9, this.range) : size;
    }
}
