package com.google.billing.purchase;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/**
 * Protobuf message: the merchant's masked wallet request as the sign-up screen reads it. Its
 * fields are those SignupActivity reads (whether an address and a phone are required, the
 * allowed shipping countries, one token each, and whether the merchant takes card payments
 * without preauthorization); the field numbers 1-4 are chosen in that order, as no caller fixes
 * them.
 */
public final class PlaceDetails extends MessageNano {
    public boolean wheelchairAccessible = false;
    public boolean delivers = false;
    /**
     * Starts as the shared empty array. The null checks below still cover a caller setting it to
     * null.
     */
    public TokenHolder[] photos = TokenHolder.emptyArray();
    public boolean takesCreditCards = false;
    /** The calling merchant's record (field 5), as the wallet items request carries it. */
    public com.google.ab.b.a.a.a.a.b_2 merchant = null;

    public PlaceDetails() {
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PlaceDetails)) {
            return false;
        }
        PlaceDetails other = (PlaceDetails) obj;
        // Photos are compared element by element. The merchant record is compared with its own
        // equals, and a null one equals only null.
        return wheelchairAccessible == other.wheelchairAccessible
                && delivers == other.delivers
                && InternalNano.equals(photos, other.photos)
                && takesCreditCards == other.takesCreditCards
                && (merchant == null ? other.merchant == null : merchant.equals(other.merchant));
    }

    @Override
    public final int hashCode() {
        int result = 527 + getClass().getName().hashCode();
        // 1231 and 1237 are the Boolean.hashCode values for true and false.
        result = 31 * result + (wheelchairAccessible ? 1231 : 1237);
        result = 31 * result + (delivers ? 1231 : 1237);
        result = 31 * result + InternalNano.hashCode(photos);
        result = 31 * result + (takesCreditCards ? 1231 : 1237);
        result = 31 * result + (merchant == null ? 0 : merchant.hashCode());
        return result;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // False is never written, so false and absent read back alike.
        if (wheelchairAccessible) {
            output.writeBool(1, wheelchairAccessible);
        }
        if (delivers) {
            output.writeBool(2, delivers);
        }
        // Null elements are skipped both here and in the size, so an array holding nulls reads
        // back shorter.
        if (photos != null) {
            for (TokenHolder photo : photos) {
                if (photo != null) {
                    output.writeMessage(3, photo);
                }
            }
        }
        if (takesCreditCards) {
            output.writeBool(4, takesCreditCards);
        }
        if (merchant != null) {
            output.writeMessage(5, merchant);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (wheelchairAccessible) {
            // A bool takes one varint byte after its tag.
            size += CodedOutputByteBufferNano.computeTagSize(1) + 1;
        }
        if (delivers) {
            size += CodedOutputByteBufferNano.computeTagSize(2) + 1;
        }
        if (photos != null) {
            for (TokenHolder photo : photos) {
                if (photo != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(3, photo);
                }
            }
        }
        if (takesCreditCards) {
            size += CodedOutputByteBufferNano.computeTagSize(4) + 1;
        }
        if (merchant != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, merchant);
        }
        return size;
    }

    @Override
    public final PlaceDetails mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    wheelchairAccessible = input.readBool();
                    break;
                case 16:
                    delivers = input.readBool();
                    break;
                // Tag 26 is field 3, length-delimited. The count covers this and the directly
                // following tag-26 entries, and they are appended to any photos already held. For
                // example, 2 held plus 3 on the wire give 5.
                case 26: {
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    int i = photos == null ? 0 : photos.length;
                    TokenHolder[] newPhotos = new TokenHolder[i + length];
                    if (i != 0) {
                        System.arraycopy(photos, 0, newPhotos, 0, i);
                    }
                    // Between elements the next tag is consumed. After the last element it is left
                    // for the outer loop's readTag.
                    for (; i < newPhotos.length - 1; i++) {
                        newPhotos[i] = new TokenHolder();
                        input.readMessage(newPhotos[i]);
                        input.readTag();
                    }
                    newPhotos[i] = new TokenHolder();
                    input.readMessage(newPhotos[i]);
                    photos = newPhotos;
                    break;
                }
                case 32:
                    takesCreditCards = input.readBool();
                    break;
                case 42:
                    // A repeated field 5 merges into the existing record rather than replacing it.
                    if (merchant == null) {
                        merchant = new com.google.ab.b.a.a.a.a.b_2();
                    }
                    input.readMessage(merchant);
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
