/*
 * Holds a protobuf-nano message with a string name in field 1 and a repeated PropertyConfig list
 * in field 3. mergeFrom grows the properties array by allocating a larger one and copying into it,
 * so the shared empty array set by the constructor is never written into. writeTo and
 * computeSerializedSize walk the same array and both skip null entries, which keeps the computed
 * size in step with the output. equals and hashCode cover only name and properties, since no
 * unknown fields are stored.
 */
package com.android.cts.gms.icing;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class SchemaConfig extends MessageNano {

    public String name;

    /**
     * Starts as the shared array from PropertyConfig.emptyArray. mergeFrom always swaps in a new
     * array rather than filling this one.
     */
    public PropertyConfig[] properties;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        int i;
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.name = input.e();
                    break;
                // Tag 26 is field 3, length-delimited. Elements are appended: with two properties
                // already held and arrayLength 3, the new array has 5 slots, with indices 0 and 1
                // copied and 2 to 4 newly parsed.
                case 26: {
                    int arrayLength = WireFormatNano.b(input, 26);
                    if (this.properties == null) {
                        i = 0;
                    } else {
                        i = this.properties.length;
                    }
                    PropertyConfig[] propertyConfigArr = new PropertyConfig[(arrayLength + i)];
                    if (i != 0) {
                        System.arraycopy(this.properties, 0, propertyConfigArr, 0, i);
                    }
                    // The tag of every element but the last is consumed here; the loop reads the next one.
                    while (i < propertyConfigArr.length - 1) {
                        // Each element is a fresh PropertyConfig, so repeated occurrences never
                        // merge into earlier entries.
                        propertyConfigArr[i] = new PropertyConfig();
                        input.a(propertyConfigArr[i]);
                        input.a();
                        i++;
                    }
                    // The last slot is filled outside the loop so that the input.a() call the loop
                    // makes after each element is not made after the final one.
                    propertyConfigArr[i] = new PropertyConfig();
                    input.a(propertyConfigArr[i]);
                    this.properties = propertyConfigArr;
                    break;
                }
                default:
                    if (!WireFormatNano.a(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public SchemaConfig() {
        this.name = "";
        this.properties = PropertyConfig.emptyArray();
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof SchemaConfig)) {
            return false;
        }
        SchemaConfig schemaConfig = (SchemaConfig) o;
        if (this.name == null) {
            if (schemaConfig.name != null) {
                return false;
            }
        } else if (!this.name.equals(schemaConfig.name)) {
            return false;
        }
        if (!InternalNano.a(this.properties, schemaConfig.properties)) {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return (((this.name == null ? 0 : this.name.hashCode()) + 527) * 31) + InternalNano.a(this.properties);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // name must be non-null here; the constructor sets it to the empty string, which is not
        // written.
        if (!this.name.equals("")) {
            output.a(1, this.name);
        }
        // Null entries are skipped, so an array with holes writes fewer elements than its length.
        if (this.properties != null && this.properties.length > 0) {
            for (int i = 0; i < this.properties.length; i++) {
                PropertyConfig propertyConfig = this.properties[i];
                if (propertyConfig != null) {
                    output.a(3, propertyConfig);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (!this.name.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.b(1, this.name);
        }
        // A null or empty array adds nothing. The loop below applies the same null-skip rule as
        // writeTo.
        if (this.properties == null || this.properties.length <= 0) {
            return computeSerializedSize;
        }
        for (int i = 0; i < this.properties.length; i++) {
            PropertyConfig propertyConfig = this.properties[i];
            if (propertyConfig != null) {
                computeSerializedSize += CodedOutputByteBufferNano.b(3, propertyConfig);
            }
        }
        return computeSerializedSize;
    }
}
