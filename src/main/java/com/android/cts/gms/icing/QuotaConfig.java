/*
 * Describes a quota as a four-field protobuf message, nested in IcingConfig2.limits. writeTo and
 * computeSerializedSize omit fields equal to the constructor defaults, where limit's default is
 * 20000 rather than zero, and mergeFrom restricts policy to 0 or 1.
 */
package com.android.cts.gms.icing;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class QuotaConfig extends MessageNano {

    public int policy;

    public boolean enabled;

    public boolean strict;

    public int limit;

    /**
     * A parser fills absent fields from these defaults, so the 20000 here must equal the value
     * writeTo and computeSerializedSize compare against, or an unwritten limit would parse back
     * differently.
     */
    public QuotaConfig() {
        this.policy = 0;
        this.limit = 20000;
        this.strict = false;
        this.enabled = false;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof QuotaConfig)) {
            return false;
        }
        QuotaConfig other = (QuotaConfig) obj;
        if (this.policy == other.policy && this.limit == other.limit && this.strict == other.strict
            && this.enabled == other.enabled) {
            return true;
        }
        return false;
    }

    /**
     * A default instance gives (0 + 527) * 31 = 16337, plus limit 20000 = 36337, times 31 =
     * 1126447, plus 1237 = 1127684, times 31 = 34958204, plus 1237 = 34959441.
     */
    @Override
    public final int hashCode() {
        return ((((((this.policy + 527) * 31) + this.limit) * 31) + (this.strict ? 1231 : 1237))
            * 31) + (this.enabled ? 1231 : 1237);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.policy != 0) {
            output.a(1, this.policy);
        }
        // limit is compared with 20000 rather than zero, so a limit of 0 is written explicitly.
        if (this.limit != 20000) {
            output.c(2, this.limit);
        }
        if (this.strict) {
            output.writeBool(3, this.strict);
        }
        if (this.enabled) {
            output.writeBool(4, this.enabled);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.policy != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.f(1, this.policy);
        }
        if (this.limit != 20000) {
            computeSerializedSize += CodedOutputByteBufferNano.g(2, this.limit);
        }
        if (this.strict) {
            computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(3) + 1;
        }
        if (this.enabled) {
            return computeSerializedSize + CodedOutputByteBufferNano.computeTagSize(4) + 1;
        }
        return computeSerializedSize;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int readTag = input.readTag();
            switch (readTag) {
                case 0:
                    return this;
                case 8:
                    // Unknown enum values are ignored.
                    int value = input.i();
                    // A parsed 3, for instance, leaves policy at its previous value, which is 0 on
                    // a fresh instance.
                    switch (value) {
                        case 0:
                        case 1:
                            this.policy = value;
                            break;
                        default:
                            break;
                    }
                    break;
                case 16:
                    // Any int is stored as read, including an explicitly sent 20000.
                    this.limit = input.i();
                    break;
                case 24:
                    this.strict = input.readBool();
                    break;
                case 32:
                    this.enabled = input.readBool();
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, readTag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
