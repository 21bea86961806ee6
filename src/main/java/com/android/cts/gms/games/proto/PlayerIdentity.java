/*
 * A three-field message, two strings and a bounded kind number, read from and written to the
 * protocol buffer wire format. It also provides a shared zero-length array for callers that need
 * an empty list of it. mergeFrom stores kind only when the number read is 0 through 5. writeTo
 * leaves out fields still at their defaults, and computeSerializedSize tests the same conditions
 * so its count matches.
 */
package com.android.cts.gms.games.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class PlayerIdentity extends MessageNano {

    // cached instance of zero-length array
    private static volatile PlayerIdentity[] _emptyArray;

    public String title;
    public String value;
    public int kind;

    /**
     * Uses double-checked creation. The volatile field is tested, then tested again while holding
     * InternalNano.a, so only the first thread through the lock assigns the array and later calls
     * return that same instance.
     */
    public static PlayerIdentity[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.a) {
                if (_emptyArray == null) {
                    _emptyArray = new PlayerIdentity[0];
                }
            }
        }
        return _emptyArray;
    }

    /** The same as {@link #emptyArray}, under the name ClientRequest calls. */
    public static PlayerIdentity[] getEmptyArray() {
        return emptyArray();
    }

    public PlayerIdentity() {
        cachedSize = -1;
        title = "";
        value = "";
        kind = 0;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        loop: while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break loop;
                case 10:
                    title = input.e();
                    continue loop;
                case 18:
                    value = input.e();
                    continue loop;
                case 24:
                    // This local int shadows the String field value until the end of the switch
                    // block. So kind = value below takes the decoded number, while case 18 above
                    // assigns the field.
                    int value = input.i();
                    // Numbers outside 0 to 5 are dropped and kind keeps its previous value:
                    // reading 9 after 4 leaves 4.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                            kind = value;
                            continue loop;
                    }
                    continue loop;
                default:
                    if (!WireFormatNano.a(input, tag)) {
                        break loop;
                    }
                    continue loop;
            }
        }
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PlayerIdentity)) {
            return false;
        }
        PlayerIdentity other = (PlayerIdentity) o;
        if (title == null) {
            if (other.title != null) {
                return false;
            }
        } else if (!title.equals(other.title)) {
            return false;
        }
        if (value == null) {
            if (other.value != null) {
                return false;
            }
        } else if (!value.equals(other.value)) {
            return false;
        }
        if (kind != other.kind) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 17;
        result = 31 * result + (title == null ? 0 : title.hashCode());
        result = 31 * result + (value == null ? 0 : value.hashCode());
        result = 31 * result + kind;
        return result;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (!title.equals("")) {
            output.a(1, title);
        }
        if (!value.equals("")) {
            output.a(2, value);
        }
        if (kind != 0) {
            // kind 0 is the default and is not written, so an absent field 3 reads back as 0
            // again.
            output.a(3, kind);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!title.equals("")) {
            size += CodedOutputByteBufferNano.b(1, title);
        }
        if (!value.equals("")) {
            size += CodedOutputByteBufferNano.b(2, value);
        }
        if (kind != 0) {
            size += CodedOutputByteBufferNano.f(3, kind);
        }
        return size;
    }
}
