/*
 * Holds a protobuf-nano message of twelve fields, several of which have non-zero defaults.
 * mergeFrom reads each tag into its field and filters the enum-like ones: format keeps only 0 to
 * 4, omniboxType only 0 to 2, and variants only 0 and 1, whether they arrive one per tag or
 * packed. writeTo skips every field that equals its constructor default and writes variants with
 * one field-7 call per element. computeSerializedSize must apply exactly the same skips. equals
 * and hashCode cover all twelve fields in field-number order.
 */
package com.android.cts.gms.icing;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class SearchSpec extends MessageNano {
    /**
     * Shared zero-length array for emptyArray. It is volatile so the double-checked lock hands a
     * fully built array to other threads.
     */
    private static volatile SearchSpec[] emptyCache;
    public boolean indexed;
    public int format;
    public int omniboxType;
    public int globalSearchSectionType;
    public int weight;
    public String name;
    public String schemaOrgProperty;
    public String separator;
    public boolean matchMode;
    public int primaryScore;
    public int secondaryScore;
    /**
     * After mergeFrom, every element read from the wire is 0 or 1. Values set directly by a caller
     * are kept and written as given.
     */
    public int[] variants;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.name = input.e();
                    break;
                // Tag 16 is field 2 as a varint, since (2 << 3) | 0 = 16.
                case 16:
                    this.indexed = input.d();
                    break;
                // A format value outside 0 to 4 is dropped and the field keeps the value it had,
                // so a 7 on the wire leaves a fresh object at 0.
                case 24: {
                    int value = input.i();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            this.format = value;
                            break;
                        default:
                            break;
                    }
                    break;
                }
                case 32:
                    this.weight = input.i();
                    break;
                case 40:
                    this.matchMode = input.d();
                    break;
                case 50:
                    this.separator = input.e();
                    break;
                case 56: {
                    // Unpacked repeated enum; variants other than 0 and 1 are dropped.
                    int arrayLength = WireFormatNano.b(input, 56);
                    // Sized for every element on the wire; fewer slots may be used once invalid
                    // variants are dropped.
                    int[] validValues = new int[arrayLength];
                    // count is the number of kept values and is also the next free slot in
                    // validValues, so kept values stay in wire order.
                    int count = 0;
                    int i = 0;
                    while (i < arrayLength) {
                        // The tag of the first element is the one the switch above already
                        // matched, so input.a() is called only from the second element on.
                        if (i != 0) {
                            input.a();
                        }
                        int value = input.i();
                        switch (value) {
                            case 0:
                            case 1:
                                validValues[count] = value;
                                count++;
                                break;
                            default:
                                break;
                        }
                        i++;
                    }
                    if (count != 0) {
                        int length;
                        if (this.variants != null) {
                            length = this.variants.length;
                        } else {
                            length = 0;
                        }
                        // The read array is used directly only when no variants are held and
                        // nothing was dropped. For wire values 1, 5, 0, count is 2 but validValues
                        // has 3 slots, so the copy below yields [1, 0] without the unused trailing
                        // slot.
                        if (length == 0 && count == validValues.length) {
                            this.variants = validValues;
                            break;
                        }
                        // With three existing variants and two new valid ones, the merged array has
                        // length 5 and the new variants primaryScore at index 3.
                        int[] merged = new int[(length + count)];
                        if (length != 0) {
                            System.arraycopy(this.variants, 0, merged, 0, length);
                        }
                        System.arraycopy(validValues, 0, merged, length, count);
                        this.variants = merged;
                    }
                    break;
                }
                // Tag 58 is field 7 with wire type 2, the packed form of the same repeated field
                // that tag 56 carries one value at a time.
                case 58: {
                    // Packed repeated enum: count the valid variants, then rewind and read them.
                    int oldLimit = input.c(input.i());
                    int startPosition = input.o();
                    int count = 0;
                    while (input.m() > 0) {
                        switch (input.i()) {
                            case 0:
                            case 1:
                                count++;
                                break;
                            default:
                                break;
                        }
                    }
                    // When no value is 0 or 1, variants is left unchanged and no rewind happens.
                    if (count != 0) {
                        // Rewinds to the primaryScore of the payload so the second pass can fill an array
                        // of exactly the right size.
                        input.e(startPosition);
                        int length;
                        if (this.variants != null) {
                            length = this.variants.length;
                        } else {
                            length = 0;
                        }
                        // Existing variants stay at the front, and new ones fill from index length
                        // onward; the count from the first pass makes the array end exactly full.
                        // With variants [1] and a payload of 0, 3, 1, count is 2 and the result is
                        // [1, 0, 1].
                        int[] merged = new int[(count + length)];
                        if (length != 0) {
                            System.arraycopy(this.variants, 0, merged, 0, length);
                        }
                        while (input.m() > 0) {
                            int value = input.i();
                            switch (value) {
                                case 0:
                                case 1:
                                    merged[length] = value;
                                    length++;
                                    break;
                                default:
                                    break;
                            }
                        }
                        this.variants = merged;
                    }
                    // Restored even when no valid variants were found, so the outer loop continues
                    // past the payload.
                    input.d(oldLimit);
                    break;
                }
                case 64:
                    this.primaryScore = input.i();
                    break;
                case 72:
                    this.secondaryScore = input.i();
                    break;
                case 90:
                    this.schemaOrgProperty = input.e();
                    break;
                case 96:
                    this.globalSearchSectionType = input.i();
                    break;
                // As with format, an omniboxType outside 0 to 2 is ignored and the prior value
                // stays.
                case 104: {
                    int value = input.i();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            this.omniboxType = value;
                            break;
                        default:
                            break;
                    }
                    break;
                }
                default:
                    // Unrecognized tags are handed to WireFormatNano.a and are not stored, so they
                    // take no part in equals. A false return stops parsing.
                    if (!WireFormatNano.a(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Returns one shared zero-length array, created on first use under a lock with a second null
     * check so that racing callers get the same instance.
     */
    public static SearchSpec[] emptyArray() {
        if (emptyCache == null) {
            synchronized (InternalNano.a) {
                if (emptyCache == null) {
                    emptyCache = new SearchSpec[0];
                }
            }
        }
        return emptyCache;
    }

    /**
     * indexed defaults to true, weight to 1 and globalSearchSectionType to -1; writeTo omits each field only at
     * these variants.
     */
    public SearchSpec() {
        this.name = "";
        this.indexed = true;
        this.format = 0;
        this.weight = 1;
        this.matchMode = false;
        this.separator = "";
        this.variants = WireFormatNano.a;
        this.primaryScore = 0;
        this.secondaryScore = 0;
        this.schemaOrgProperty = "";
        this.globalSearchSectionType = -1;
        this.omniboxType = 0;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof SearchSpec)) {
            return false;
        }
        SearchSpec searchSpec = (SearchSpec) o;
        if (this.name == null) {
            if (searchSpec.name != null) {
                return false;
            }
        } else if (!this.name.equals(searchSpec.name)) {
            return false;
        }
        if (this.indexed != searchSpec.indexed) {
            return false;
        }
        if (this.format != searchSpec.format) {
            return false;
        }
        if (this.weight != searchSpec.weight) {
            return false;
        }
        if (this.matchMode != searchSpec.matchMode) {
            return false;
        }
        if (this.separator == null) {
            if (searchSpec.separator != null) {
                return false;
            }
        } else if (!this.separator.equals(searchSpec.separator)) {
            return false;
        }
        if (!InternalNano.a(this.variants, searchSpec.variants)) {
            return false;
        }
        if (this.primaryScore != searchSpec.primaryScore) {
            return false;
        }
        if (this.secondaryScore != searchSpec.secondaryScore) {
            return false;
        }
        if (this.schemaOrgProperty == null) {
            if (searchSpec.schemaOrgProperty != null) {
                return false;
            }
        } else if (!this.schemaOrgProperty.equals(searchSpec.schemaOrgProperty)) {
            return false;
        }
        if (this.globalSearchSectionType != searchSpec.globalSearchSectionType) {
            return false;
        }
        if (this.omniboxType != searchSpec.omniboxType) {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Booleans contribute 1231 or 1237, the same values Boolean.hashCode uses; 527 is 17 * 31.
        // Each field is then folded in by multiplying by 31.
        int hashCode = ((((((this.name == null ? 0 : this.name.hashCode()) + 527) * 31
                + (this.indexed ? 1231 : 1237)) * 31 + this.format) * 31 + this.weight) * 31
                + (this.matchMode ? 1231 : 1237)) * 31;
        hashCode = ((this.separator == null ? 0 : this.separator.hashCode()) + hashCode) * 31;
        return (((((hashCode + InternalNano.a(this.variants)) * 31 + this.primaryScore) * 31 + this.secondaryScore) * 31
                + (this.schemaOrgProperty == null ? 0 : this.schemaOrgProperty.hashCode())) * 31 + this.globalSearchSectionType) * 31 + this.omniboxType;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // The string fields name, separator and schemaOrgProperty must be non-null when writing;
        // the constructor sets each to the empty string.
        if (!this.name.equals("")) {
            output.a(1, this.name);
        }
        // indexed defaults to true, so only false is written, and a stream without field 2 reads
        // back as true.
        if (!this.indexed) {
            output.a(2, this.indexed);
        }
        if (this.format != 0) {
            output.a(3, this.format);
        }
        // weight defaults to 1, so a weight of 0 is written and a weight of 1 is not.
        if (this.weight != 1) {
            output.c(4, this.weight);
        }
        if (this.matchMode) {
            output.a(5, this.matchMode);
        }
        if (!this.separator.equals("")) {
            output.a(6, this.separator);
        }
        // Every element is written, including any value outside 0 and 1 set directly, which a
        // later mergeFrom would drop.
        if (this.variants != null && this.variants.length > 0) {
            for (int value : this.variants) {
                output.a(7, value);
            }
        }
        if (this.primaryScore != 0) {
            output.a(8, this.primaryScore);
        }
        if (this.secondaryScore != 0) {
            output.a(9, this.secondaryScore);
        }
        if (!this.schemaOrgProperty.equals("")) {
            output.a(11, this.schemaOrgProperty);
        }
        // globalSearchSectionType defaults to -1, so 0 is written and -1 is never sent.
        if (this.globalSearchSectionType != -1) {
            output.a(12, this.globalSearchSectionType);
        }
        if (this.omniboxType != 0) {
            output.a(13, this.omniboxType);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Each guard below mirrors one in writeTo. The defaults of true, 1 and -1 have to be
        // repeated here, or the computed size drifts from the written bytes.
        int computeSerializedSize = super.computeSerializedSize();
        if (!this.name.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.b(1, this.name);
        }
        if (!this.indexed) {
            // A bool takes one varint byte after its tag, hence the + 1; the same holds for
            // matchMode below.
            computeSerializedSize += CodedOutputByteBufferNano.c(2) + 1;
        }
        if (this.format != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.f(3, this.format);
        }
        if (this.weight != 1) {
            computeSerializedSize += CodedOutputByteBufferNano.g(4, this.weight);
        }
        if (this.matchMode) {
            computeSerializedSize += CodedOutputByteBufferNano.c(5) + 1;
        }
        if (!this.separator.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.b(6, this.separator);
        }
        if (this.variants != null && this.variants.length > 0) {
            // Tag 56 is (7 << 3) | 0 and fits in one varint byte, so the tag bytes total
            // variants.length. Three variants therefore add 3 tag bytes on top of the sizes of
            // their values.
            int i2 = 0;
            for (int value : this.variants) {
                i2 += CodedOutputByteBufferNano.b(value);
            }
            // Each unpacked element carries a one-byte tag.
            computeSerializedSize = (computeSerializedSize + i2) + (this.variants.length * 1);
        }
        if (this.primaryScore != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.f(8, this.primaryScore);
        }
        if (this.secondaryScore != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.f(9, this.secondaryScore);
        }
        if (!this.schemaOrgProperty.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.b(11, this.schemaOrgProperty);
        }
        // Uses the same -1 default as writeTo, so a value of 0 is counted here and -1 is not.
        if (this.globalSearchSectionType != -1) {
            computeSerializedSize += CodedOutputByteBufferNano.f(12, this.globalSearchSectionType);
        }
        if (this.omniboxType != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.f(13, this.omniboxType);
        }
        return computeSerializedSize;
    }
}
