// Stand-in for the nano protocol-buffer runtime: base of messages that keep unknown fields and extensions.
package com.google.protobuf.nano;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/**
 * A message that keeps every field it does not know (extensions among them) as the bytes it read
 * them from, tag included, and writes them back after its own fields.
 */
public abstract class ExtendableMessageNano<M extends ExtendableMessageNano<M>> extends MessageNano {

    /** The unknown fields in the order read; null when there are none. */
    protected ByteArrayOutputStream unknownFieldData;

    @Override
    protected int computeSerializedSize() {
        return unknownFieldData == null ? 0 : unknownFieldData.size();
    }

    @Override
    void writeUnknownFieldData(CodedOutputByteBufferNano output) {
        if (unknownFieldData != null) {
            // Writes the bytes in read order, unlike the runtime, which groups unknown fields by
            // field number and writes them in that order.
            output.putBytes(unknownFieldData.toByteArray());
        }
    }

    /**
     * Keeps the field whose tag was just read. Returns false for an end-group tag, which ends the
     * message being read.
     */
    protected final boolean storeUnknownField(CodedInputByteBufferNano input, int tag) {
        int startPos = input.getPosition();
        if (!input.skipField(tag)) {
            return false;
        }
        int endPos = input.getPosition();
        if (unknownFieldData == null) {
            unknownFieldData = new ByteArrayOutputStream();
        }
        int value = tag;
        while ((value & ~0x7f) != 0) {
            unknownFieldData.write((value & 0x7f) | 0x80);
            value >>>= 7;
        }
        unknownFieldData.write(value);
        unknownFieldData.writeBytes(input.getData(startPos, endPos - startPos));
        return true;
    }

    /** Whether both hold the same unknown fields; none and an empty set are the same. */
    protected final boolean unknownFieldDataEquals(ExtendableMessageNano<?> other) {
        return Arrays.equals(unknownBytes(), other.unknownBytes());
    }

    protected final int unknownFieldDataHashCode() {
        byte[] bytes = unknownBytes();
        return bytes.length == 0 ? 0 : Arrays.hashCode(bytes);
    }

    private byte[] unknownBytes() {
        return unknownFieldData == null ? WireFormatNano.EMPTY_BYTES : unknownFieldData.toByteArray();
    }
}
