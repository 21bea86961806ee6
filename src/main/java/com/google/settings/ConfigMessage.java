/*
 * Holds a settings record as a nano protocol buffer message with twenty-six fields: twenty-five
 * nullable single values, where null means absent, and one repeated int array. writeTo emits every
 * non-null field in ascending field-number order and then calls the superclass writeTo.
 * computeSerializedSize must total exactly the same fields, so the two always have to change
 * together. mergeFrom reads tags in a loop, assigns each known field, and hands any other tag to
 * storeUnknownField. equals and hashCode cover every field plus the unknown-field data, so a new
 * field has to be added to all five methods.
 */
package com.google.settings;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ConfigMessage extends ExtendableMessageNano
{
    /**
     * Each nullable field stays null until assigned or parsed. writeTo and computeSerializedSize
     * skip null fields, and in equals a null field matches only a null field.
     */
    public Integer type = null;
    public Boolean enabled = null;
    public Float ratio = null;
    /**
     * Repeated field 3. mergeFrom never grows this array in place: it builds a new array, copies
     * the old values to the front and then reassigns the field.
     */
    public int[] codes = WireFormatNano.a;
    public String name = null;
    public String label = null;
    public String description = null;
    public Integer count = null;
    public Float scale = null;
    public Integer limit = null;
    public String url = null;
    public String path = null;
    public Float threshold = null;
    public String token = null;
    /**
     * Through parsing, sizeMode, fitMode and alignMode only ever receive 0 to 3, because mergeFrom
     * drops other wire values; direct assignment is not checked.
     */
    public Integer sizeMode = null;
    public Integer fitMode = null;
    public Integer alignMode = null;
    public Integer width = null;
    public Float opacity = null;
    public String title = null;
    public Integer top = null;
    public Integer left = null;
    public Integer depth = null;
    public Float weight = null;
    /**
     * Field 25, read back under tag 200 (25 shifted left by three, wire type 0).
     */
    public Long timestamp = null;
    public Boolean visible = null;
    
    /**
     * cachedSize starts at -1, so no serialized size is held yet; unknownFieldData starts null
     * until parsing stores an unrecognized tag.
     */
    public ConfigMessage() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Compares field by field: two nulls match, a null against a non-null fails, and otherwise
        // equals decides. The array goes through InternalNano.a, and the unknown-field data must
        // also match. A message with the same values but a different class, or a subclass of a
        // different type, fails the instanceof check.
        return o == this || (o instanceof ConfigMessage && ((this.type == null) ? (((ConfigMessage)o).type == null) : this.type.equals(((ConfigMessage)o).type)) && ((this.enabled == null) ? (((ConfigMessage)o).enabled == null) : this.enabled.equals(((ConfigMessage)o).enabled)) && ((this.ratio == null) ? (((ConfigMessage)o).ratio == null) : this.ratio.equals(((ConfigMessage)o).ratio)) && InternalNano.a(this.codes, ((ConfigMessage)o).codes) && ((this.name == null) ? (((ConfigMessage)o).name == null) : this.name.equals(((ConfigMessage)o).name)) && ((this.label == null) ? (((ConfigMessage)o).label == null) : this.label.equals(((ConfigMessage)o).label)) && ((this.description == null) ? (((ConfigMessage)o).description == null) : this.description.equals(((ConfigMessage)o).description)) && ((this.count == null) ? (((ConfigMessage)o).count == null) : this.count.equals(((ConfigMessage)o).count)) && ((this.scale == null) ? (((ConfigMessage)o).scale == null) : this.scale.equals(((ConfigMessage)o).scale)) && ((this.limit == null) ? (((ConfigMessage)o).limit == null) : this.limit.equals(((ConfigMessage)o).limit)) && ((this.url == null) ? (((ConfigMessage)o).url == null) : this.url.equals(((ConfigMessage)o).url)) && ((this.path == null) ? (((ConfigMessage)o).path == null) : this.path.equals(((ConfigMessage)o).path)) && ((this.threshold == null) ? (((ConfigMessage)o).threshold == null) : this.threshold.equals(((ConfigMessage)o).threshold)) && ((this.token == null) ? (((ConfigMessage)o).token == null) : this.token.equals(((ConfigMessage)o).token)) && ((this.sizeMode == null) ? (((ConfigMessage)o).sizeMode == null) : this.sizeMode.equals(((ConfigMessage)o).sizeMode)) && ((this.fitMode == null) ? (((ConfigMessage)o).fitMode == null) : this.fitMode.equals(((ConfigMessage)o).fitMode)) && ((this.alignMode == null) ? (((ConfigMessage)o).alignMode == null) : this.alignMode.equals(((ConfigMessage)o).alignMode)) && ((this.width == null) ? (((ConfigMessage)o).width == null) : this.width.equals(((ConfigMessage)o).width)) && ((this.opacity == null) ? (((ConfigMessage)o).opacity == null) : this.opacity.equals(((ConfigMessage)o).opacity)) && ((this.title == null) ? (((ConfigMessage)o).title == null) : this.title.equals(((ConfigMessage)o).title)) && ((this.top == null) ? (((ConfigMessage)o).top == null) : this.top.equals(((ConfigMessage)o).top)) && ((this.left == null) ? (((ConfigMessage)o).left == null) : this.left.equals(((ConfigMessage)o).left)) && ((this.depth == null) ? (((ConfigMessage)o).depth == null) : this.depth.equals(((ConfigMessage)o).depth)) && ((this.weight == null) ? (((ConfigMessage)o).weight == null) : this.weight.equals(((ConfigMessage)o).weight)) && ((this.timestamp == null) ? (((ConfigMessage)o).timestamp == null) : this.timestamp.equals(((ConfigMessage)o).timestamp)) && ((this.visible == null) ? (((ConfigMessage)o).visible == null) : this.visible.equals(((ConfigMessage)o).visible)) && this.unknownFieldDataEquals((ConfigMessage)o));
    }
    
    @Override
    public final int hashCode() {
        // Starts from 527 (17 times 31), then for each field multiplies by 31 and adds that
        // field's hash, counting null as 0. The order must stay fixed, or equal messages built by
        // different code would still hash alike but values would shift. For the three mode fields
        // intValue equals Integer.hashCode, so they behave the same as the other Integer fields.
        return ((((((((((((((((((((((((((527 + ((this.type == null) ? 0 : this.type.hashCode()))
                * 31 + ((this.enabled == null) ? 0 : this.enabled.hashCode()))
                * 31 + ((this.ratio == null) ? 0 : this.ratio.hashCode()))
                * 31 + InternalNano.a(this.codes))
                * 31 + ((this.name == null) ? 0 : this.name.hashCode()))
                * 31 + ((this.label == null) ? 0 : this.label.hashCode()))
                * 31 + ((this.description == null) ? 0 : this.description.hashCode()))
                * 31 + ((this.count == null) ? 0 : this.count.hashCode()))
                * 31 + ((this.scale == null) ? 0 : this.scale.hashCode()))
                * 31 + ((this.limit == null) ? 0 : this.limit.hashCode()))
                * 31 + ((this.url == null) ? 0 : this.url.hashCode()))
                * 31 + ((this.path == null) ? 0 : this.path.hashCode()))
                * 31 + ((this.threshold == null) ? 0 : this.threshold.hashCode()))
                * 31 + ((this.token == null) ? 0 : this.token.hashCode()))
                * 31 + ((this.sizeMode == null) ? 0 : this.sizeMode.intValue()))
                * 31 + ((this.fitMode == null) ? 0 : this.fitMode.intValue()))
                * 31 + ((this.alignMode == null) ? 0 : this.alignMode.intValue()))
                * 31 + ((this.width == null) ? 0 : this.width.hashCode()))
                * 31 + ((this.opacity == null) ? 0 : this.opacity.hashCode()))
                * 31 + ((this.title == null) ? 0 : this.title.hashCode()))
                * 31 + ((this.top == null) ? 0 : this.top.hashCode()))
                * 31 + ((this.left == null) ? 0 : this.left.hashCode()))
                * 31 + ((this.depth == null) ? 0 : this.depth.hashCode()))
                * 31 + ((this.weight == null) ? 0 : this.weight.hashCode()))
                * 31 + ((this.timestamp == null) ? 0 : this.timestamp.hashCode()))
                * 31 + ((this.visible == null) ? 0 : this.visible.hashCode()))
                * 31 + this.unknownFieldDataHashCode();
    }
    
    @Override
    public final void writeTo(final CodedOutputByteBufferNano input) {
        // Fields are written in field-number order, not declaration order, so enabled (field 20)
        // is written after title (field 19) even though it is declared second.
        if (this.type != null) {
            input.a(1, this.type);
        }
        if (this.ratio != null) {
            input.a(2, this.ratio);
        }
        // Each element is written as its own field 3 entry rather than as one packed block;
        // mergeFrom accepts both forms, under tags 24 and 26.
        if (this.codes != null && this.codes.length > 0) {
            for (int n = 0; n < this.codes.length; ++n) {
                input.a(3, this.codes[n]);
            }
        }
        if (this.name != null) {
            input.a(4, this.name);
        }
        if (this.label != null) {
            input.a(5, this.label);
        }
        if (this.description != null) {
            input.a(6, this.description);
        }
        if (this.count != null) {
            input.a(7, this.count);
        }
        if (this.scale != null) {
            input.a(8, this.scale);
        }
        if (this.limit != null) {
            input.a(9, this.limit);
        }
        if (this.url != null) {
            input.a(10, this.url);
        }
        if (this.path != null) {
            input.a(11, this.path);
        }
        if (this.threshold != null) {
            input.a(12, this.threshold);
        }
        if (this.token != null) {
            input.a(13, this.token);
        }
        if (this.sizeMode != null) {
            input.a(14, this.sizeMode);
        }
        if (this.fitMode != null) {
            input.a(15, this.fitMode);
        }
        if (this.alignMode != null) {
            input.a(16, this.alignMode);
        }
        if (this.width != null) {
            input.a(17, this.width);
        }
        if (this.opacity != null) {
            input.a(18, this.opacity);
        }
        if (this.title != null) {
            input.a(19, this.title);
        }
        if (this.enabled != null) {
            input.a(20, this.enabled);
        }
        if (this.top != null) {
            input.a(21, this.top);
        }
        if (this.left != null) {
            input.a(22, this.left);
        }
        if (this.depth != null) {
            input.a(23, this.depth);
        }
        if (this.weight != null) {
            input.a(24, this.weight);
        }
        if (this.timestamp != null) {
            // The Long is unboxed before the call, so the long overload is chosen.
            final long longValue = this.timestamp;
            input.b(25, longValue);
        }
        if (this.visible != null) {
            input.a(26, this.visible);
        }
        // The superclass call comes last, so its output follows every declared field.
        super.writeTo(input);
    }
    
    @Override
    protected final int computeSerializedSize() {
        // Starts from the superclass total, which matches writeTo finishing with super.writeTo.
        int size = super.computeSerializedSize();
        if (this.type != null) {
            size += CodedOutputByteBufferNano.f(1, this.type);
        }
        if (this.ratio != null) {
            // The added 4 matches the fixed four-byte payload of a 32-bit float; scale, threshold,
            // opacity and weight follow the same pattern.
            size += CodedOutputByteBufferNano.c(2) + 4;
        }
        if (this.codes != null && this.codes.length > 0) {
            int dataSize = 0;
            for (int i = 0; i < this.codes.length; ++i) {
                dataSize += CodedOutputByteBufferNano.b(this.codes[i]);
            }
            // The 1 per element is one tag byte for each separately written field 3 entry, because
            // tag 24 fits in one byte. For example, three codes with per-element amounts 1, 1 and
            // 2 add 4 plus 3, so 7 in total.
            size = size + dataSize + 1 * this.codes.length;
        }
        if (this.name != null) {
            size += CodedOutputByteBufferNano.b(4, this.name);
        }
        if (this.label != null) {
            size += CodedOutputByteBufferNano.b(5, this.label);
        }
        if (this.description != null) {
            size += CodedOutputByteBufferNano.b(6, this.description);
        }
        if (this.count != null) {
            size += CodedOutputByteBufferNano.f(7, this.count);
        }
        if (this.scale != null) {
            size += CodedOutputByteBufferNano.c(8) + 4;
        }
        if (this.limit != null) {
            size += CodedOutputByteBufferNano.f(9, this.limit);
        }
        if (this.url != null) {
            size += CodedOutputByteBufferNano.b(10, this.url);
        }
        if (this.path != null) {
            size += CodedOutputByteBufferNano.b(11, this.path);
        }
        if (this.threshold != null) {
            size += CodedOutputByteBufferNano.c(12) + 4;
        }
        if (this.token != null) {
            size += CodedOutputByteBufferNano.b(13, this.token);
        }
        if (this.sizeMode != null) {
            size += CodedOutputByteBufferNano.f(14, this.sizeMode);
        }
        if (this.fitMode != null) {
            size += CodedOutputByteBufferNano.f(15, this.fitMode);
        }
        if (this.alignMode != null) {
            size += CodedOutputByteBufferNano.f(16, this.alignMode);
        }
        if (this.width != null) {
            size += CodedOutputByteBufferNano.f(17, this.width);
        }
        if (this.opacity != null) {
            size += CodedOutputByteBufferNano.c(18) + 4;
        }
        if (this.title != null) {
            size += CodedOutputByteBufferNano.b(19, this.title);
        }
        if (this.enabled != null) {
            // The added 1 matches a bool payload, which always takes one byte; visible uses the
            // same rule.
            size += CodedOutputByteBufferNano.c(20) + 1;
        }
        if (this.top != null) {
            size += CodedOutputByteBufferNano.f(21, this.top);
        }
        if (this.left != null) {
            size += CodedOutputByteBufferNano.f(22, this.left);
        }
        if (this.depth != null) {
            size += CodedOutputByteBufferNano.f(23, this.depth);
        }
        if (this.weight != null) {
            size += CodedOutputByteBufferNano.c(24) + 4;
        }
        if (this.timestamp != null) {
            final long longValue = this.timestamp;
            size += CodedOutputByteBufferNano.f(25, longValue);
        }
        if (this.visible != null) {
            size += CodedOutputByteBufferNano.c(26) + 1;
        }
        return size;
    }
    
    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano stream) {
        while (true) {
            // Each tag packs the field number shifted left by three with the wire type in the low
            // bits. For example, 8 is field 1 with wire type 0, and 21 is field 2 with wire type
            // 5.
            final int tag = stream.a();
            switch (tag) {
                default: {
                    // An unrecognized tag goes to storeUnknownField. If that returns false,
                    // parsing stops and the message is returned as it stands.
                    if (this.storeUnknownField(stream, tag)) {
                        continue;
                    }
                    return this;
                }
                // Tag 0 ends the loop and returns the message with whatever fields were read so
                // far.
                case 0: {
                    return this;
                }
                case 8: {
                    this.type = stream.i();
                    continue;
                }
                case 21: {
                    // The float arrives as raw int bits, and Float.intBitsToFloat turns those bits
                    // back into the value without any rounding.
                    this.ratio = Float.intBitsToFloat(stream.k());
                    continue;
                }
                case 24: {
                    // unpacked repeated values: append to the existing array
                    final int length = WireFormatNano.b(stream, 24);
                    int n;
                    if (this.codes == null) {
                        n = 0;
                    }
                    else {
                        n = this.codes.length;
                    }
                    final int[] codes = new int[length + n];
                    if (n != 0) {
                        System.arraycopy(this.codes, 0, codes, 0, n);
                    }
                    int i = n;
                    // Between values the loop consumes the next tag with the same call that starts
                    // each pass of the outer loop. The last value is therefore read outside the
                    // loop, so the tag after the run is left for the outer switch.
                    while (i < codes.length - 1) {
                        codes[i] = stream.i();
                        stream.a();
                        ++i;
                    }
                    codes[i] = stream.i();
                    this.codes = codes;
                    continue;
                }
                case 26: {
                    // packed repeated values: count them first, then rewind and read
                    final int oldLimit = stream.c(stream.i());
                    final int position = stream.o();
                    int i = 0;
                    while (stream.m() > 0) {
                        stream.i();
                        ++i;
                    }
                    // The counting pass has already consumed the values, so the stream goes back
                    // to the saved position before they are read a second time into the sized
                    // array.
                    stream.e(position);
                    int n;
                    if (this.codes == null) {
                        n = 0;
                    }
                    else {
                        n = this.codes.length;
                    }
                    // With 1 existing code and 3 packed values the array has 4 slots: slot 0 is
                    // copied from the old array and slots 1 to 3 are read from the stream.
                    final int[] codes = new int[i + n];
                    if (n != 0) {
                        System.arraycopy(this.codes, 0, codes, 0, n);
                    }
                    while (n < codes.length) {
                        codes[n] = stream.i();
                        ++n;
                    }
                    this.codes = codes;
                    // The limit must be restored only after every packed value has been read, or
                    // the outer loop would parse with the inner bounds.
                    stream.d(oldLimit);
                    continue;
                }
                case 34: {
                    this.name = stream.e();
                    continue;
                }
                case 42: {
                    this.label = stream.e();
                    continue;
                }
                case 50: {
                    this.description = stream.e();
                    continue;
                }
                case 56: {
                    this.count = stream.i();
                    continue;
                }
                case 69: {
                    this.scale = Float.intBitsToFloat(stream.k());
                    continue;
                }
                case 72: {
                    this.limit = stream.i();
                    continue;
                }
                case 82: {
                    this.url = stream.e();
                    continue;
                }
                case 90: {
                    this.path = stream.e();
                    continue;
                }
                case 101: {
                    this.threshold = Float.intBitsToFloat(stream.k());
                    continue;
                }
                case 106: {
                    this.token = stream.e();
                    continue;
                }
                case 112: {
                    final int value;
                    // Tag 112 is field 14 with wire type 0. Only 0 to 3 are stored. For any other
                    // value the number is still consumed but dropped, so a wire value of 5 leaves
                    // sizeMode as it was. Tags 120 and 128 do the same for fitMode and alignMode.
                    switch (value = stream.i()) {
                        case 0:
                        case 1:
                        case 2:
                        case 3: {
                            this.sizeMode = value;
                            continue;
                        }
                        // `continue` here jumps to the next pass of the outer while loop, not out
                        // of this inner switch, so an out-of-range value moves straight on to the
                        // next tag.
                        default: {
                            continue;
                        }
                    }
                }
                case 120: {
                    final int value;
                    switch (value = stream.i()) {
                        case 0:
                        case 1:
                        case 2:
                        case 3: {
                            this.fitMode = value;
                            continue;
                        }
                        default: {
                            continue;
                        }
                    }
                }
                case 128: {
                    final int value;
                    switch (value = stream.i()) {
                        case 0:
                        case 1:
                        case 2:
                        case 3: {
                            this.alignMode = value;
                            continue;
                        }
                        default: {
                            continue;
                        }
                    }
                }
                case 136: {
                    this.width = stream.i();
                    continue;
                }
                case 149: {
                    this.opacity = Float.intBitsToFloat(stream.k());
                    continue;
                }
                case 154: {
                    this.title = stream.e();
                    continue;
                }
                case 160: {
                    // Tag 160 is field 20 with wire type 0, which matches writeTo emitting enabled
                    // as field 20.
                    this.enabled = stream.d();
                    continue;
                }
                case 168: {
                    this.top = stream.i();
                    continue;
                }
                case 176: {
                    this.left = stream.i();
                    continue;
                }
                case 184: {
                    this.depth = stream.i();
                    continue;
                }
                case 197: {
                    this.weight = Float.intBitsToFloat(stream.k());
                    continue;
                }
                case 200: {
                    // Tag 200 is field 25 with wire type 0. The long is boxed into the Long field
                    // here.
                    this.timestamp = stream.j();
                    continue;
                }
                case 208: {
                    // Tag 208 is field 26, the highest field number here. A later occurrence of
                    // any single-value tag overwrites the earlier value.
                    this.visible = stream.d();
                    continue;
                }
            }
        }
    }
}
