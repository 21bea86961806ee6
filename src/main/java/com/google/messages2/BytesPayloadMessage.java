/*
 * Holds a protobuf-nano message with three nested messages and a byte-array field, numbered 1 to
 * 4. mergeFrom reads tagged input into the public fields. writeTo emits each non-null field in
 * number order, followed by the base class's data. computeSerializedSize has to count exactly the
 * fields that writeTo writes.
 */
package com.google.messages2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.util.Arrays;

public final class BytesPayloadMessage
    extends ExtendableMessageNano
{
    /**
     * header is com.google.clientlog.Record, while detail is this package's own Record, so the two
     * fields take different types despite the shared simple name.
     */
    public com.google.clientlog.Record header;
    public Record detail;
    public byte payload[];
    public Meta info;

    public final MessageNano mergeFrom(CodedInputByteBufferNano input)
    {
        while (true)
        {
            int fn = input.a();
            // Case labels are protobuf tags, field number times 8 plus wire type: 10, 18, 26 and
            // 34 are fields 1 to 4 with wire type 2, for example 26 = 3*8+2.
            switch (fn)
            {
            case 0:
                return this;

            case 10:
                // An existing header is reused, so a second field 1 in the input merges into the
                // same object instead of replacing it.
                if (header == null)
                {
                    header = new com.google.clientlog.Record();
                }
                input.a(header);
                break;

            case 18:
                if (detail == null)
                {
                    detail = new Record();
                }
                input.a(detail);
                break;

            case 26:
                // payload is replaced, not merged, so when field 3 appears twice the later bytes
                // win.
                payload = input.f();
                break;

            case 34:
                if (info == null)
                {
                    info = new Meta();
                }
                input.a(info);
                break;

            default:
                // Any other tag goes to the base class; a false result stops the loop and returns
                // the message with whatever was read so far.
                if (!storeUnknownField(input, fn))
                {
                    return this;
                }
                break;
            }
        }
    }

    public BytesPayloadMessage()
    {
        header = null;
        detail = null;
        payload = null;
        info = null;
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
        if (o instanceof BytesPayloadMessage)
        {
            BytesPayloadMessage other = (BytesPayloadMessage)o;
            boolean isEquals = header != null ? header.equals(other.header) : other.header == null;
            if (isEquals)
            {
                isEquals = detail != null ? detail.equals(other.detail) : other.detail == null;
                if (isEquals)
                {
                    // Arrays.equals compares the bytes by content and treats two null arrays as
                    // equal.
                    isEquals = Arrays.equals(payload, other.payload);
                    if (isEquals)
                    {
                        isEquals = info != null ? info.equals(other.info) : other.info == null;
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
        // Starts from 527 (17*31) and folds in each field as (h + fieldHash) * 31; with every
        // field null this reaches 486695567 before the unknown-field hash is added.
        int result = header != null ? header.hashCode() : 0;
        int hash = (result + 527) * 31;
        int result2 = detail != null ? detail.hashCode() : 0;
        int hash2 = (hash + result2) * 31;
        int hash3 = (hash2 + Arrays.hashCode(payload)) * 31;
        int result3 = info != null ? info.hashCode() : 0;
        return (hash3 + result3) * 31 + unknownFieldDataHashCode();
    }

    public final void writeTo(CodedOutputByteBufferNano output)
    {
        if (header != null)
        {
            output.a(1, header);
        }
        if (detail != null)
        {
            output.a(2, detail);
        }
        if (payload != null)
        {
            output.a(3, payload);
        }
        if (info != null)
        {
            output.a(4, info);
        }
        // Base-class data is written after fields 1 to 4, so it ends the output.
        super.writeTo(output);
    }

    protected final int computeSerializedSize()
    {
        // Each branch mirrors one in writeTo; a field counted here but not written, or the
        // reverse, makes the size disagree with the bytes produced.
        int size = super.computeSerializedSize();
        if (header != null)
        {
            size += CodedOutputByteBufferNano.b(1, header);
        }
        if (detail != null)
        {
            size += CodedOutputByteBufferNano.b(2, detail);
        }
        if (payload != null)
        {
            size += CodedOutputByteBufferNano.b(3, payload);
        }
        if (info != null)
        {
            size += CodedOutputByteBufferNano.b(4, info);
        }
        return size;
    }
}
