/*
 * Holds four optional strings and two optional restricted integers, converting them to and from
 * protobuf wire format; ReportInfo nests one as its target. mergeFrom accepts only listed values
 * for the two integer fields. writeTo emits non-null fields in field-number order 1 to 6, and
 * computeSerializedSize must count the same fields under the same checks. equals and hashCode walk
 * all six fields in that order.
 */
package com.google.ag.a.b.a.rpc;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ReportTarget extends MessageNano {
    public String key = null;
    public Integer type = null;
    public String host = null;
    public String path = null;
    public String token = null;
    public Integer level = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            // Tags are field number times 8 plus wire type. 10, 26, 34 and 42 are length-delimited
            // fields 1, 3, 4 and 5; 16 and 48 are varint fields 2 and 6.
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    this.key = input.e();
                    continue;
                case 16:
                    int value = input.i();
                    // Values outside the known range are ignored.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                            // Values 0 to 5 are kept. Anything else leaves type as before: a 9
                            // read after a 2 keeps 2, and type stays null if never set.
                            this.type = Integer.valueOf(value);
                            continue;
                        default:
                            continue;
                    }
                case 26:
                    this.host = input.e();
                    continue;
                case 34:
                    this.path = input.e();
                    continue;
                case 42:
                    this.token = input.e();
                    continue;
                case 48:
                    // level accepts only 0, 1 and 2, and drops other values the same way. Each
                    // continue resumes the outer read loop.
                    int level = input.i();
                    switch (level) {
                        case 0:
                        case 1:
                        case 2:
                            this.level = Integer.valueOf(level);
                            continue;
                        default:
                            continue;
                    }
                default:
                    // Skip unknown fields; stop when one cannot be skipped.
                    if (!WireFormatNano.a(input, tag)) {
                        break;
                    }
                    continue;
            }
            // Reached on tag 0 or when an unknown field cannot be skipped.
            return this;
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // The order here, by field number, must line up with the size terms in
        // computeSerializedSize.
        if (this.key != null) {
            output.writeString(1, this.key);
        }
        if (this.type != null) {
            output.a(2, this.type.intValue());
        }
        if (this.host != null) {
            output.writeString(3, this.host);
        }
        if (this.path != null) {
            output.writeString(4, this.path);
        }
        if (this.token != null) {
            output.writeString(5, this.token);
        }
        if (this.level != null) {
            output.a(6, this.level.intValue());
        }
        super.writeTo(output);
    }

    public ReportTarget() {
        // -1 tells the base class no size has been computed yet.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ReportTarget)) {
            return false;
        }
        ReportTarget other = (ReportTarget) object;
        if (this.key == null) {
            if (other.key != null) {
                return false;
            }
        } else if (!this.key.equals(other.key)) {
            return false;
        }
        if (this.type == null) {
            if (other.type != null) {
                return false;
            }
        } else if (!this.type.equals(other.type)) {
            return false;
        }
        if (this.host == null) {
            if (other.host != null) {
                return false;
            }
        } else if (!this.host.equals(other.host)) {
            return false;
        }
        if (this.path == null) {
            if (other.path != null) {
                return false;
            }
        } else if (!this.path.equals(other.path)) {
            return false;
        }
        if (this.token == null) {
            if (other.token != null) {
                return false;
            }
        } else if (!this.token.equals(other.token)) {
            return false;
        }
        if (this.level == null) {
            if (other.level != null) {
                return false;
            }
            return true;
        } else if (this.level.equals(other.level)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int hashCode;
        // Seed 527 is 17 times 31. type and level fold in as their int values, which match
        // Integer.hashCode; null fields add 0.
        int hashCode2 = ((this.key == null ? 0 : this.key.hashCode()) + 527) * 31;
        if (this.type == null) {
            hashCode = 0;
        } else {
            hashCode = this.type.intValue();
        }
        hashCode = (((hashCode2 + hashCode) * 31) + (this.host == null ? 0 : this.host.hashCode())) * 31;
        hashCode = (hashCode + (this.path == null ? 0 : this.path.hashCode())) * 31;
        if (this.token == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = this.token.hashCode();
        }
        hashCode2 = (hashCode + hashCode2) * 31;
        // level is added last without a further multiplication, so it shifts the hash by its own
        // value: level 2 adds 2.
        return hashCode2 + (this.level == null ? 0 : this.level.intValue());
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.key != null) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.key);
        }
        if (this.type != null) {
            size += CodedOutputByteBufferNano.f(2, this.type.intValue());
        }
        if (this.host != null) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.host);
        }
        if (this.path != null) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.path);
        }
        if (this.token != null) {
            size += CodedOutputByteBufferNano.computeStringSize(5, this.token);
        }
        // level is the final field, so its size is added on return when set.
        return this.level != null ? size + CodedOutputByteBufferNano.f(6, this.level.intValue()) : size;
    }
}
