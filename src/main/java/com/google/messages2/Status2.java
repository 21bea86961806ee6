/*
 * Holds a protobuf-nano message with a string (field 1) and a repeated Label2 list (field 2).
 * mergeFrom grows the item array by a whole run of field-2 entries at a time, keeping earlier
 * items. writeTo and computeSerializedSize both skip null entries, so they stay in step. equals
 * and hashCode combine the text, the item array and the unknown-field data.
 */
package com.google.messages2;

import com.google.clientlog.Label2;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Status2
    extends ExtendableMessageNano
{
    public String text;
    /**
     * The constructor sets items to Label2.emptyArray(), yet writeTo and computeSerializedSize
     * still check items for null.
     */
    public Label2[] items;

    public final MessageNano mergeFrom(CodedInputByteBufferNano input)
    {
        while (true)
        {
            int fn = input.a();
            // Tag 10 is field 1 with wire type 2 for text, and 18 is field 2 with wire type 2 for
            // one item.
            switch (fn)
            {
            case 0:
                return this;

            case 10:
                text = input.e();
                break;

            case 18:
                // Grow the array; the tags between the repeated elements are skipped
                int fnCount = WireFormatNano.b(input, 18);
                // New items are appended after the old ones: with 2 existing items and a count of
                // 3, the new array has 5 slots, slots 0-1 are copied, and slots 2-4 are parsed.
                int i = items != null ? items.length : 0;
                Label2 newFnArray[] = new Label2[i + fnCount];
                if (i != 0)
                {
                    System.arraycopy(items, 0, newFnArray, 0, i);
                }
                // Fills all slots but the last, calling input.a() after each element; the last
                // slot is filled after the loop without that call.
                for (; i < newFnArray.length - 1; i++)
                {
                    newFnArray[i] = new Label2();
                    input.a(newFnArray[i]);
                    input.a();
                }

                newFnArray[i] = new Label2();
                input.a(newFnArray[i]);
                // The array is replaced, so items from an earlier merge remain at the front.
                items = newFnArray;
                break;

            default:
                if (!storeUnknownField(input, fn))
                {
                    return this;
                }
                break;
            }
        }
    }

    public Status2()
    {
        text = null;
        items = Label2.emptyArray();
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
        if (o instanceof Status2)
        {
            Status2 other = (Status2)o;
            boolean isEquals = text != null ? text.equals(other.text) : other.text == null;
            // text and the item arrays must both match before the unknown-field data is compared.
            if (isEquals && InternalNano.a(items, other.items))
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
        return equals;
    }

    public final int hashCode()
    {
        int result = text != null ? text.hashCode() : 0;
        int hash = (result + 527) * 31;
        // Combines the text hash with InternalNano.a(items) as ((527 + textHash) * 31 + itemsHash)
        // * 31, then adds the unknown-field hash.
        return (hash + InternalNano.a(items)) * 31 + unknownFieldDataHashCode();
    }

    public final void writeTo(CodedOutputByteBufferNano output)
    {
        if (text != null)
        {
            output.a(1, text);
        }
        if (items != null && items.length > 0)
        {
            for (int i = 0; i < items.length; i++)
            {
                Label2 item = items[i];
                // Null entries are skipped here and in computeSerializedSize alike, so the counted
                // size still matches the output.
                if (item != null)
                {
                    output.a(2, item);
                }
            }

        }
        super.writeTo(output);
    }

    protected final int computeSerializedSize()
    {
        int size = super.computeSerializedSize();
        if (text != null)
        {
            size += CodedOutputByteBufferNano.b(1, text);
        }
        if (items != null && items.length > 0)
        {
            for (int i = 0; i < items.length; i++)
            {
                Label2 item = items[i];
                if (item != null)
                {
                    size += CodedOutputByteBufferNano.b(2, item);
                }
            }

        }
        return size;
    }

}
