/*
 * Holds a summary record as a protobuf nano message: two optional booleans, a list of ChoiceValue
 * options, an optional long version and an optional Meta status. mergeFrom reads tags until it
 * gets 0 or storeUnknownField returns false. It replaces the scalars with each new occurrence,
 * appends options to the current array, and merges repeated status tags into one Meta. writeTo
 * emits fields 1 to 5 in number order, and computeSerializedSize counts the same fields under the
 * same null checks, so its total matches the bytes written. equals and hashCode compare all five
 * fields and the retained unknown fields.
 */
package com.google.messages2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ItemSummary extends ExtendableMessageNano {
    public Boolean enabled = null;
    /**
     * Uses the shared empty array as its start, so the grow step in mergeFrom begins copying from
     * zero elements.
     */
    public ChoiceValue[] options = ChoiceValue.emptyArray();
    public Long version = null;
    public Boolean active = null;
    public Meta status = null;

    public ItemSummary() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            if (tag != 0) {
                if (tag == 8) {
                    // Tags 8 and 32 are varint fields 1 and 4, which hold the enabled and active
                    // flags.
                    this.enabled = Boolean.valueOf(input.d());
                } else if (tag == 18) {
                    int length = WireFormatNano.b(input, 18);
                    ChoiceValue[] old = this.options;
                    int i = old == null ? 0 : old.length;
                    // Example: with no options yet and a returned count of 1, the loop body is
                    // skipped and the single element is read into slot 0 below it.
                    ChoiceValue[] fresh = new ChoiceValue[(i + length)];
                    if (i != 0) {
                        System.arraycopy(old, 0, fresh, 0, i);
                    }
                    while (i < fresh.length - 1) {
                        fresh[i] = new ChoiceValue();
                        input.readMessage(fresh[i]);
                        input.a();
                        i++;
                    }
                    fresh[i] = new ChoiceValue();
                    input.readMessage(fresh[i]);
                    this.options = fresh;
                } else if (tag == 24) {
                    this.version = Long.valueOf(input.j());
                } else if (tag == 32) {
                    this.active = Boolean.valueOf(input.d());
                } else if (tag == 42) {
                    // status is created only when its tag is first seen, and later tag-42
                    // occurrences merge into that same Meta.
                    if (this.status == null) {
                        this.status = new Meta();
                    }
                    input.readMessage(this.status);
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            } else {
                return this;
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ItemSummary)) {
            return false;
        }
        ItemSummary other = (ItemSummary) o;
        Boolean bool = this.enabled;
        if (bool == null) {
            if (other.enabled != null) {
                return false;
            }
        } else if (!bool.equals(other.enabled)) {
            return false;
        }
        if (!InternalNano.equals(this.options, other.options)) {
            return false;
        }
        Long l = this.version;
        if (l == null) {
            if (other.version != null) {
                return false;
            }
        } else if (!l.equals(other.version)) {
            return false;
        }
        Boolean bool2 = this.active;
        if (bool2 == null) {
            if (other.active != null) {
                return false;
            }
        } else if (!bool2.equals(other.active)) {
            return false;
        }
        Meta meta = this.status;
        if (meta == null) {
            if (other.status != null) {
                return false;
            }
        } else if (!meta.equals(other.status)) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        Boolean bool = this.enabled;
        int i = 0;
        int result = ((bool == null ? 0 : bool.hashCode()) + 527) * 31;
        Long l = this.version;
        // Starting from (enabled + 527) * 31, options, version, active and status are each added
        // and then multiplied by 31; a null field adds 0, while equals still separates null from
        // set values.
        int result2 = (((result + InternalNano.hashCode(this.options)) * 31) + (l == null ? 0 : l.hashCode())) * 31;
        Boolean bool2 = this.active;
        Meta meta = this.status;
        if (meta != null) {
            i = meta.hashCode();
        }
        return ((((result2 + (bool2 == null ? 0 : bool2.hashCode())) * 31) + i) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        Boolean bool = this.enabled;
        if (bool != null) {
            // Field numbers go out in ascending order, 1 through 5, then the unknown fields
            // through the superclass call.
            output.writeBool(1, bool.booleanValue());
        }
        ChoiceValue[] choiceValueArr = this.options;
        if (!(choiceValueArr == null || choiceValueArr.length <= 0)) {
            int i = 0;
            while (true) {
                ChoiceValue[] choiceValueArr2 = this.options;
                if (i >= choiceValueArr2.length) {
                    break;
                }
                ChoiceValue element = choiceValueArr2[i];
                if (element != null) {
                    output.a(2, element);
                }
                i++;
            }
        }
        Long l = this.version;
        if (l != null) {
            output.a(3, l.longValue());
        }
        Boolean bool2 = this.active;
        if (bool2 != null) {
            output.writeBool(4, bool2.booleanValue());
        }
        Meta meta = this.status;
        if (meta != null) {
            output.a(5, meta);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.enabled != null) {
            // The + 1 is the single varint byte that a boolean value takes on the wire, on top of
            // the field 1 key.
            size += CodedOutputByteBufferNano.c(1) + 1;
        }
        ChoiceValue[] choiceValueArr = this.options;
        if (choiceValueArr != null && choiceValueArr.length > 0) {
            int i = 0;
            while (true) {
                ChoiceValue[] choiceValueArr2 = this.options;
                if (i >= choiceValueArr2.length) {
                    break;
                }
                ChoiceValue element = choiceValueArr2[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.b(2, element);
                }
                i++;
            }
        }
        Long l = this.version;
        if (l != null) {
            size += CodedOutputByteBufferNano.e(3, l.longValue());
        }
        Boolean bool = this.active;
        if (bool != null) {
            // Field 4 gets the same one-byte cost for its boolean value.
            size += CodedOutputByteBufferNano.c(4) + 1;
        }
        Meta meta = this.status;
        if (meta != null) {
            // status is the last field, so its size returns directly; with no status, the running
            // total is returned.
            return size + CodedOutputByteBufferNano.b(5, meta);
        }
        return size;
    }
}
