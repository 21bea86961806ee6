/*
 * Reads and writes a record made of an enum-like kind and priority, a float score, several single
 * nested messages and two repeated message lists, with parseFrom as the entry point from raw
 * bytes. parseFrom hands a fresh instance to MessageNano.mergeFrom, which drives this class's
 * mergeFrom. That loop dispatches on each tag, merging single messages into lazily created
 * instances and appending repeated ones to growing arrays. writeTo emits fields in number order,
 * one tag per repeated element, and computeSerializedSize must count the same bytes under the same
 * conditions.
 */
package com.google.analytics.proto.common;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * A container for a variety of fields, allowing repeated,
 * nesting, and other more complex data support.
 *
 */
public final class ResourceInfo extends com.google.protobuf.nano.ExtendableMessageNano {
    /**
     * mergeFrom only stores the values 1 to 4; null means unset.
     */
    public Integer kind;
    public NamedValue header;
    public FixedPair body;
    /**
     * Starts as the shared zero-length array from TimedEntry.empty() and is replaced by a longer
     * copy each time field 4 is read.
     */
    public TimedEntry[] entries;
    public PageDetails details;
    public LabeledEntry[] items;
    public LabeledEntry primary;
    public ComplexRecord metadata;
    /**
     * Unlike kind, the accepted range here is 0 to 3.
     */
    public Integer priority;
    public Float score;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    int value = input.i();
                    switch (value) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            this.kind = value;
                            break;
                    }
                    break;
                }
                case 18: {
                    if (this.header == null) {
                        this.header = new NamedValue();
                    }
                    input.a(this.header);
                    break;
                }
                case 26: {
                    if (this.body == null) {
                        this.body = new FixedPair();
                    }
                    input.a(this.body);
                    break;
                }
                // Tag 34 is field 4 length-delimited. The existing entries are copied to the front
                // of a longer array and new elements fill the rest: with 2 stored entries and an
                // arrayLength of 3, newArray has length 5 and slots 2 to 4 are filled here.
                case 34: {
                    int arrayLength = WireFormatNano.b(input, 34);
                    int i = this.entries == null ? 0 : this.entries.length;
                    TimedEntry[] newArray = new TimedEntry[arrayLength + i];
                    if (i != 0) {
                        System.arraycopy(this.entries, 0, newArray, 0, i);
                    }
                    // The loop fills every slot except the last and calls input.a() after each
                    // one. The last slot is filled after the loop without that call, so the call
                    // happens only between consecutive elements.
                    while (i < newArray.length - 1) {
                        newArray[i] = new TimedEntry();
                        input.a(newArray[i]);
                        input.a();
                        i++;
                    }
                    newArray[i] = new TimedEntry();
                    input.a(newArray[i]);
                    // The field is switched to the new array only after every slot has been
                    // filled.
                    this.entries = newArray;
                    break;
                }
                case 42: {
                    if (this.details == null) {
                        this.details = new PageDetails();
                    }
                    input.a(this.details);
                    break;
                }
                // Uses the same growth scheme as entries, here for field 6 (tag 50 is 6 times 8
                // plus 2) and LabeledEntry elements.
                case 50: {
                    int arrayLength = WireFormatNano.b(input, 50);
                    int i = this.items == null ? 0 : this.items.length;
                    LabeledEntry[] newArray = new LabeledEntry[arrayLength + i];
                    if (i != 0) {
                        System.arraycopy(this.items, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = new LabeledEntry();
                        input.a(newArray[i]);
                        input.a();
                        i++;
                    }
                    newArray[i] = new LabeledEntry();
                    input.a(newArray[i]);
                    this.items = newArray;
                    break;
                }
                // Field 7 is a single LabeledEntry kept apart from the repeated items list; like
                // the other single messages, it is created once and reused on later occurrences.
                case 58: {
                    if (this.primary == null) {
                        this.primary = new LabeledEntry();
                    }
                    input.a(this.primary);
                    break;
                }
                case 66: {
                    if (this.metadata == null) {
                        this.metadata = new ComplexRecord();
                    }
                    input.a(this.metadata);
                    break;
                }
                // Tag 72 is field 9 as a varint; values outside 0 to 3 are consumed and discarded,
                // leaving priority as it was.
                case 72: {
                    int value = input.i();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            this.priority = value;
                            break;
                    }
                    break;
                }
                // Tag 85 is field 10 with wire type 5, a 32-bit fixed value (10 times 8 plus 5);
                // its raw bits are turned back into a float with Float.intBitsToFloat.
                case 85: {
                    this.score = Float.intBitsToFloat(input.k());
                    break;
                }
                default: {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    public ResourceInfo() {
        this.kind = null;
        this.header = null;
        this.body = null;
        this.entries = TimedEntry.empty();
        this.details = null;
        this.items = LabeledEntry.emptyArray();
        this.primary = null;
        this.metadata = null;
        this.priority = null;
        this.score = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.kind != null) {
            output.a(1, this.kind.intValue());
        }
        if (this.header != null) {
            output.a(2, this.header);
        }
        if (this.body != null) {
            output.a(3, this.body);
        }
        // Each non-null element is written under its own field 4 tag; null slots in the array are
        // skipped without error.
        if (this.entries != null && this.entries.length > 0) {
            for (int i = 0; i < this.entries.length; i++) {
                TimedEntry element = this.entries[i];
                if (element != null) {
                    output.a(4, element);
                }
            }
        }
        if (this.details != null) {
            output.a(5, this.details);
        }
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                LabeledEntry element = this.items[i];
                if (element != null) {
                    output.a(6, element);
                }
            }
        }
        if (this.primary != null) {
            output.a(7, this.primary);
        }
        if (this.metadata != null) {
            output.a(8, this.metadata);
        }
        if (this.priority != null) {
            output.a(9, this.priority.intValue());
        }
        if (this.score != null) {
            output.a(10, this.score.floatValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.kind != null) {
            size += CodedOutputByteBufferNano.f(1, this.kind.intValue());
        }
        if (this.header != null) {
            size += CodedOutputByteBufferNano.b(2, this.header);
        }
        if (this.body != null) {
            size += CodedOutputByteBufferNano.b(3, this.body);
        }
        // Null elements are skipped here exactly as in writeTo, so the computed size matches the
        // bytes written.
        if (this.entries != null && this.entries.length > 0) {
            for (int i = 0; i < this.entries.length; i++) {
                TimedEntry element = this.entries[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.b(4, element);
                }
            }
        }
        if (this.details != null) {
            size += CodedOutputByteBufferNano.b(5, this.details);
        }
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                LabeledEntry element = this.items[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.b(6, element);
                }
            }
        }
        if (this.primary != null) {
            size += CodedOutputByteBufferNano.b(7, this.primary);
        }
        if (this.metadata != null) {
            size += CodedOutputByteBufferNano.b(8, this.metadata);
        }
        if (this.priority != null) {
            size += CodedOutputByteBufferNano.f(9, this.priority.intValue());
        }
        // A float field takes 4 payload bytes, so the size is the tag size for field 10 plus 4.
        if (this.score != null) {
            this.score.floatValue();
            size += CodedOutputByteBufferNano.c(10) + 4;
        }
        return size;
    }

    /**
     * Builds a new ResourceInfo on every call and fills it from the whole byte array, so results
     * from separate calls share no state.
     */
    public static ResourceInfo parseFrom(byte[] data) {
        return MessageNano.mergeFrom(new ResourceInfo(), data);
    }
}
