/*
 * Holds three repeated fields: int32 values in ints (field 1), Extent messages in items (field 2)
 * and Range messages in entries (field 3). mergeFrom appends to whichever array a tag names,
 * building a longer copy each time, and accepts field 1 in both the unpacked and packed encodings.
 * writeTo emits ints only in packed form and writes each non-null message element under its own
 * tag. computeSerializedSize must count exactly the same bytes.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ItemBatch extends MessageNano {
    public int[] ints;
    public Extent[] items;
    public Range[] entries;

    public ItemBatch() {
        // Each array starts empty, so a fresh batch writes nothing.
        ints = WireFormatNano.a;
        items = Extent.emptyArray();
        entries = Range.emptyArray();
        cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        do {
            int tag = input.a();
            switch(tag) {
            case 0: // '\0'
                return this;

            default:
                if(!WireFormatNano.a(input, tag))
                    return this;
                break;

            // Unpacked field 1: tag 8 is field 1 with wire type 0. Old values are copied in first,
            // so this run is appended. Every slot except the last is followed by a further call
            // inside the loop, and the last is filled after the loop without one.
            case 8: // '\b'
                int arrayLength = WireFormatNano.b(input, 8);
                int i = ints != null ? ints.length : 0;
                int newArray[] = new int[i + arrayLength];
                if(i != 0)
                    System.arraycopy(ints, 0, newArray, 0, i);
                for(; i < newArray.length - 1; i++) {
                    newArray[i] = input.i();
                    input.a();
                }

                newArray[i] = input.i();
                ints = newArray;
                break;

            // Packed field 1: tag 10 is field 1 with wire type 2. A first pass only counts the
            // values so the new array can be sized exactly. Reading then restarts at startPos, and
            // a second pass fills the slots after the old values; the value kept in length is
            // passed back at the end.
            case 10: // '\n'
                int length = input.c(input.i());
                int startPos = input.o();
                int tempLength;
                for(tempLength = 0; input.m() > 0; tempLength++)
                    input.i();

                input.e(startPos);
                i = ints != null ? ints.length : 0;
                int tempArray[] = new int[i + tempLength];
                if(i != 0)
                    System.arraycopy(ints, 0, tempArray, 0, i);
                for(; i < tempArray.length; i++)
                    tempArray[i] = input.i();

                ints = tempArray;
                input.d(length);
                break;

            // Tag 18 is field 2 (Extent) and tag 26 is field 3 (Range), both length-delimited;
            // each run is appended the same way as unpacked ints.
            case 18: // '\022'
                int arrayLength1 = WireFormatNano.b(input, 18);
                int i1 = items != null ? items.length : 0;
                Extent newArray1[] = new Extent[i1 + arrayLength1];
                if(i1 != 0)
                    System.arraycopy(items, 0, newArray1, 0, i1);
                for(; i1 < newArray1.length - 1; i1++) {
                    newArray1[i1] = new Extent();
                    input.a(newArray1[i1]);
                    input.a();
                }

                newArray1[i1] = new Extent();
                input.a(newArray1[i1]);
                items = newArray1;
                break;

            case 26: // '\032'
                int arrayLength2 = WireFormatNano.b(input, 26);
                int i2 = entries != null ? entries.length : 0;
                Range newArray2[] = new Range[i2 + arrayLength2];
                if(i2 != 0)
                    System.arraycopy(entries, 0, newArray2, 0, i2);
                for(; i2 < newArray2.length - 1; i2++) {
                    newArray2[i2] = new Range();
                    input.a(newArray2[i2]);
                    input.a();
                }

                newArray2[i2] = new Range();
                input.a(newArray2[i2]);
                entries = newArray2;
                break;
            }
        } while(true);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if(ints != null && ints.length > 0) {
            int dataSize = 0;
            for(int i = 0; i < ints.length; i++)
                dataSize += CodedOutputByteBufferNano.b(ints[i]);

            // The raw 10 is written as the packed field-1 tag, followed by the byte count and then
            // the values, so ints that were read unpacked are written back packed.
            output.d(10);
            output.d(dataSize);
            int i = 0;
            while(i < ints.length)  {
                output.a(ints[i]);
                i++;
            }
        }
        if(items != null && items.length > 0) {
            for(int i = 0; i < items.length; i++) {
                Extent element = items[i];
                if(element != null)
                    output.a(2, element);
            }
        }
        if(entries != null && entries.length > 0) {
            int k = 0;
            while(k < entries.length)  {
                Range element = entries[k];
                if(element != null)
                    output.a(3, element);
                k++;
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int serializedSize = super.computeSerializedSize();
        if(ints != null && ints.length > 0) {
            int dataSize = 0;
            for(int i = 0; i < ints.length; i++)
                dataSize += CodedOutputByteBufferNano.b(ints[i]);

            serializedSize += dataSize;
            // The 1 counts the single tag byte written as 10. For ints {1, 300} the values take 1
            // and 2 bytes, so the field costs 3 + 1 + 1 length byte = 5 bytes.
            serializedSize += 1;
            serializedSize += CodedOutputByteBufferNano.e(dataSize);
        }
        if(items != null && items.length > 0) {
            for(int i = 0; i < items.length; i++) {
                Extent element = items[i];
                if(element != null)
                    serializedSize += CodedOutputByteBufferNano.b(2, element);
            }
        }
        if(entries != null && entries.length > 0) {
            int k = 0;
            while(k < entries.length)  {
                Range element = entries[k];
                if(element != null)
                    serializedSize += CodedOutputByteBufferNano.b(3, element);
                k++;
            }
        }
        return serializedSize;
    }
}
