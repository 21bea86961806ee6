/*
 * Carries one enum-like int, type, as field 1 of a protobuf nano message and serves as the kind
 * field of Metric. mergeFrom accepts only values 0 to 17 from tag 8. writeTo and
 * computeSerializedSize leave out type 0, so an unset type and a zero type both read back as 0.
 */
package com.android.cts.gms.auth.proto;

import com.google.protobuf.nano.a_2;
import com.google.protobuf.nano.b_2;
import com.google.protobuf.nano.d_2;
import com.google.protobuf.nano.k;

public final class Kind extends d_2
{
    public int type;

    @Override
    public final k mergeFrom(a_2 nanoInput)
    {
        while (true)
        {
            int i = nanoInput.a();
            switch (i)
            {
            default:
                if (!storeUnknownField(nanoInput, i))
                {
                    return this;
                }
                break;

            case 0:
                return this;
            
            case 8:
                // Tag 8 is field 1 as a varint; the value is read into j first so it can be
                // range-checked before it touches type.
                int j = nanoInput.i();
                // Only known enum values are taken; others are ignored.
                switch (j)
                {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                case 17:
                    // Reading 5 sets type to 5, while reading 18 or -1 falls through the switch
                    // and type keeps what it held before, 0 on a fresh object.
                    type = j;
                    break;
                }
                break;
            }
        }
    }

    public Kind()
    {
        type = 0;
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(b_2 nanoOutput)
    {
        // type 0 is not written, which matches the 0 set in the constructor.
        if (type != 0)
        {
            nanoOutput.a(1, type);
        }
        super.writeTo(nanoOutput);
    }

    @Override
    protected final int computeSerializedSize()
    {
        int i = super.computeSerializedSize();
        if (type != 0)
        {
            return i + b_2.f(1, type);
        }
        else
        {
            return i;
        }
    }
}
