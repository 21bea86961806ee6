/*
 * Holds a protobuf-nano message with two nested messages, a string and a further nested message,
 * numbered 1 to 4. mergeFrom reads tagged input, merging repeated nested fields and replacing the
 * string. writeTo and computeSerializedSize process the same non-null fields in number order, with
 * base-class data last. equals and hashCode cover the four fields plus unknown-field data, and
 * parseFrom builds a fresh instance from bytes.
 */
package com.google.messages2;

import com.google.clientlog.Label2;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class TaggedPayloadMessage
    extends ExtendableMessageNano
{
    public ClientOptions header;
    /**
     * item is com.google.clientlog.Label2, while header and meta use this package's ClientOptions
     * and Attribute.
     */
    public Label2 item;
    public String label;
    public Attribute meta;

    public final MessageNano mergeFrom(CodedInputByteBufferNano input)
    {
        while (true)
        {
            int fn = input.a();
            // Tags 10, 18, 26 and 34 are fields 1 to 4 with wire type 2; 26 (3*8+2) carries the
            // label string.
            switch (fn)
            {
            case 0:
                return this;

            case 10:
                // The nested object is created once and reused, so a second field 1 merges into
                // it.
                if (header == null)
                {
                    header = new ClientOptions();
                }
                input.a(header);
                break;

            case 18:
                if (item == null)
                {
                    item = new Label2();
                }
                input.a(item);
                break;

            case 26:
                // label is overwritten, so the last field 3 in the input wins.
                label = input.e();
                break;

            case 34:
                if (meta == null)
                {
                    meta = new Attribute();
                }
                input.a(meta);
                break;

            default:
                // Tags not handled above go to the base class; a false result stops parsing and
                // returns the message read so far.
                if (!storeUnknownField(input, fn))
                {
                    return this;
                }
                break;
            }
        }
    }

    public TaggedPayloadMessage()
    {
        header = null;
        item = null;
        label = null;
        meta = null;
        unknownFieldData = null;
        // -1 marks the serialized size as not yet computed.
        cachedSize = -1;
    }

    public final boolean equals(Object o)
    {
        boolean equals;
        if (o == this)
        {
            equals = true;
        } else
        if (o instanceof TaggedPayloadMessage)
        {
            TaggedPayloadMessage other = (TaggedPayloadMessage)o;
            // Fields are compared in number order, with null equal only to null, and unknown-field
            // data is compared last.
            boolean isEquals = header != null ? header.equals(other.header) : other.header == null;
            if (isEquals)
            {
                isEquals = item != null ? item.equals(other.item) : other.item == null;
                if (isEquals)
                {
                    isEquals = label != null ? label.equals(other.label) : other.label == null;
                    if (isEquals)
                    {
                        isEquals = meta != null ? meta.equals(other.meta) : other.meta == null;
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
        // Folds the fields as (h + fieldHash) * 31 from 527; with every field null this gives
        // 486695567 plus the unknown-field hash.
        int result = header != null ? header.hashCode() : 0;
        int hash = (result + 527) * 31;
        int result2 = item != null ? item.hashCode() : 0;
        int hash2 = (hash + result2) * 31;
        int result3 = label != null ? label.hashCode() : 0;
        int hash3 = (hash2 + result3) * 31;
        int result4 = meta != null ? meta.hashCode() : 0;
        return (hash3 + result4) * 31 + unknownFieldDataHashCode();
    }

    public final void writeTo(CodedOutputByteBufferNano output)
    {
        if (header != null)
        {
            output.a(1, header);
        }
        if (item != null)
        {
            output.a(2, item);
        }
        if (label != null)
        {
            output.a(3, label);
        }
        if (meta != null)
        {
            output.a(4, meta);
        }
        // Base-class data is written after field 4.
        super.writeTo(output);
    }

    protected final int computeSerializedSize()
    {
        // Mirrors writeTo branch for branch; any field added to one method has to be added to the
        // other.
        int size = super.computeSerializedSize();
        if (header != null)
        {
            size += CodedOutputByteBufferNano.b(1, header);
        }
        if (item != null)
        {
            size += CodedOutputByteBufferNano.b(2, item);
        }
        if (label != null)
        {
            size += CodedOutputByteBufferNano.b(3, label);
        }
        if (meta != null)
        {
            size += CodedOutputByteBufferNano.b(4, meta);
        }
        return size;
    }

    /**
     * Creates a new message and merges the whole array into it through MessageNano.mergeFrom, so
     * nothing carries over from other instances.
     */
    public static TaggedPayloadMessage parseFrom(byte data[])
    {
        return MessageNano.mergeFrom(new TaggedPayloadMessage(), data);
    }

}
