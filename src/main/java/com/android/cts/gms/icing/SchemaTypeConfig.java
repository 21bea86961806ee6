/*
 * Describes one schema entry as a protobuf message with three int fields and three repeated
 * fields: nested PropertyFlags, plain strings and nested IcingScore messages. It is the element
 * type of IcingConfig2.schemaTypes. writeTo and computeSerializedSize skip defaults, empty arrays
 * and null elements under matching conditions, and mergeFrom appends incoming repeated entries to
 * the arrays already held.
 */
package com.android.cts.gms.icing;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class SchemaTypeConfig extends MessageNano {

    /**
     * Repeated string field 3; null entries are neither written nor counted.
     */
    public String[] names;

    private static volatile SchemaTypeConfig[] cachedEmpty;

    /**
     * Repeated message field 2; null entries are skipped when writing and sizing.
     */
    public PropertyFlags[] rules;

    /**
     * Field 5 defaults to 65536 and is written only when different, so 0 is written explicitly.
     */
    public int maxLength;

    /**
     * Repeated message field 4; null entries are skipped when writing and sizing.
     */
    public IcingScore[] elements;

    /**
     * Same lazily built shared empty array as NamedValue.emptyArray, used as the default for
     * IcingConfig2.schemaTypes.
     */
    public static SchemaTypeConfig[] emptyArray() {
        if (cachedEmpty == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (cachedEmpty == null) {
                    cachedEmpty = new SchemaTypeConfig[0];
                }
            }
        }
        return cachedEmpty;
    }

    /**
     * Repeated fields start as shared empty arrays rather than null; writeTo treats an empty array
     * as absent, so a fresh instance writes none of its own fields.
     */
    public SchemaTypeConfig() {
        this.type = 0;
        this.rules = PropertyFlags.emptyArray();
        this.names = WireFormatNano.EMPTY_STRING_ARRAY;
        this.elements = IcingScore.emptyArray();
        this.maxLength = 65536;
        this.version = 0;
        this.cachedSize = -1;
    }

    /**
     * Field 1 and field 6; each written only when non-zero.
     */
    public int type;
    public int version;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SchemaTypeConfig)) {
            return false;
        }
        SchemaTypeConfig other = (SchemaTypeConfig) obj;
        if (this.type == other.type && InternalNano.equals(this.rules, other.rules)
            && InternalNano.equals(this.names, other.names)
            && InternalNano.equals(this.elements, other.elements) && this.maxLength == other.maxLength
            && this.version == other.version) {
            return true;
        }
        return false;
    }

    /**
     * Combines the fields in the order equals checks them; arrays are hashed by content through
     * InternalNano.hashCode, keeping equal objects at equal hashes.
     */
    @Override
    public final int hashCode() {
        return (((((((((this.type + 527) * 31) + InternalNano.hashCode(this.rules)) * 31)
            + InternalNano.hashCode(this.names)) * 31) + InternalNano.hashCode(this.elements)) * 31
            + this.maxLength) * 31) + this.version;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.type != 0) {
            output.a(1, this.type);
        }
        if (this.rules != null && this.rules.length > 0) {
            for (PropertyFlags element : this.rules) {
                if (element != null) {
                    output.writeMessage(2, element);
                }
            }
        }
        // Each non-null string becomes its own field-3 entry.
        if (this.names != null && this.names.length > 0) {
            for (String element2 : this.names) {
                if (element2 != null) {
                    output.writeString(3, element2);
                }
            }
        }
        if (this.elements != null && this.elements.length > 0) {
            for (IcingScore element3 : this.elements) {
                if (element3 != null) {
                    output.writeMessage(4, element3);
                }
            }
        }
        if (this.maxLength != 65536) {
            output.c(5, this.maxLength);
        }
        if (this.version != 0) {
            output.a(6, this.version);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.type != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.f(1, this.type);
        }
        if (this.rules != null && this.rules.length > 0) {
            for (PropertyFlags element : this.rules) {
                if (element != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, element);
                }
            }
        }
        // Sums the string payloads and adds one tag byte per non-null string, since tag 26 fits in
        // one byte; for {"ab", null} that is 1 length byte + 2 bytes + 1 tag byte = 4.
        if (this.names != null && this.names.length > 0) {
            int i = 0;
            int i2 = 0;
            for (String element2 : this.names) {
                if (element2 != null) {
                    i2++;
                    i += CodedOutputByteBufferNano.computeStringSizeNoTag(element2);
                }
            }
            computeSerializedSize = computeSerializedSize + i + (i2 * 1);
        }
        if (this.elements != null && this.elements.length > 0) {
            for (IcingScore element3 : this.elements) {
                if (element3 != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(4, element3);
                }
            }
        }
        if (this.maxLength != 65536) {
            computeSerializedSize += CodedOutputByteBufferNano.g(5, this.maxLength);
        }
        if (this.version != 0) {
            return computeSerializedSize + CodedOutputByteBufferNano.f(6, this.version);
        }
        return computeSerializedSize;
    }

    /**
     * Tags 8, 18, 26, 34, 40 and 48 are fields 1 to 6; each repeated case counts the consecutive
     * entries, copies the old array into a larger one, reads all but the last entry in a loop that
     * also steps past the next tag, then reads the last entry.
     */
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int readTag = input.readTag();
            switch (readTag) {
                case 0:
                    return this;
                case 8:
                    this.type = input.i();
                    break;
                case 18:
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.rules == null ? 0 : this.rules.length;
                    PropertyFlags[] propertyFlagsArr = new PropertyFlags[(i + length)];
                    if (i != 0) {
                        System.arraycopy(this.rules, 0, propertyFlagsArr, 0, i);
                    }
                    while (i < propertyFlagsArr.length - 1) {
                        propertyFlagsArr[i] = new PropertyFlags();
                        input.readMessage(propertyFlagsArr[i]);
                        input.readTag();
                        i++;
                    }
                    propertyFlagsArr[i] = new PropertyFlags();
                    input.readMessage(propertyFlagsArr[i]);
                    this.rules = propertyFlagsArr;
                    break;
                // Strings are read directly rather than into nested messages, otherwise the same
                // append steps.
                case 26:
                    int length2 = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    int i2 = this.names == null ? 0 : this.names.length;
                    String[] strArr = new String[(i2 + length2)];
                    if (i2 != 0) {
                        System.arraycopy(this.names, 0, strArr, 0, i2);
                    }
                    // With an empty names array and two consecutive field-3 entries the new array
                    // has 2 slots: index 0 is read and the second tag stepped past inside the
                    // loop, index 1 after it.
                    while (i2 < strArr.length - 1) {
                        strArr[i2] = input.readString();
                        input.readTag();
                        i2++;
                    }
                    strArr[i2] = input.readString();
                    this.names = strArr;
                    break;
                case 34:
                    int length3 = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    int i3 = this.elements == null ? 0 : this.elements.length;
                    IcingScore[] icingScoreArr = new IcingScore[(i3 + length3)];
                    if (i3 != 0) {
                        System.arraycopy(this.elements, 0, icingScoreArr, 0, i3);
                    }
                    while (i3 < icingScoreArr.length - 1) {
                        icingScoreArr[i3] = new IcingScore();
                        input.readMessage(icingScoreArr[i3]);
                        input.readTag();
                        i3++;
                    }
                    icingScoreArr[i3] = new IcingScore();
                    input.readMessage(icingScoreArr[i3]);
                    this.elements = icingScoreArr;
                    break;
                case 40:
                    this.maxLength = input.i();
                    break;
                case 48:
                    this.version = input.i();
                    break;
                default:
                    // Unrecognized tags are skipped; when parseUnknownField returns false parsing
                    // stops with the fields read so far kept.
                    if (!WireFormatNano.parseUnknownField(input, readTag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
