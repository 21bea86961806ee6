/*
 * Policy is a protobuf nano message of one boolean and five integer settings. mergeFrom accepts
 * any value for priority and scope, but keeps mode and strategy only in 0 to 4 and level only in 0
 * to 6; an out-of-range number leaves the field at its prior value. writeTo and
 * computeSerializedSize both skip fields at 0 or false, which keeps the computed size in step with
 * the output. equals and hashCode cover all six fields.
 */
package com.google.ag.logging.event;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Policy extends MessageNano {
    public boolean enabled;
    public int priority;
    public int scope;
    public int mode;
    public int strategy;
    public int level;

    public Policy() {
        enabled = false;
        priority = 0;
        scope = 0;
        mode = 0;
        strategy = 0;
        level = 0;
        // -1 marks the serialized size as not yet computed, which is what MessageNano expects of a
        // fresh instance.
        cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            // Holds a decoded number until it passes the range check for mode, strategy or level.
            int value;
            switch (tag) {
                case 0:
                    break;
                // Tags 8 through 48 step by 8 because they are fields 1 to 6, each with wire type
                // 0 (varint): (field << 3) | 0.
                case 8:
                    enabled = input.d();
                    continue;
                case 16:
                    priority = input.i();
                    continue;
                case 24:
                    scope = input.i();
                    continue;
                case 32:
                    // Values outside the known range are ignored.
                    value = input.i();
                    // The cases fall through to one assignment, so a wire value of 7 for mode is
                    // read and then dropped, and mode keeps whatever it held.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            mode = value;
                    }
                    continue;
                case 40:
                    value = input.i();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            strategy = value;
                    }
                    continue;
                // level accepts a wider range than mode and strategy: 0 through 6.
                case 48:
                    value = input.i();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            level = value;
                    }
                    continue;
                default:
                    if (!WireFormatNano.a(input, tag)) {
                        break;
                    }
                    continue;
            }

            return this;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if (obj == this) {
            result = true;
        } else if (!(obj instanceof Policy)) {
            result = false;
        } else {
            Policy other = (Policy) obj;
            // Fields are compared in declaration order, and the first mismatch yields false.
            if (enabled != other.enabled) {
                result = false;
            } else if (priority != other.priority) {
                result = false;
            } else if (scope != other.scope) {
                result = false;
            } else if (mode != other.mode) {
                result = false;
            } else if (strategy != other.strategy) {
                result = false;
            } else {
                result = level == other.level;
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        int hash;
        if (enabled) {
            hash = 1231;
        } else {
            hash = 1237;
        }

        // The hash starts from 1231 or 1237 (Boolean.hashCode of the flag), and each int is folded
        // in as hash * 31 + field. An all-default instance gives 1764 * 31^5, wrapped to int.
        return ((((((hash + 527) * 31 + this.priority) * 31 + this.scope) * 31 + this.mode)
                * 31 + this.strategy) * 31) + this.level;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (enabled) {
            output.writeBool(1, enabled);
        }

        if (priority != 0) {
            output.a(2, priority);
        }

        if (scope != 0) {
            output.a(3, scope);
        }

        // Only nonzero values are written, so a mode of 0 and an absent field 4 decode the same
        // way.
        if (mode != 0) {
            output.a(4, mode);
        }

        if (strategy != 0) {
            output.a(5, strategy);
        }

        if (level != 0) {
            output.a(6, level);
        }

        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int serialized = 0;
        serialized = super.computeSerializedSize();
        // The + 1 counts the one-byte varint of a true boolean.
        if (enabled) {
            serialized = serialized + (CodedOutputByteBufferNano.c(1) + 1);
        }

        if (priority != 0) {
            serialized += CodedOutputByteBufferNano.f(2, priority);
        }

        if (scope != 0) {
            serialized += CodedOutputByteBufferNano.f(3, scope);
        }

        if (mode != 0) {
            serialized += CodedOutputByteBufferNano.f(4, mode);
        }

        if (strategy != 0) {
            serialized += CodedOutputByteBufferNano.f(5, strategy);
        }

        if (level != 0) {
            serialized += CodedOutputByteBufferNano.f(6, level);
        }

        return serialized;
    }

}
