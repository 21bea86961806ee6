/*
 * Holds a protobuf-nano message made of five nested messages, numbered 1 to 5. mergeFrom fills the
 * fields from tagged input, creating each sub-message on first sight and merging later occurrences
 * into it. writeTo and computeSerializedSize walk the same five fields in the same order and then
 * add the base class's data. equals and hashCode cover all five fields plus the unknown-field
 * data. parseFrom builds a fresh instance from a byte array.
 */
package com.google.messages2;

import com.google.clientlog.Label2;
import com.google.clientlog.Request;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class CompositeMessageA
    extends ExtendableMessageNano
{
    /**
     * header, body and metadata use this package's types, while footer (Label2) and extras
     * (Request) come from com.google.clientlog.
     */
    public ClientOptions header;
    public ModeValue body;
    public Label2 footer;
    public Address2 metadata;
    public Request extras;

    public final MessageNano mergeFrom(CodedInputByteBufferNano input)
    {
        while (true)
        {
            int fn = input.a();
            // Tags 10 to 42 in steps of 8 are fields 1 to 5 with wire type 2 (length-delimited);
            // for example 42 = 5*8+2 for extras.
            switch (fn)
            {
            case 0:
                return this;

            case 10:
                // Each sub-message is created lazily and then reused, so repeated occurrences of a
                // field merge into one object; all five cases follow this pattern.
                if (header == null)
                {
                    header = new ClientOptions();
                }
                input.a(header);
                break;

            case 18:
                if (body == null)
                {
                    body = new ModeValue();
                }
                input.a(body);
                break;

            case 26:
                if (footer == null)
                {
                    footer = new Label2();
                }
                input.a(footer);
                break;

            case 34:
                if (metadata == null)
                {
                    metadata = new Address2();
                }
                input.a(metadata);
                break;

            case 42:
                if (extras == null)
                {
                    extras = new Request();
                }
                input.a(extras);
                break;

            default:
                // Tags not listed above go to the base class; when it returns false, parsing ends
                // and this partly filled message is returned.
                if (!storeUnknownField(input, fn))
                {
                    return this;
                }
                break;
            }
        }
    }

    public CompositeMessageA()
    {
        header = null;
        body = null;
        footer = null;
        metadata = null;
        extras = null;
        unknownFieldData = null;
        // -1 marks the cached serialized size as not yet computed.
        cachedSize = -1;
    }

    public final boolean equals(Object o)
    {
        boolean equals;
        if (o == this)
        {
            equals = true;
        } else
        if (o instanceof CompositeMessageA)
        {
            CompositeMessageA other = (CompositeMessageA)o;
            // Fields are compared in number order with null matching only null, and
            // unknownFieldDataEquals runs only after all five fields match.
            boolean isEquals = header != null ? header.equals(other.header) : other.header == null;
            if (isEquals)
            {
                isEquals = body != null ? body.equals(other.body) : other.body == null;
                if (isEquals)
                {
                    isEquals = footer != null ? footer.equals(other.footer) : other.footer == null;
                    if (isEquals)
                    {
                        isEquals = metadata != null ? metadata.equals(other.metadata) : other.metadata == null;
                        if (isEquals)
                        {
                            isEquals = extras != null ? extras.equals(other.extras) : other.extras == null;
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
        } else
        {
            equals = false;
        }
        return equals;
    }

    public final int hashCode()
    {
        // Each step is (h + fieldHash) * 31 starting from 527; the int arithmetic wraps, so with
        // every field null the value before the unknown-field hash is -2092306607.
        int result = header != null ? header.hashCode() : 0;
        int hash = (result + 527) * 31;
        int result2 = body != null ? body.hashCode() : 0;
        int hash2 = (hash + result2) * 31;
        int result3 = footer != null ? footer.hashCode() : 0;
        int hash3 = (hash2 + result3) * 31;
        int result4 = metadata != null ? metadata.hashCode() : 0;
        int hash4 = (hash3 + result4) * 31;
        int result5 = extras != null ? extras.hashCode() : 0;
        return (hash4 + result5) * 31 + unknownFieldDataHashCode();
    }

    public final void writeTo(CodedOutputByteBufferNano output)
    {
        if (header != null)
        {
            output.a(1, header);
        }
        if (body != null)
        {
            output.a(2, body);
        }
        if (footer != null)
        {
            output.a(3, footer);
        }
        if (metadata != null)
        {
            output.a(4, metadata);
        }
        if (extras != null)
        {
            output.a(5, extras);
        }
        // Known fields 1 to 5 come first, then the base class's data.
        super.writeTo(output);
    }

    protected final int computeSerializedSize()
    {
        // Must stay in step with writeTo field for field, or the computed size will not match the
        // written bytes.
        int size = super.computeSerializedSize();
        if (header != null)
        {
            size += CodedOutputByteBufferNano.b(1, header);
        }
        if (body != null)
        {
            size += CodedOutputByteBufferNano.b(2, body);
        }
        if (footer != null)
        {
            size += CodedOutputByteBufferNano.b(3, footer);
        }
        if (metadata != null)
        {
            size += CodedOutputByteBufferNano.b(4, metadata);
        }
        if (extras != null)
        {
            size += CodedOutputByteBufferNano.b(5, extras);
        }
        return size;
    }

    /**
     * Merges the whole array into a new instance through MessageNano.mergeFrom and returns it, so
     * no values from any earlier message carry over.
     */
    public static CompositeMessageA parseFrom(byte data[])
    {
        return MessageNano.mergeFrom(new CompositeMessageA(), data);
    }

}
