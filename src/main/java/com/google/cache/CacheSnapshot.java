/*
 * Groups two lists of SchemaNode messages and one list of CacheEntry messages into a single
 * protocol buffer message. mergeFrom appends the elements read for fields 1, 2 and 3 to the
 * existing arrays instead of replacing them, so merging twice accumulates both inputs. writeTo
 * emits every non-null element of primary, then secondary, then entries, each as its own field
 * occurrence. computeSerializedSize sums the same non-null elements, so the two methods stay in
 * step. equals and hashCode compare the arrays element by element through the library helpers.
 */
package com.google.cache;

import com.google.schema.SchemaNode;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class CacheSnapshot extends ExtendableMessageNano {

    /**
     * All three arrays start as the shared zero-length arrays, so a new snapshot allocates no
     * arrays until elements are parsed or assigned.
     */
    public SchemaNode[] primary = SchemaNode.emptyArray();
    public SchemaNode[] secondary = SchemaNode.emptyArray();
    public CacheEntry[] entries = CacheEntry.emptyArray();


    public CacheSnapshot() {
        super();
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) {

        while (true) {
            int tag = input.a();

            switch (tag) {
                case 0:
                    return this;

                // Tags 10, 18 and 26 are fields 1, 2 and 3 with wire type 2, the length-delimited
                // encoding used for embedded messages.
                case 10: {
                    int arrayLength = WireFormatNano.b(input, 10);
                    int i = (this.primary == null) ? 0 : this.primary.length;
                    // The new array holds the old elements followed by arrayLength fresh slots;
                    // with 2 existing elements and arrayLength 3 it has length 5, slots 0 and 1
                    // are copied, and slots 2 to 4 are parsed.
                    SchemaNode[] newArray = new SchemaNode[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.primary, 0, newArray, 0, i);
                    }
                    // The loop stops one slot short of the end so that input.a() runs only between
                    // elements. For 3 new elements, slots 2 and 3 are filled here with a call
                    // after each, and slot 4 is filled after the loop with no trailing call. The
                    // next call is then the outer loop's own input.a().
                    while (i < newArray.length - 1) {
                        newArray[i] = new SchemaNode();
                        input.readMessage(newArray[i]);
                        input.a();
                        i++;
                    }
                    newArray[i] = new SchemaNode();
                    input.readMessage(newArray[i]);
                    // The field is replaced only after every new element has been parsed, so an
                    // exception partway through leaves the old array in place.
                    this.primary = newArray;
                    break;
                }

                // Same append pattern as field 1, applied to secondary.
                case 18: {
                    int arrayLength = WireFormatNano.b(input, 18);
                    int i = (this.secondary == null) ? 0 : this.secondary.length;
                    SchemaNode[] newArray = new SchemaNode[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.secondary, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = new SchemaNode();
                        input.readMessage(newArray[i]);
                        input.a();
                        i++;
                    }
                    newArray[i] = new SchemaNode();
                    input.readMessage(newArray[i]);
                    this.secondary = newArray;
                    break;
                }

                // Same append pattern again, building CacheEntry elements for entries.
                case 26: {
                    int arrayLength = WireFormatNano.b(input, 26);
                    int i = (this.entries == null) ? 0 : this.entries.length;
                    CacheEntry[] newArray = new CacheEntry[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.entries, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = new CacheEntry();
                        input.readMessage(newArray[i]);
                        input.a();
                        i++;
                    }
                    newArray[i] = new CacheEntry();
                    input.readMessage(newArray[i]);
                    this.entries = newArray;
                    break;
                }

                default: {
                    // Unknown tags are retained; a false result stops parsing early.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

    }

    @Override
    public boolean equals(Object o) {

        if (o == this) {
            return true;

        } else if (o instanceof CacheSnapshot) {
            CacheSnapshot other = (CacheSnapshot) o;

            return InternalNano.equals(this.primary, other.primary)
                    && InternalNano.equals(this.secondary, other.secondary)
                    && InternalNano.equals(this.entries, other.entries)
                    && unknownFieldDataEquals(other);

        } else {
            return false;
        }

    }

    @Override
    public int hashCode() {
        int result = 17;

        result = 31 * result + InternalNano.hashCode(this.primary);
        result = 31 * result + InternalNano.hashCode(this.secondary);
        result = 31 * result + InternalNano.hashCode(this.entries);
        result = 31 * result + unknownFieldDataHashCode();
        return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) {
        // Null slots are skipped, so an array with gaps serializes as if those slots were absent
        // and parses back shorter.
        if (this.primary != null && this.primary.length > 0) {
            for (int i = 0; i < this.primary.length; i++) {
                SchemaNode element = this.primary[i];
                if (element != null) {
                    output.a(1, element);
                }
            }
        }

        if (this.secondary != null && this.secondary.length > 0) {
            for (int i = 0; i < this.secondary.length; i++) {
                SchemaNode element = this.secondary[i];
                if (element != null) {
                    output.a(2, element);
                }
            }
        }

        if (this.entries != null && this.entries.length > 0) {
            for (int i = 0; i < this.entries.length; i++) {
                CacheEntry element = this.entries[i];
                if (element != null) {
                    output.a(3, element);
                }
            }
        }

        // The base class writes after the three repeated fields, so anything it emits follows
        // field 3.
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int result = super.computeSerializedSize();

        if (this.primary != null && this.primary.length > 0) {
            for (int i = 0; i < this.primary.length; i++) {
                SchemaNode element = this.primary[i];
                if (element != null) {
                    // Counts exactly the non-null elements that writeTo emits; if the two loops
                    // diverged, the computed size would not match the bytes written.
                    result += CodedOutputByteBufferNano.b(1, element);
                }
            }
        }

        if (this.secondary != null && this.secondary.length > 0) {
            for (int i = 0; i < this.secondary.length; i++) {
                SchemaNode element = this.secondary[i];
                if (element != null) {
                    result += CodedOutputByteBufferNano.b(2, element);
                }
            }
        }

        if (this.entries != null && this.entries.length > 0) {
            for (int i = 0; i < this.entries.length; i++) {
                CacheEntry element = this.entries[i];
                if (element != null) {
                    result += CodedOutputByteBufferNano.b(3, element);
                }
            }
        }

        return result;
    }

}
