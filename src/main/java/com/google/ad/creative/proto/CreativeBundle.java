/*
 * Groups a repeated list of AdSizeList entries with three optional nested messages as a protobuf
 * nano message. Parsing appends each run of field-1 entries to whatever the array already holds.
 * Fields 2 to 4 are read into existing objects when present. writeTo and computeSerializedSize
 * walk the same fields under the same null checks and skip null array slots, so the computed size
 * matches the bytes written. equals and hashCode cover the array, the three messages and the
 * unknown field data kept by the base class.
 */
package com.google.ad.creative.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class CreativeBundle extends ExtendableMessageNano {

    /**
     * Starts as the shared empty array, not null; parsing replaces it with a longer array rather
     * than growing it in place.
     */
    public AdSizeList[] entries;
    public ComponentList header;
    public EntryList footer;
    public AdUnitContainer extras;

    public CreativeBundle() {
        this.entries = AdSizeList.emptyArray();
        this.header = null;
        this.footer = null;
        this.extras = null;
        super.unknownFieldData = null;
        super.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj != this) {
            if (obj instanceof CreativeBundle) {
                CreativeBundle creativeBundle = (CreativeBundle) obj;
                // The entries array is compared first; on a mismatch the header check is skipped
                // and result stays false through the remaining checks.
                if (!InternalNano.equals(this.entries, creativeBundle.entries)) {
                    result = false;
                } else if (this.header == null) {
                    if (creativeBundle.header != null) {
                        result = false;
                    }
                } else if (!this.header.equals(creativeBundle.header)) {
                    result = false;
                }
                if (result) {
                    if (this.footer == null) {
                        if (creativeBundle.footer != null) {
                            result = false;
                        }
                    } else if (!this.footer.equals(creativeBundle.footer)) {
                        result = false;
                    }
                    if (result) {
                        if (this.extras == null) {
                            if (creativeBundle.extras != null) {
                                result = false;
                            }
                        } else if (!this.extras.equals(creativeBundle.extras)) {
                            result = false;
                        }
                        if (!result) {
                            return false;
                        }
                        return super.unknownFieldDataEquals(creativeBundle);
                    }
                }
            } else {
                result = false;
            }
            if (!result) {
                return false;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Same 31-multiplier scheme as the other messages: with null header, footer and extras,
        // the total is (h + 527) * 31^4 plus the unknown-data hash, where h is the array hash.
        int entriesHash = (InternalNano.hashCode(this.entries) + 527) * 31;
        int hashCode = ((this.header == null ? 0 : this.header.hashCode()) + entriesHash) * 31;
        int hashCode2 = ((this.footer == null ? 0 : this.footer.hashCode()) + hashCode) * 31;
        return (((this.extras == null ? 0 : this.extras.hashCode()) + hashCode2) * 31) + super.unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Each non-null element is written as its own field-1 entry; null slots are skipped, so
        // they do not survive a write and read back.
        if (this.entries != null && this.entries.length > 0) {
            for (AdSizeList entry : this.entries) {
                if (entry != null) {
                    output.a(1, entry);
                }
            }
        }
        if (this.header != null) {
            output.a(2, this.header);
        }
        if (this.footer != null) {
            output.a(3, this.footer);
        }
        if (this.extras != null) {
            output.a(4, this.extras);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        // Must skip the same null slots as writeTo so the size counts exactly the entries written.
        if (this.entries != null && this.entries.length > 0) {
            for (AdSizeList entry : this.entries) {
                if (entry != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.b(1, entry);
                }
            }
        }
        if (this.header != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(2, this.header);
        }
        if (this.footer != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(3, this.footer);
        }
        return this.extras != null ? computeSerializedSize + CodedOutputByteBufferNano.b(4, this.extras) : computeSerializedSize;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    // Grows the array by the run of consecutive entries with this tag.
                    int arrayLength = WireFormatNano.b(input, 10);
                    // Example: with 2 entries already held and a run of 3, the new array has 5
                    // slots; slots 0 and 1 are copied, and 2 to 4 are read from the input.
                    int length = this.entries == null ? 0 : this.entries.length;
                    AdSizeList[] adSizeListArr = new AdSizeList[(arrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(this.entries, 0, adSizeListArr, 0, length);
                    }
                    // The loop stops one slot short because a call separates each element from the
                    // next and none follows the last; in the example it fills slots 2 and 3.
                    while (length < adSizeListArr.length - 1) {
                        adSizeListArr[length] = new AdSizeList();
                        input.readMessage(adSizeListArr[length]);
                        input.a();
                        length++;
                    }
                    // The last slot of the run is read here, after the loop, with no call
                    // following it.
                    adSizeListArr[length] = new AdSizeList();
                    input.readMessage(adSizeListArr[length]);
                    // The field is swapped only after every element is read; earlier entries keep
                    // their places at the front.
                    this.entries = adSizeListArr;
                    continue;
                case 18:
                    // A second occurrence merges into the existing header; footer and extras below
                    // do the same.
                    if (this.header == null) {
                        this.header = new ComponentList();
                    }
                    input.readMessage(this.header);
                    continue;
                case 26:
                    if (this.footer == null) {
                        this.footer = new EntryList();
                    }
                    input.readMessage(this.footer);
                    continue;
                case 34:
                    if (this.extras == null) {
                        this.extras = new AdUnitContainer();
                    }
                    input.readMessage(this.extras);
                    continue;
                default:
                    // Unrecognised tags go to the base class; a false return ends the parse and
                    // returns the message as read so far.
                    if (!super.storeUnknownField(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }
}
