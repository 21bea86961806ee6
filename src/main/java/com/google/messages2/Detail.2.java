package com.google.messages2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Protobuf nano message with three optional sub-messages at fields 1 through 3.
 */
public final class Detail
    extends ExtendableMessageNano
{
    public Record primary;
    public EmptyMessage2 secondary;
    public Meta extra;

    public final MessageNano mergeFrom(CodedInputByteBufferNano input)
    {
        while (true)
        {
            // A tag of 0 ends the message.
            int fn = input.a();
            switch (fn)
            {
            case 0:
                return this;

            // Tags 10, 18 and 26 are fields 1 to 3, length-delimited. If a field is already set, a
            // repeated occurrence merges into the existing instance instead of replacing it.
            case 10:
                if (primary == null)
                {
                    primary = new Record();
                }
                input.a(primary);
                break;

            case 18:
                if (secondary == null)
                {
                    secondary = new EmptyMessage2();
                }
                input.a(secondary);
                break;

            case 26:
                if (extra == null)
                {
                    extra = new Meta();
                }
                input.a(extra);
                break;

            default:
                // Unknown tags are retained so they round-trip. A false return stops parsing and
                // returns the fields read so far.
                if (!storeUnknownField(input, fn))
                {
                    return this;
                }
                break;
            }
        }
    }

    public Detail()
    {
        primary = null;
        secondary = null;
        extra = null;
        unknownFieldData = null;
        // -1 marks the cached size as not yet computed.
        cachedSize = -1;
    }

    public final boolean equals(Object o)
    {
        boolean equals;
        if (o == this)
        {
            equals = true;
        } else
        if (o instanceof Detail)
        {
            Detail other = (Detail)o;
            // Compares fields in declaration order and stops at the first mismatch. Two nulls
            // count as equal.
            boolean isEquals = primary != null ? primary.equals(other.primary) : other.primary == null;
            if (isEquals)
            {
                isEquals = secondary != null ? secondary.equals(other.secondary) : other.secondary == null;
                if (isEquals)
                {
                    isEquals = extra != null ? extra.equals(other.extra) : other.extra == null;
                    if (isEquals)
                    {
                        equals = unknownFieldDataEquals(other);
                    } else
                    {
                        equals = false;
                    }
                } else
                {
                    equals = false;
                }
            } else
            {
                equals = false;
            }
        } else
        {
            equals = false;
        }
        return equals;
    }

    public final int hashCode()
    {
        int result = primary != null ? primary.hashCode() : 0;
        // 527 = 17 * 31. The order of folding matters, so swapping field values changes the hash.
        int hash = (result + 527) * 31;
        int result2 = secondary != null ? secondary.hashCode() : 0;
        int hash2 = (hash + result2) * 31;
        int result3 = extra != null ? extra.hashCode() : 0;
        return (hash2 + result3) * 31 + unknownFieldDataHashCode();
    }

    /**
     * Omits null fields and writes the unknown fields last.
     */
    public final void writeTo(CodedOutputByteBufferNano output)
    {
        if (primary != null)
        {
            output.a(1, primary);
        }
        if (secondary != null)
        {
            output.a(2, secondary);
        }
        if (extra != null)
        {
            output.a(3, extra);
        }
        super.writeTo(output);
    }

    protected final int computeSerializedSize()
    {
        // Uses the same null guards as writeTo so the size matches the output exactly.
        int size = super.computeSerializedSize();
        if (primary != null)
        {
            size += CodedOutputByteBufferNano.b(1, primary);
        }
        if (secondary != null)
        {
            size += CodedOutputByteBufferNano.b(2, secondary);
        }
        if (extra != null)
        {
            size += CodedOutputByteBufferNano.b(3, extra);
        }
        return size;
    }

}
