/*
 * Holds a configuration message of sixteen fields and converts it to and from the protobuf wire
 * format through the nano runtime. The constructor sets each field to a default, writeTo emits
 * only the fields that differ from those defaults in ascending field number, and
 * computeSerializedSize adds up sizes under the same conditions. mergeFrom reads tags until a zero
 * or unskippable tag, overwriting scalars, appending to repeated arrays and merging into the
 * nested limits message. equals and hashCode cover the same sixteen fields, so a new field has to
 * be handled in all five methods.
 */
package com.android.cts.gms.icing;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class IcingConfig2 extends MessageNano {

    /**
     * Field 13; written only when true, because false is its constructor default.
     */
    public boolean trace;

    /**
     * Nested message for field 14; null until assigned or parsed, and a null value is neither
     * written nor counted in the size.
     */
    public QuotaConfig limits;

    /**
     * Field 11; mergeFrom stores only values 0 to 3 here, while writeTo emits any non-zero value.
     */
    public int level;

    /**
     * Repeated field 3; null entries are skipped when writing and sizing, and parsing appends to
     * whatever the array already holds.
     */
    public NamedValue[] properties;

    /**
     * Field 10; written only when non-zero.
     */
    public int batchSize;

    /**
     * Field 15; parsing keeps only 0 or 1.
     */
    public int mode;

    /**
     * Field 2; written only when true.
     */
    public boolean enableLogging;

    public boolean compress;

    public boolean verbose;

    public boolean strictMode;

    /**
     * Field 9 defaults to true, so unlike the other booleans it is written only when false.
     */
    public boolean indexEnabled;

    /**
     * Each value here is the default that writeTo compares against, so a fresh instance writes
     * none of its own fields; cachedSize of -1 marks the serialized size as not yet computed.
     */
    public IcingConfig2() {
        this.schemaTypes = SchemaTypeConfig.emptyArray();
        this.enableLogging = false;
        this.properties = NamedValue.emptyArray();
        this.dedupe = false;
        this.hints = ResultCounts.emptyArray();
        this.maxTokens = 0;
        this.verbose = false;
        this.strictMode = false;
        this.indexEnabled = true;
        this.batchSize = 0;
        this.level = 0;
        this.compress = false;
        this.trace = false;
        this.limits = null;
        this.mode = 0;
        this.persist = false;
        this.cachedSize = -1;
    }

    /**
     * Repeated field 1, 4, 5, 6 and 16 in order: schemaTypes and hints follow the same
     * null-skipping, appending rules as properties, and persist's tag 128 needs two varint bytes.
     */
    public SchemaTypeConfig[] schemaTypes;
    public boolean dedupe;
    public ResultCounts[] hints;
    public int maxTokens;
    public boolean persist;

    /**
     * Scalars and arrays are checked first, then limits with a null check, then mode and persist;
     * arrays go through InternalNano.equals so their contents decide, not their identities.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IcingConfig2)) {
            return false;
        }
        IcingConfig2 other = (IcingConfig2) obj;
        if (!InternalNano.equals(this.schemaTypes, other.schemaTypes)
            || this.enableLogging != other.enableLogging
            || !InternalNano.equals(this.properties, other.properties)
            || this.dedupe != other.dedupe
            || !InternalNano.equals(this.hints, other.hints)
            || this.maxTokens != other.maxTokens
            || this.verbose != other.verbose
            || this.strictMode != other.strictMode
            || this.indexEnabled != other.indexEnabled
            || this.batchSize != other.batchSize
            || this.level != other.level
            || this.compress != other.compress
            || this.trace != other.trace) {
            return false;
        }
        // Two null limits count as equal; a null on only one side makes the objects differ,
        // otherwise QuotaConfig.equals decides.
        if (this.limits == null) {
            if (other.limits != null) {
                return false;
            }
        } else if (!this.limits.equals(other.limits)) {
            return false;
        }
        return this.mode == other.mode && this.persist == other.persist;
    }

    /**
     * Folds the fields in the same order as equals, seeded with 527 (17 * 31), multiplying by 31
     * per step and adding 1231 for true or 1237 for false, so objects equal under equals hash
     * alike.
     */
    @Override
    public final int hashCode() {
        int hashCode;
        int result = (InternalNano.hashCode(this.schemaTypes) + 527) * 31;
        result = ((this.enableLogging ? 1231 : 1237) + result) * 31 + InternalNano.hashCode(this.properties);
        result *= 31;
        result = ((this.dedupe ? 1231 : 1237) + result) * 31 + InternalNano.hashCode(this.hints);
        result = result * 31 + this.maxTokens;
        result *= 31;
        result = ((this.verbose ? 1231 : 1237) + result) * 31;
        result = ((this.strictMode ? 1231 : 1237) + result) * 31;
        result = ((this.indexEnabled ? 1231 : 1237) + result) * 31 + this.batchSize;
        result = result * 31 + this.level;
        result *= 31;
        result = ((this.compress ? 1231 : 1237) + result) * 31;
        result = ((this.trace ? 1231 : 1237) + result) * 31;
        // A null limits contributes 0, matching equals treating two nulls as equal.
        if (this.limits == null) {
            hashCode = 0;
        } else {
            hashCode = this.limits.hashCode();
        }
        int hashCode3 = ((hashCode + result) * 31 + this.mode) * 31;
        return hashCode3 + (this.persist ? 1231 : 1237);
    }

    /**
     * Fields go out in ascending field number, each only when it differs from its constructor
     * default.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // Each non-null element becomes its own field-1 entry; null elements are dropped, so they
        // do not survive a round trip.
        if (this.schemaTypes != null && this.schemaTypes.length > 0) {
            for (SchemaTypeConfig element : this.schemaTypes) {
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        if (this.enableLogging) {
            output.writeBool(2, this.enableLogging);
        }
        if (this.properties != null && this.properties.length > 0) {
            for (NamedValue element2 : this.properties) {
                if (element2 != null) {
                    output.writeMessage(3, element2);
                }
            }
        }
        if (this.dedupe) {
            output.writeBool(4, this.dedupe);
        }
        if (this.hints != null && this.hints.length > 0) {
            for (ResultCounts element22 : this.hints) {
                if (element22 != null) {
                    output.writeMessage(5, element22);
                }
            }
        }
        if (this.maxTokens != 0) {
            output.a(6, this.maxTokens);
        }
        if (this.verbose) {
            output.writeBool(7, this.verbose);
        }
        if (this.strictMode) {
            output.writeBool(8, this.strictMode);
        }
        if (!this.indexEnabled) {
            output.writeBool(9, this.indexEnabled);
        }
        if (this.batchSize != 0) {
            output.a(10, this.batchSize);
        }
        if (this.level != 0) {
            output.a(11, this.level);
        }
        if (this.compress) {
            output.writeBool(12, this.compress);
        }
        if (this.trace) {
            output.writeBool(13, this.trace);
        }
        if (this.limits != null) {
            output.writeMessage(14, this.limits);
        }
        if (this.mode != 0) {
            output.a(15, this.mode);
        }
        if (this.persist) {
            output.writeBool(16, this.persist);
        }
        super.writeTo(output);
    }

    /**
     * Starts from the base class size and adds each field's tag and payload under exactly the
     * conditions writeTo uses; if the two disagree, the size cached for this message no longer
     * matches the bytes written.
     */
    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.schemaTypes != null && this.schemaTypes.length > 0) {
            for (SchemaTypeConfig element : this.schemaTypes) {
                if (element != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
        }
        if (this.enableLogging) {
            // A boolean is a one-byte varint, so each set flag costs its tag size plus 1.
            computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(2) + 1;
        }
        if (this.properties != null && this.properties.length > 0) {
            for (NamedValue element2 : this.properties) {
                if (element2 != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(3, element2);
                }
            }
        }
        if (this.dedupe) {
            computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(4) + 1;
        }
        if (this.hints != null && this.hints.length > 0) {
            for (ResultCounts element22 : this.hints) {
                if (element22 != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(5, element22);
                }
            }
        }
        if (this.maxTokens != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.f(6, this.maxTokens);
        }
        if (this.verbose) {
            computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(7) + 1;
        }
        if (this.strictMode) {
            computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(8) + 1;
        }
        if (!this.indexEnabled) {
            computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(9) + 1;
        }
        if (this.batchSize != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.f(10, this.batchSize);
        }
        if (this.level != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.f(11, this.level);
        }
        if (this.compress) {
            computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(12) + 1;
        }
        if (this.trace) {
            computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(13) + 1;
        }
        if (this.limits != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(14, this.limits);
        }
        if (this.mode != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.f(15, this.mode);
        }
        // Field 16's tag is 16 * 8 = 128, which needs two varint bytes, so a true persist adds 2 +
        // 1 = 3.
        if (this.persist) {
            return computeSerializedSize + CodedOutputByteBufferNano.computeTagSize(16) + 1;
        }
        return computeSerializedSize;
    }

    /**
     * Each case matches the whole tag, which is field number * 8 plus wire type: 10 is field 1
     * length-delimited, 16 is field 2 varint, 114 is field 14 length-delimited.
     */
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int readTag = input.readTag();
            switch (readTag) {
                case 0:
                    return this;
                // getRepeatedFieldArrayLength returns how many consecutive entries carry tag 10,
                // counting the current one; with 2 existing elements and 3 incoming entries the
                // new array has 5 slots and the first 2 are copied over.
                case 10:
                    // Repeated elements are appended to the existing array.
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int i = this.schemaTypes == null ? 0 : this.schemaTypes.length;
                    SchemaTypeConfig[] schemaTypeConfigArr = new SchemaTypeConfig[(i + length)];
                    if (i != 0) {
                        System.arraycopy(this.schemaTypes, 0, schemaTypeConfigArr, 0, i);
                    }
                    // Indexes 2 and 3 in that example are read here, each followed by readTag to
                    // step past the next tag-10 entry; index 4 is read after the loop without
                    // consuming a tag, so the outer loop reads whatever follows.
                    while (i < schemaTypeConfigArr.length - 1) {
                        schemaTypeConfigArr[i] = new SchemaTypeConfig();
                        input.readMessage(schemaTypeConfigArr[i]);
                        input.readTag();
                        i++;
                    }
                    schemaTypeConfigArr[i] = new SchemaTypeConfig();
                    input.readMessage(schemaTypeConfigArr[i]);
                    this.schemaTypes = schemaTypeConfigArr;
                    break;
                case 16:
                    this.enableLogging = input.readBool();
                    break;
                case 26:
                    // Field 3 uses the same count, copy and append steps as field 1.
                    int length2 = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    int i2 = this.properties == null ? 0 : this.properties.length;
                    NamedValue[] nArr = new NamedValue[(i2 + length2)];
                    if (i2 != 0) {
                        System.arraycopy(this.properties, 0, nArr, 0, i2);
                    }
                    while (i2 < nArr.length - 1) {
                        nArr[i2] = new NamedValue();
                        input.readMessage(nArr[i2]);
                        input.readTag();
                        i2++;
                    }
                    nArr[i2] = new NamedValue();
                    input.readMessage(nArr[i2]);
                    this.properties = nArr;
                    break;
                case 32:
                    this.dedupe = input.readBool();
                    break;
                case 42:
                    // Field 5 uses the same count, copy and append steps as field 1.
                    int length3 = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
                    int i3 = this.hints == null ? 0 : this.hints.length;
                    ResultCounts[] resultCountsArr = new ResultCounts[(i3 + length3)];
                    if (i3 != 0) {
                        System.arraycopy(this.hints, 0, resultCountsArr, 0, i3);
                    }
                    while (i3 < resultCountsArr.length - 1) {
                        resultCountsArr[i3] = new ResultCounts();
                        input.readMessage(resultCountsArr[i3]);
                        input.readTag();
                        i3++;
                    }
                    resultCountsArr[i3] = new ResultCounts();
                    input.readMessage(resultCountsArr[i3]);
                    this.hints = resultCountsArr;
                    break;
                case 48:
                    this.maxTokens = input.i();
                    break;
                case 56:
                    this.verbose = input.readBool();
                    break;
                case 64:
                    this.strictMode = input.readBool();
                    break;
                case 72:
                    this.indexEnabled = input.readBool();
                    break;
                case 80:
                    this.batchSize = input.i();
                    break;
                case 88:
                    // Unknown enum values are ignored.
                    int value = input.i();
                    // A value such as 5 is discarded here and kept nowhere, so level stays at its
                    // previous value and re-serializing loses it.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            this.level = value;
                            break;
                        default:
                            break;
                    }
                    break;
                case 96:
                    this.compress = input.readBool();
                    break;
                case 104:
                    this.trace = input.readBool();
                    break;
                case 114:
                    // A second field-14 entry merges into the existing QuotaConfig rather than
                    // replacing it, so it overrides only the fields it carries.
                    if (this.limits == null) {
                        this.limits = new QuotaConfig();
                    }
                    input.readMessage(this.limits);
                    break;
                case 120:
                    // A value such as 2 leaves mode unchanged.
                    int value2 = input.i();
                    switch (value2) {
                        case 0:
                        case 1:
                            this.mode = value2;
                            break;
                        default:
                            break;
                    }
                    break;
                // Tag 128 is field 16 with varint wire type.
                case 128:
                    this.persist = input.readBool();
                    break;
                default:
                    // Unrecognized tags are skipped; when parseUnknownField returns false parsing
                    // stops, keeping the fields read so far.
                    if (!WireFormatNano.parseUnknownField(input, readTag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
