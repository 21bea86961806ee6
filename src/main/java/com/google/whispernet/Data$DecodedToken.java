/*
 * Holds one decoded token record as a protocol buffer message with nine optional fields, each null
 * when absent. The constructor runs clear, so a new instance starts with nothing set. mergeFrom
 * fills fields from wire tags. computeSerializedSize and writeTo walk the same fields in
 * field-number order. equals and hashCode compare every field plus any unknown fields kept from
 * parsing. Data$DecodedTokens keeps these in a repeated field and starts from the array returned
 * by emptyArray.
 */
package com.google.whispernet;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;

import java.io.IOException;
import java.util.Arrays;

public final class Data$DecodedToken extends ExtendableMessageNano
{

    /**
     * Returns one shared zero-length array, created on first use by a double-checked lock. The
     * unlocked check skips locking once the array exists, and the second check under
     * InternalNano.LAZY_INIT_LOCK stops two threads from each creating one.
     */
    public static Data$DecodedToken[] emptyArray()
    {
        if(_emptyArray == null)
            synchronized(InternalNano.LAZY_INIT_LOCK)
            {
                if(_emptyArray == null)
                    _emptyArray = new Data$DecodedToken[0];
            }
        return _emptyArray;
    }

    public Data$DecodedToken()
    {
        // Running clear here makes a new message equal to a cleared one and marks its size as not
        // yet computed.
        clear();
    }

    public Data$DecodedToken clear()
    {
        token = null;
        tokenLengthBytes = null;
        confidence = null;
        waveFile = null;
        dateMillis = null;
        waveFileLengthMillis = null;
        timeToDecodeNanos = null;
        metadataFile = null;
        bestDecodingGroupSize = null;
        unknownFieldData = null;
        // -1 marks the serialized size as not yet computed, so the next size query works it out
        // from the current fields.
        cachedSize = -1;
        return this;
    }

    /**
     * Reads tags until tag 0 marks the end of input or storeUnknownField declines a tag, and a
     * field seen twice keeps its last value. Each case value is the field number shifted left
     * three bits plus the wire type, so 25 is field 3 with wire type 1 (64-bit) and 34 is field 4,
     * length-delimited.
     */
    public Data$DecodedToken mergeFrom(CodedInputByteBufferNano input)
        throws IOException
    {
        int j;
        do
        {
            j = input.readTag();
            switch(j)
            {
            default:
                // Unrecognized tags are kept in unknownFieldData so writeTo can emit them again,
                // and a false return ends parsing.
                if(!storeUnknownField(input, j))
                    return this;
                break;

            case 0: // '\0'
                return this;

            case 10: // '\n'
                token = input.readBytes();
                break;

            case 16: // '\020'
                tokenLengthBytes = Integer.valueOf(input.readInt32());
                break;

            case 25: // '\031'
                // The double arrives as 8 little-endian bytes and is rebuilt from its raw bits, so
                // NaN and signed zero survive unchanged.
                confidence = Double.valueOf(Double.longBitsToDouble(input.readFixed64()));
                break;

            case 34: // '"'
                waveFile = input.readString();
                break;

            case 40: // '('
                dateMillis = Long.valueOf(input.readInt64());
                break;

            case 48: // '0'
                waveFileLengthMillis = Long.valueOf(input.readInt64());
                break;

            case 56: // '8'
                timeToDecodeNanos = Long.valueOf(input.readInt64());
                break;

            case 66: // 'B'
                metadataFile = input.readString();
                break;

            case 72: // 'H'
                bestDecodingGroupSize = Integer.valueOf(input.readInt32());
                break;
            }
        } while(true);
    }

    /**
     * Adds up the encoded length of each set field, on top of the unknown fields counted by the
     * superclass. It must count exactly the fields writeTo writes, or the size used for the output
     * will not match what is written.
     */
    protected int computeSerializedSize()
    {
        int j = super.computeSerializedSize();
        if(token != null)
            j += CodedOutputByteBufferNano.computeBytesSize(1, token);
        if(tokenLengthBytes != null)
            j += CodedOutputByteBufferNano.computeInt32Size(2, tokenLengthBytes.intValue());
        if(confidence != null)
        {
            confidence.doubleValue();
            // A double always takes 8 bytes after its tag, so the value does not change the size;
            // field 3's tag fits in one byte, giving 9.
            j += CodedOutputByteBufferNano.computeTagSize(3) + 8;
        }
        if(waveFile != null)
            j += CodedOutputByteBufferNano.computeStringSize(4, waveFile);
        if(dateMillis != null)
            j += CodedOutputByteBufferNano.computeInt64Size(5, dateMillis.longValue());
        if(waveFileLengthMillis != null)
            j += CodedOutputByteBufferNano.computeInt64Size(6, waveFileLengthMillis.longValue());
        if(timeToDecodeNanos != null)
            j += CodedOutputByteBufferNano.computeInt64Size(7, timeToDecodeNanos.longValue());
        if(metadataFile != null)
            j += CodedOutputByteBufferNano.computeStringSize(8, metadataFile);
        if(bestDecodingGroupSize != null)
            j += CodedOutputByteBufferNano.computeInt32Size(9, bestDecodingGroupSize.intValue());
        return j;
    }

    /**
     * Two messages are equal only when every field matches, with null equal only to null, and
     * their unknown fields match too. token bytes are compared by content through Arrays.equals,
     * and Double.equals compares bit patterns, so NaN equals NaN while 0.0 and -0.0 differ.
     */
    public boolean equals(Object obj)
    {
        if(obj == this)
            return true;
        if(!(obj instanceof Data$DecodedToken))
            return false;
        obj = (Data$DecodedToken)obj;
        if(!Arrays.equals(token, ((Data$DecodedToken) (obj)).token))
            return false;
        if(tokenLengthBytes == null)
        {
            if(((Data$DecodedToken) (obj)).tokenLengthBytes != null)
                return false;
        } else
        if(!tokenLengthBytes.equals(((Data$DecodedToken) (obj)).tokenLengthBytes))
            return false;
        if(confidence == null)
        {
            if(((Data$DecodedToken) (obj)).confidence != null)
                return false;
        } else
        if(!confidence.equals(((Data$DecodedToken) (obj)).confidence))
            return false;
        if(waveFile == null)
        {
            if(((Data$DecodedToken) (obj)).waveFile != null)
                return false;
        } else
        if(!waveFile.equals(((Data$DecodedToken) (obj)).waveFile))
            return false;
        if(dateMillis == null)
        {
            if(((Data$DecodedToken) (obj)).dateMillis != null)
                return false;
        } else
        if(!dateMillis.equals(((Data$DecodedToken) (obj)).dateMillis))
            return false;
        if(waveFileLengthMillis == null)
        {
            if(((Data$DecodedToken) (obj)).waveFileLengthMillis != null)
                return false;
        } else
        if(!waveFileLengthMillis.equals(((Data$DecodedToken) (obj)).waveFileLengthMillis))
            return false;
        if(timeToDecodeNanos == null)
        {
            if(((Data$DecodedToken) (obj)).timeToDecodeNanos != null)
                return false;
        } else
        if(!timeToDecodeNanos.equals(((Data$DecodedToken) (obj)).timeToDecodeNanos))
            return false;
        if(metadataFile == null)
        {
            if(((Data$DecodedToken) (obj)).metadataFile != null)
                return false;
        } else
        if(!metadataFile.equals(((Data$DecodedToken) (obj)).metadataFile))
            return false;
        if(bestDecodingGroupSize == null)
        {
            if(((Data$DecodedToken) (obj)).bestDecodingGroupSize != null)
                return false;
        } else
        if(!bestDecodingGroupSize.equals(((Data$DecodedToken) (obj)).bestDecodingGroupSize))
            return false;
        return unknownFieldDataEquals(((ExtendableMessageNano) (obj)));
    }

    public int hashCode()
    {
        // Folds the fields in declaration order into a hash with multiplier 31 and seed 17, where
        // 527 is 17 * 31. An absent field adds 0, which keeps hashCode consistent with equals.
        int j = (Arrays.hashCode(token) + 527) * 31;
        int k;
        if(tokenLengthBytes == null)
            k = 0;
        else
            k = tokenLengthBytes.hashCode();
        j = (j + k) * 31;
        if(confidence == null)
            k = 0;
        else
            k = confidence.hashCode();
        j = (j + k) * 31;
        // j and k take turns as the running hash and the current field's hash; i holds the last
        // field's hash and stays 0 when bestDecodingGroupSize is null.
        int i = 0;
        if(waveFile == null)
            k = 0;
        else
            k = waveFile.hashCode();
        k = (j + k) * 31;
        if(dateMillis == null)
            j = 0;
        else
            j = dateMillis.hashCode();
        j = (k + j) * 31;
        if(waveFileLengthMillis == null)
            k = 0;
        else
            k = waveFileLengthMillis.hashCode();
        k = (j + k) * 31;
        if(timeToDecodeNanos == null)
            j = 0;
        else
            j = timeToDecodeNanos.hashCode();
        j = (k + j) * 31;
        if(metadataFile == null)
            k = 0;
        else
            k = metadataFile.hashCode();
        k = (j + k) * 31;
        if(bestDecodingGroupSize != null)
            i = bestDecodingGroupSize.hashCode();
        return (k + i) * 31 + unknownFieldDataHashCode();
    }

    /**
     * Writes set fields in ascending field-number order and leaves null fields out entirely; the
     * superclass then appends any stored unknown fields.
     */
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException
    {
        if(token != null)
            output.writeBytes(1, token);
        if(tokenLengthBytes != null)
            output.writeInt32(2, tokenLengthBytes.intValue());
        if(confidence != null)
            output.writeDouble(3, confidence.doubleValue());
        if(waveFile != null)
            output.writeString(4, waveFile);
        if(dateMillis != null)
            output.writeInt64(5, dateMillis.longValue());
        if(waveFileLengthMillis != null)
            output.writeInt64(6, waveFileLengthMillis.longValue());
        if(timeToDecodeNanos != null)
            output.writeInt64(7, timeToDecodeNanos.longValue());
        if(metadataFile != null)
            output.writeString(8, metadataFile);
        if(bestDecodingGroupSize != null)
            output.writeInt32(9, bestDecodingGroupSize.intValue());
        super.writeTo(output);
    }

    /**
     * volatile so a thread that skips the lock in emptyArray still sees a fully published array.
     */
    private static volatile Data$DecodedToken _emptyArray[];
    public Integer bestDecodingGroupSize;
    public Double confidence;
    public Long dateMillis;
    public String metadataFile;
    public Long timeToDecodeNanos;
    public byte token[];
    public Integer tokenLengthBytes;
    public String waveFile;
    public Long waveFileLengthMillis;
}
