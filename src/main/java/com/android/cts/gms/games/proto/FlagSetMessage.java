/*
 * Serializes four boolean fields (1 to 4) and a repeated string field (5) in the nano protobuf
 * format. Booleans are written only when true and strings only when non-null, and
 * computeSerializedSize counts exactly those same bytes. Parsing appends incoming strings to the
 * existing names array rather than replacing it, reading each run of consecutive field-5 entries
 * in one batch.
 */
package com.android.cts.gms.games.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class FlagSetMessage extends MessageNano {
    public boolean optionA = false;
    public boolean optionB = false;
    public boolean optionC = false;
    public boolean optionD = false;
    /**
     * Starts as the shared empty array rather than null, though parsing, writing and sizing all
     * also accept null.
     */
    public String names[] = WireFormatNano.EMPTY_STRING_ARRAY;

    public final MessageNano mergeFrom(final CodedInputByteBufferNano protoinput) throws IOException {
        while (true) {
            final int i = protoinput.readTag();
            switch (i) {
                case 0:
                    return this;
                case 8:
                    // Tags 8, 16, 24 and 32 are fields 1 to 4 as varints (field << 3 | 0).
                    optionA = protoinput.readBool();
                    break;

                case 16:
                    optionB = protoinput.readBool();
                    break;

                case 24:
                    optionC = protoinput.readBool();
                    break;

                case 32:
                    optionD = protoinput.readBool();
                    break;

                // Tag 42 is field 5, length-delimited (5 << 3 | 2). getRepeatedFieldArrayLength
                // counts how many tag-42 entries follow in a row, including the current one, and
                // returns the read position to where it started.
                case 42: {
                    final int j = WireFormatNano.getRepeatedFieldArrayLength(protoinput, 42);
                    final int k = names != null ? names.length : 0;
                    final String newNames[] = new String[k + j];
                    if (k != 0) {
                        System.arraycopy(names, 0, newNames, 0, k);
                    }

                    // Worked case: with 1 existing name and 3 incoming, newNames has 4 slots; the
                    // loop fills slots 1 and 2, consuming the tag 42 after each, and the final
                    // read fills slot 3.
                    int l = k;
                    for (; l < newNames.length - 1; ++l) {
                        newNames[l] = protoinput.readString();
                        protoinput.readTag();
                    }
                    // The last element is read without consuming the following tag
                    newNames[l] = protoinput.readString();
                    // names is swapped only after every string has been read, so an IOException
                    // partway through leaves the old array in place.
                    names = newNames;
                    break;
                }
                default:
                    if (!WireFormatNano.parseUnknownField(protoinput, i)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public FlagSetMessage() {
        cachedSize = -1;
    }

    public final boolean equals(final Object obj) {
        if (obj == null)
            return false;
        if (!(obj instanceof FlagSetMessage)) {
            return false;
        }
        final FlagSetMessage flagsetmessage = (FlagSetMessage)obj;
        if (optionA != flagsetmessage.optionA)
            return false;
        if (optionB != flagsetmessage.optionB)
        {
            return false;
        }
        if (optionC != flagsetmessage.optionC)
            return false;
        if (optionD != flagsetmessage.optionD) {
            return false;
        }
        // Compares the arrays element by element through the library helper rather than by
        // reference.
        if (!InternalNano.equals(names, flagsetmessage.names))
            return false;
        return true;
    }

    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        int i = 527 + (optionA ? 1231 : 1237);
        i = 31 * i + (optionB ? 1231 : 1237);
        i = 31 * i + (optionC ? 1231 : 1237);
        i = 31 * i + (optionD ? 1231 : 1237);
        i = 31 * i + InternalNano.hashCode(names);
        return i;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano protooutput) throws IOException {
        if (optionA)
            protooutput.writeBool(1, optionA);
        if (optionB)
            protooutput.writeBool(2, optionB);

        if (optionC)
            protooutput.writeBool(3, optionC);
        if (optionD)
            protooutput.writeBool(4, optionD);

        if (names != null && names.length > 0) {
            for (int i = 0; i < names.length; i++) {
                final String s = names[i];
                // Null entries are skipped, so they are not written, do not survive a round trip
                // and are not counted by computeSerializedSize.
                if (s != null)
                    protooutput.writeString(5, s);
            }
        }
        super.writeTo(protooutput);
    }

    @Override
    protected final int computeSerializedSize() {
        int i = super.computeSerializedSize();
        if (optionA)
            i += 1 + CodedOutputByteBufferNano.computeTagSize(1);
        if (optionB)
            i += 1 + CodedOutputByteBufferNano.computeTagSize(2);

        if (optionC)
            i += 1 + CodedOutputByteBufferNano.computeTagSize(3);
        if (optionD)
            i += 1 + CodedOutputByteBufferNano.computeTagSize(4);

        // Example: names {"ab", null} gives j = 3 (a length byte and 2 bytes of text) and k = 1,
        // so 4 bytes are added in total.
        if (names != null && names.length > 0) {
            int j = 0;
            int k = 0;
            for (int l = 0; l < names.length; l++) {
                final String s = names[l];
                if (s != null) {
                    ++k;
                    j += CodedOutputByteBufferNano.computeStringSizeNoTag(s);
                }
            }
            i += j;
            // Each written string needs one tag byte, because tag 42 fits in a single varint byte.
            i += 1 * k;
        }
        return i;
    }
}
