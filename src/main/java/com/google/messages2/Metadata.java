/*
 * Holds a protobuf-nano message with six nested-message fields, a nullable boolean and a string,
 * numbered 1 to 8. mergeFrom turns tagged input into these fields, merging nested messages and
 * replacing the boolean and string. writeTo emits each non-null field in number order, then the
 * base class's data. computeSerializedSize counts exactly those fields. equals and hashCode cover
 * every field plus the unknown-field data, and parseFrom builds a new instance from bytes.
 */
package com.google.messages2;

import com.google.clientlog.Record;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class Metadata
    extends ExtendableMessageNano
{
    public ClientOptions header;
    public ModeValue detail;
    /**
     * summary and notes are com.google.clientlog.Record from the import, not this package's
     * Record.
     */
    public Record summary;
    public Address2 info;
    public Record notes;
    public FlagValue flag;
    /**
     * enabled is a boxed Boolean, so null means the field is absent and is not written, which
     * keeps "absent" distinct from false.
     */
    public Boolean enabled;
    public String label;

    public final MessageNano mergeFrom(CodedInputByteBufferNano input)
    {
        while (true)
        {
            int fn = input.a();
            // Tags 10 to 50 are fields 1 to 6 with wire type 2. 56 is field 7 with wire type 0
            // (7*8+0), used for the boolean. 66 is field 8 with wire type 2 (8*8+2), used for
            // label.
            switch (fn)
            {
            case 0:
                return this;

            case 10:
                // Nested messages are created once and reused, so a repeated tag merges into the
                // existing object.
                if (header == null)
                {
                    header = new ClientOptions();
                }
                input.a(header);
                break;

            case 18:
                if (detail == null)
                {
                    detail = new ModeValue();
                }
                input.a(detail);
                break;

            case 26:
                if (summary == null)
                {
                    summary = new Record();
                }
                input.a(summary);
                break;

            case 34:
                if (info == null)
                {
                    info = new Address2();
                }
                input.a(info);
                break;

            case 42:
                if (notes == null)
                {
                    notes = new Record();
                }
                input.a(notes);
                break;

            case 50:
                if (flag == null)
                {
                    flag = new FlagValue();
                }
                input.a(flag);
                break;

            case 56:
                // Scalar fields are overwritten, so the last enabled or label value in the input
                // wins.
                enabled = input.d();
                break;

            case 66:
                label = input.e();
                break;

            default:
                // Unlisted tags go to the base class; a false result returns the message as read
                // so far.
                if (!storeUnknownField(input, fn))
                {
                    return this;
                }
                break;
            }
        }
    }

    public Metadata()
    {
        header = null;
        detail = null;
        summary = null;
        info = null;
        notes = null;
        flag = null;
        enabled = null;
        label = null;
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
        if (o instanceof Metadata)
        {
            Metadata other = (Metadata)o;
            boolean isEquals = header != null ? header.equals(other.header) : other.header == null;
            if (isEquals)
            {
                isEquals = detail != null ? detail.equals(other.detail) : other.detail == null;
                if (isEquals)
                {
                    isEquals = summary != null ? summary.equals(other.summary) : other.summary == null;
                    if (isEquals)
                    {
                        isEquals = info != null ? info.equals(other.info) : other.info == null;
                        if (isEquals)
                        {
                            isEquals = notes != null ? notes.equals(other.notes) : other.notes == null;
                            if (isEquals)
                            {
                                isEquals = flag != null ? flag.equals(other.flag) : other.flag == null;
                                if (isEquals)
                                {
                                    // Boolean.equals compares the values, so false and null differ
                                    // here.
                                    isEquals = enabled != null ? enabled.equals(other.enabled) : other.enabled == null;
                                    if (isEquals)
                                    {
                                        isEquals = label != null ? label.equals(other.label) : other.label == null;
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
        // Each step is (h + fieldHash) * 31 from 527; with eight fields the int arithmetic wraps
        // several times, and with every field null the value before the unknown-field hash is
        // 954237711.
        int result = header != null ? header.hashCode() : 0;
        int hash = (result + 527) * 31;
        int result2 = detail != null ? detail.hashCode() : 0;
        int hash2 = (hash + result2) * 31;
        int result3 = summary != null ? summary.hashCode() : 0;
        int hash3 = (hash2 + result3) * 31;
        int result4 = info != null ? info.hashCode() : 0;
        int hash4 = (hash3 + result4) * 31;
        int result5 = notes != null ? notes.hashCode() : 0;
        int hash5 = (hash4 + result5) * 31;
        int result6 = flag != null ? flag.hashCode() : 0;
        int hash6 = (hash5 + result6) * 31;
        int result7 = enabled != null ? enabled.hashCode() : 0;
        int hash7 = (hash6 + result7) * 31;
        int result8 = label != null ? label.hashCode() : 0;
        return (hash7 + result8) * 31 + unknownFieldDataHashCode();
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
        if (summary != null)
        {
            output.a(3, summary);
        }
        if (info != null)
        {
            output.a(4, info);
        }
        if (notes != null)
        {
            output.a(5, notes);
        }
        if (flag != null)
        {
            output.a(6, flag);
        }
        if (enabled != null)
        {
            // The check is for null, not for false, so an explicit false is still written as field
            // 7.
            output.a(7, enabled.booleanValue());
        }
        if (label != null)
        {
            output.a(8, label);
        }
        // Base-class data follows the eight known fields.
        super.writeTo(output);
    }

    protected final int computeSerializedSize()
    {
        // Must list the same fields as writeTo in the same conditions, so that the size matches
        // the bytes written.
        int size = super.computeSerializedSize();
        if (header != null)
        {
            size += CodedOutputByteBufferNano.b(1, header);
        }
        if (detail != null)
        {
            size += CodedOutputByteBufferNano.b(2, detail);
        }
        if (summary != null)
        {
            size += CodedOutputByteBufferNano.b(3, summary);
        }
        if (info != null)
        {
            size += CodedOutputByteBufferNano.b(4, info);
        }
        if (notes != null)
        {
            size += CodedOutputByteBufferNano.b(5, notes);
        }
        if (flag != null)
        {
            size += CodedOutputByteBufferNano.b(6, flag);
        }
        if (enabled != null)
        {
            // A bool takes its tag plus a single byte
            enabled.booleanValue();
            size += CodedOutputByteBufferNano.c(7) + 1;
        }
        if (label != null)
        {
            size += CodedOutputByteBufferNano.b(8, label);
        }
        return size;
    }

    /**
     * Parses the whole array into a fresh Metadata via MessageNano.mergeFrom and returns that
     * instance.
     */
    public static Metadata parseFrom(byte data[])
    {
        return MessageNano.mergeFrom(new Metadata(), data);
    }

}
