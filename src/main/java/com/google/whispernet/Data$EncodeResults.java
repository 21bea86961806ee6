/*
 * Carries one encoding result as a protocol buffer message with two byte-array fields and a float
 * sample rate, each null when unset. mergeFrom fills the fields from wire tags, and writeTo and
 * computeSerializedSize cover the same three fields in field-number order. equals and hashCode
 * compare the byte arrays by content and include unknown fields kept from parsing.
 */
package com.google.whispernet;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;
import java.util.Arrays;

public final class Data$EncodeResults extends ExtendableMessageNano
{

    public Data$EncodeResults()
    {
        clear();
    }

    public Data$EncodeResults clear()
    {
        startTransition = null;
        data = null;
        sampleRateHz = null;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    public Data$EncodeResults mergeFrom(CodedInputByteBufferNano input)
        throws IOException
    {
        int i;
        do
        {
            i = input.readTag();
            switch(i)
            {
            default:
                if(!storeUnknownField(input, i))
                    return this;
                break;

            case 0: // '\0'
                return this;

            // Tags 10 and 18 are fields 1 and 2 with length-delimited bytes, and 29 is field 3
            // with wire type 5 (32-bit).
            case 10: // '\n'
                startTransition = input.readBytes();
                break;

            case 18: // '\022'
                data = input.readBytes();
                break;

            case 29: // '\035'
                // The float is rebuilt from the bits of its 4 raw bytes, so its exact bit pattern,
                // NaN included, is kept.
                sampleRateHz = Float.valueOf(Float.intBitsToFloat(input.readFixed32()));
                break;
            }
        } while(true);
    }

    protected int computeSerializedSize()
    {
        int i = super.computeSerializedSize();
        if(startTransition != null)
            i += CodedOutputByteBufferNano.computeBytesSize(1, startTransition);
        if(data != null)
            i += CodedOutputByteBufferNano.computeBytesSize(2, data);
        if(sampleRateHz != null)
        {
            sampleRateHz.floatValue();
            // A float always takes 4 bytes after field 3's one-byte tag, so this adds 5 whatever
            // the value.
            i += CodedOutputByteBufferNano.computeTagSize(3) + 4;
        }
        return i;
    }

    public boolean equals(Object obj)
    {
        if(obj == this)
            return true;
        if(!(obj instanceof Data$EncodeResults))
            return false;
        obj = (Data$EncodeResults)obj;
        // Arrays.equals treats two null arrays as equal and compares non-null ones byte by byte.
        if(!Arrays.equals(startTransition, ((Data$EncodeResults) (obj)).startTransition))
            return false;
        if(!Arrays.equals(data, ((Data$EncodeResults) (obj)).data))
            return false;
        if(sampleRateHz == null)
        {
            if(((Data$EncodeResults) (obj)).sampleRateHz != null)
                return false;
        } else
        if(!sampleRateHz.equals(((Data$EncodeResults) (obj)).sampleRateHz))
            return false;
        return unknownFieldDataEquals(((ExtendableMessageNano) (obj)));
    }

    public int hashCode()
    {
        // Seeds with 527 (17 * 31) and folds in startTransition, then data, by content; a null
        // array hashes to 0 through Arrays.hashCode.
        int i = (Arrays.hashCode(startTransition) + 527) * 31 + Arrays.hashCode(data);
        int j = i * 31;
        int k;
        if(sampleRateHz == null)
            k = 0;
        else
            k = sampleRateHz.hashCode();
        return (k + j) * 31 + unknownFieldDataHashCode();
    }

    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException
    {
        if(startTransition != null)
            output.writeBytes(1, startTransition);
        if(data != null)
            output.writeBytes(2, data);
        if(sampleRateHz != null)
            output.writeFloat(3, sampleRateHz.floatValue());
        // Unknown fields kept from parsing are written after the known ones.
        super.writeTo(output);
    }

    public byte data[];
    public Float sampleRateHz;
    public byte startTransition[];
}
