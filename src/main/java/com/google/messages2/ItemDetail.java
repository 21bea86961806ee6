/*
 * Describes one item as a protobuf nano message: an optional ClientOptions header, a list of
 * ModeValue refs, an optional long timestamp, an optional integer count and an optional kind
 * limited to 0 through 4. mergeFrom loops over tags until it gets 0 or storeUnknownField returns
 * false. It merges the header in place, appends refs, and overwrites the scalar fields with each
 * occurrence. writeTo and computeSerializedSize visit fields 1 to 5 in the same order with the
 * same null checks. equals and hashCode compare the same five fields plus the retained unknown
 * fields.
 */
package com.google.messages2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ItemDetail extends ExtendableMessageNano {
    public ClientOptions header = null;
    /**
     * Defaults to ModeValue's shared empty array, so a fresh instance writes no refs.
     */
    public ModeValue[] refs = ModeValue.emptyArray();
    public Long timestamp = null;
    public Integer count = null;
    public Integer kind = null;

    public ItemDetail() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            // Tags are the field number times 8 plus the wire type: 10 and 18 are length-delimited
            // fields 1 and 2, while 24, 32 and 40 are varint fields 3, 4 and 5.
            if (tag != 0) {
                if (tag == 10) {
                    if (this.header == null) {
                        this.header = new ClientOptions();
                    }
                    input.readMessage(this.header);
                } else if (tag == 18) {
                    int length = WireFormatNano.b(input, 18);
                    ModeValue[] old = this.refs;
                    int i = old == null ? 0 : old.length;
                    // Appends rather than replaces: if refs already holds 3 entries and the count
                    // is 2, the 5-slot array keeps slots 0 to 2 and fills slots 3 and 4 from the
                    // input.
                    ModeValue[] fresh = new ModeValue[(i + length)];
                    if (i != 0) {
                        System.arraycopy(old, 0, fresh, 0, i);
                    }
                    while (i < fresh.length - 1) {
                        fresh[i] = new ModeValue();
                        input.readMessage(fresh[i]);
                        input.a();
                        i++;
                    }
                    fresh[i] = new ModeValue();
                    input.readMessage(fresh[i]);
                    this.refs = fresh;
                } else if (tag == 24) {
                    this.timestamp = Long.valueOf(input.j());
                } else if (tag == 32) {
                    // Unlike kind, count is stored without any range check, and a later tag 32
                    // overwrites an earlier one.
                    this.count = Integer.valueOf(input.i());
                } else if (tag == 40) {
                    int value = input.i();
                    // values outside the known range are skipped
                    if (value == 0 || value == 1 || value == 2 || value == 3 || value == 4) {
                        this.kind = Integer.valueOf(value);
                    }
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
        if (!(o instanceof ItemDetail)) {
            return false;
        }
        ItemDetail other = (ItemDetail) o;
        ClientOptions clientOptions = this.header;
        if (clientOptions == null) {
            if (other.header != null) {
                return false;
            }
        } else if (!clientOptions.equals(other.header)) {
            return false;
        }
        if (!InternalNano.equals(this.refs, other.refs)) {
            return false;
        }
        Long l = this.timestamp;
        if (l == null) {
            if (other.timestamp != null) {
                return false;
            }
        } else if (!l.equals(other.timestamp)) {
            return false;
        }
        Integer num = this.count;
        if (num == null) {
            if (other.count != null) {
                return false;
            }
        } else if (!num.equals(other.count)) {
            return false;
        }
        Integer num2 = this.kind;
        if (num2 == null) {
            if (other.kind != null) {
                return false;
            }
        } else if (!num2.equals(other.kind)) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        ClientOptions clientOptions = this.header;
        int i = 0;
        int result = ((clientOptions == null ? 0 : clientOptions.hashCode()) + 527) * 31;
        Long l = this.timestamp;
        // The hash starts at (header + 527) * 31, then adds refs and timestamp, each followed by a
        // multiplication by 31; a null at any position adds 0.
        int result2 = (((result + InternalNano.hashCode(this.refs)) * 31) + (l == null ? 0 : l.hashCode())) * 31;
        Integer num = this.count;
        Integer num2 = this.kind;
        if (num2 != null) {
            // The raw int is used here, which equals Integer.hashCode for the same number, so the
            // result is the same as calling hashCode.
            i = num2.intValue();
        }
        return ((((result2 + (num == null ? 0 : num.hashCode())) * 31) + i) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.header != null) {
            output.a(1, this.header);
        }
        ModeValue[] modeValueArr = this.refs;
        if (!(modeValueArr == null || modeValueArr.length <= 0)) {
            int i = 0;
            while (true) {
                ModeValue[] modeValueArr2 = this.refs;
                if (i >= modeValueArr2.length) {
                    break;
                }
                ModeValue element = modeValueArr2[i];
                if (element != null) {
                    output.a(2, element);
                }
                i++;
            }
        }
        Long l = this.timestamp;
        if (l != null) {
            output.a(3, l.longValue());
        }
        Integer num = this.count;
        if (num != null) {
            output.a(4, num.intValue());
        }
        Integer num2 = this.kind;
        if (num2 != null) {
            output.a(5, num2.intValue());
        }
        // Unknown fields kept from parsing follow field 5 in the output.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.header != null) {
            size += CodedOutputByteBufferNano.b(1, this.header);
        }
        ModeValue[] modeValueArr = this.refs;
        if (modeValueArr != null && modeValueArr.length > 0) {
            int i = 0;
            while (true) {
                ModeValue[] modeValueArr2 = this.refs;
                if (i >= modeValueArr2.length) {
                    break;
                }
                ModeValue element = modeValueArr2[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.b(2, element);
                }
                i++;
            }
        }
        Long l = this.timestamp;
        if (l != null) {
            size += CodedOutputByteBufferNano.e(3, l.longValue());
        }
        Integer num = this.count;
        if (num != null) {
            size += CodedOutputByteBufferNano.f(4, num.intValue());
        }
        Integer num2 = this.kind;
        if (num2 != null) {
            // kind is the last field counted, so its size is returned directly; when kind is null,
            // the running total below is returned unchanged.
            return size + CodedOutputByteBufferNano.f(5, num2.intValue());
        }
        return size;
    }
}
