/*
 * Holds a protobuf-nano message with four nested-message fields, numbered 1 to 4. mergeFrom reads
 * tagged input and merges repeated occurrences of a field into one sub-object. writeTo and
 * computeSerializedSize handle the same non-null fields in the same order, with base-class data
 * last. equals and hashCode use all four fields and the unknown-field data.
 */
package com.google.messages2;

import com.google.clientlog.Request;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class Info
    extends ExtendableMessageNano
{
    public Request config;
    /**
     * state is this package's Record, not the com.google.clientlog.Record used elsewhere; config
     * is the clientlog Request.
     */
    public Record state;
    public EmptyMessage2 options;
    public Meta extra;

    public final MessageNano mergeFrom(CodedInputByteBufferNano input)
    {
        while (true)
        {
            int fn = input.a();
            // Tags 10, 18, 26 and 34 are fields 1 to 4 with wire type 2 (field*8+2).
            switch (fn)
            {
            case 0:
                return this;

            case 10:
                // The existing object is kept when field 1 appears again, so its contents merge
                // rather than reset.
                if (config == null)
                {
                    config = new Request();
                }
                input.a(config);
                break;

            case 18:
                if (state == null)
                {
                    state = new Record();
                }
                input.a(state);
                break;

            case 26:
                if (options == null)
                {
                    options = new EmptyMessage2();
                }
                input.a(options);
                break;

            case 34:
                if (extra == null)
                {
                    extra = new Meta();
                }
                input.a(extra);
                break;

            default:
                // Other tags are passed to the base class; a false return ends the parse early,
                // and the fields read so far remain set.
                if (!storeUnknownField(input, fn))
                {
                    return this;
                }
                break;
            }
        }
    }

    public Info()
    {
        config = null;
        state = null;
        options = null;
        extra = null;
        unknownFieldData = null;
        cachedSize = -1;
    }

    public final boolean equals(Object o)
    {
        boolean equals;
        if (o == this)
        {
            equals = true;
        } else
        if (o instanceof Info)
        {
            Info other = (Info)o;
            // A null field equals only a null field; the first mismatch short-circuits the rest,
            // and unknown-field data is compared last.
            boolean isEquals = config != null ? config.equals(other.config) : other.config == null;
            if (isEquals)
            {
                isEquals = state != null ? state.equals(other.state) : other.state == null;
                if (isEquals)
                {
                    isEquals = options != null ? options.equals(other.options) : other.options == null;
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
        } else
        {
            equals = false;
        }
        return equals;
    }

    public final int hashCode()
    {
        // Folds fields as (h + fieldHash) * 31 from 527; with all four fields null that gives
        // 486695567 plus the unknown-field hash.
        int result = config != null ? config.hashCode() : 0;
        int hash = (result + 527) * 31;
        int result2 = state != null ? state.hashCode() : 0;
        int hash2 = (hash + result2) * 31;
        int result3 = options != null ? options.hashCode() : 0;
        int hash3 = (hash2 + result3) * 31;
        int result4 = extra != null ? extra.hashCode() : 0;
        return (hash3 + result4) * 31 + unknownFieldDataHashCode();
    }

    public final void writeTo(CodedOutputByteBufferNano output)
    {
        if (config != null)
        {
            output.a(1, config);
        }
        if (state != null)
        {
            output.a(2, state);
        }
        if (options != null)
        {
            output.a(3, options);
        }
        if (extra != null)
        {
            output.a(4, extra);
        }
        // Base-class data always follows the four known fields.
        super.writeTo(output);
    }

    protected final int computeSerializedSize()
    {
        // Adds the same fields that writeTo writes; changing one method without the other leaves
        // the size and the output out of step.
        int size = super.computeSerializedSize();
        if (config != null)
        {
            size += CodedOutputByteBufferNano.b(1, config);
        }
        if (state != null)
        {
            size += CodedOutputByteBufferNano.b(2, state);
        }
        if (options != null)
        {
            size += CodedOutputByteBufferNano.b(3, options);
        }
        if (extra != null)
        {
            size += CodedOutputByteBufferNano.b(4, extra);
        }
        return size;
    }
}
