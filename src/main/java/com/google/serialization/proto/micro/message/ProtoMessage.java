package com.google.serialization.proto.micro.message;

import com.google.messages.runtime.metadata.fields.Metadata;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.WireFormatNano;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A message over a field table (see {@link Metadata}): values are kept per field number, a
 * repeated field's values in a list, and are read and written in the protocol-buffer wire format
 * as the table's type codes say. An unset field reads as the table's default. A field the table
 * does not name is kept as read (its bytes read as a message when asked for one) and written
 * back; one set by a caller is written as its value's type suggests. The ProtoMessage
 * classes of other packages extend this one with themselves as M, so that the messages they hand
 * back have their own type; here the class is used raw.
 */
public class ProtoMessage<M extends ProtoMessage<M>> {
    private static final int VARINT = 0;
    private static final int FIXED64 = 1;
    private static final int LENGTH_DELIMITED = 2;
    private static final int START_GROUP = 3;
    private static final int END_GROUP = 4;
    private static final int FIXED32 = 5;

    private final Metadata type;
    private final Map<Integer, Object> values = new HashMap<>();

    public ProtoMessage(Metadata type) {
        this.type = type;
    }

    public Metadata getType() {
        return type;
    }

    /** A new, empty message over the given table; the other ProtoMessage classes make their own. */
    @SuppressWarnings("unchecked")
    protected M newMessage(Metadata type) {
        return (M) new ProtoMessage(type);
    }

    @SuppressWarnings("unchecked")
    private M self() {
        return (M) this;
    }

    // Presence and counts.

    public boolean has(int tag) {
        return getCount(tag) > 0;
    }

    public boolean hasField(int tag) {
        return has(tag);
    }

    public int getCount(int tag) {
        Object value = values.get(tag);
        if (value == null) {
            return 0;
        }
        return value instanceof Values ? ((Values) value).size() : 1;
    }

    public int repeatedCount(int tag) {
        return getCount(tag);
    }

    public int count(int tag) {
        return getCount(tag);
    }

    public int getRepeatedCount(int tag) {
        return getCount(tag);
    }

    // Reading single values (an unset field gives the table's default).

    private Object single(int tag) {
        Object value = values.get(tag);
        if (value instanceof Values) {
            List<Object> list = (Values) value;
            return list.isEmpty() ? null : list.get(list.size() - 1);
        }
        return value != null ? value : type.getDefault(tag);
    }

    public long getLong(int tag) {
        return toLong(single(tag));
    }

    public long getLongField(int tag) {
        return getLong(tag);
    }

    public int getInt(int tag) {
        return (int) getLong(tag);
    }

    public boolean getBool(int tag) {
        return toBool(single(tag));
    }

    public boolean getBoolean(int tag) {
        return getBool(tag);
    }

    public float getFloat(int tag) {
        return (float) toDouble(single(tag));
    }

    public double getDouble(int tag) {
        return toDouble(single(tag));
    }

    public String getString(int tag) {
        return toText(single(tag));
    }

    public byte[] getBytes(int tag) {
        return toBytes(single(tag));
    }

    /** The nested message; when unset, the default message (empty, over the nested table). */
    public M getMessage(int tag) {
        Object value = values.get(tag);
        if (value instanceof Values) {
            List<Object> list = (Values) value;
            value = list.isEmpty() ? null : list.get(list.size() - 1);
        }
        if (value != null && !(value instanceof Values)) {
            return (M) asMessage(tag, value);
        }
        Object dflt = type.getDefault(tag);
        if (dflt instanceof ProtoMessage) {
            return (M) dflt;
        }
        return newMessage(nestedType(tag));
    }

    /** The nested table of a field; an empty one for a field the table does not name. */
    private Metadata nestedType(int tag) {
        Metadata nested = type.getNestedType(tag);
        return nested != null ? nested : new Metadata();
    }

    /**
     * A field value as a message: a message is returned as it is, the bytes of a field this
     * table does not name are read as a message over an empty table and kept as that message.
     */
    private ProtoMessage<?> asMessage(int tag, Object value) {
        if (value instanceof ProtoMessage) {
            return (ProtoMessage<?>) value;
        }
        ProtoMessage<?> message = newMessage(nestedType(tag));
        try {
            message.mergeFrom(toBytes(value));
        } catch (IOException e) {
            throw new IllegalStateException("Field " + tag + " does not hold a message", e);
        }
        Object stored = values.get(tag);
        if (stored instanceof Values) {
            List<Object> list = (Values) stored;
            list.set(list.indexOf(value), message);
        } else {
            values.put(tag, message);
        }
        return message;
    }

    /** The index-th value of a repeated message field. */
    public M getMessage(int tag, int index) {
        return getRepeatedMessage(tag, index);
    }

    public M getProto(int tag) {
        return getMessage(tag);
    }

    public M getSubMessage(int tag) {
        return getMessage(tag);
    }

    // Reading repeated values.

    private Object at(int tag, int index) {
        Object value = values.get(tag);
        if (value instanceof Values) {
            return ((Values) value).get(index);
        }
        if (value == null || index != 0) {
            throw new IndexOutOfBoundsException("field " + tag + " has no value " + index);
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    public M getRepeatedMessage(int tag, int index) {
        return (M) asMessage(tag, at(tag, index));
    }

    public M getRepeatedProto(int tag, int index) {
        return getRepeatedMessage(tag, index);
    }

    public M getRepeated(int tag, int index) {
        return getRepeatedMessage(tag, index);
    }

    public long getRepeatedLong(int tag, int index) {
        return toLong(at(tag, index));
    }

    public int getRepeatedInt(int tag, int index) {
        return (int) getRepeatedLong(tag, index);
    }

    public double getRepeatedDouble(int tag, int index) {
        return toDouble(at(tag, index));
    }

    public String getRepeatedString(int tag, int index) {
        return toText(at(tag, index));
    }

    public byte[] getRepeatedBytes(int tag, int index) {
        return toBytes(at(tag, index));
    }

    // Writing.

    /** Sets a single value (a repeated field keeps it as its only value); returns this message. */
    public M set(int tag, Object value) {
        if (value == null) {
            values.remove(tag);
        } else if (type.isRepeated(tag)) {
            Values list = new Values();
            list.add(value);
            values.put(tag, list);
        } else {
            values.put(tag, value);
        }
        return self();
    }

    public M setLong(int tag, long value) {
        return set(tag, value);
    }

    public M setInt(int tag, int value) {
        return set(tag, (long) value);
    }

    public M setBool(int tag, boolean value) {
        return set(tag, value);
    }

    public M setFloat(int tag, float value) {
        return set(tag, value);
    }

    public M setDouble(int tag, double value) {
        return set(tag, value);
    }

    public M setString(int tag, String value) {
        return set(tag, value);
    }

    public M setBytes(int tag, byte[] value) {
        return set(tag, value);
    }

    public M setMessage(int tag, ProtoMessage<?> value) {
        return set(tag, value);
    }

    public M setProto(int tag, ProtoMessage<?> value) {
        return set(tag, value);
    }

    /** Appends a value to a repeated field; returns this message. */
    public M add(int tag, Object value) {
        Object old = values.get(tag);
        Values list;
        if (old instanceof Values) {
            list = (Values) old;
        } else {
            list = new Values();
            if (old != null) {
                list.add(old);
            }
            values.put(tag, list);
        }
        list.add(value);
        return self();
    }

    public M addLong(int tag, long value) {
        return add(tag, value);
    }

    public M addInt(int tag, int value) {
        return add(tag, (long) value);
    }

    public M addBool(int tag, boolean value) {
        return add(tag, value);
    }

    public M addString(int tag, String value) {
        return add(tag, value);
    }

    public M addBytes(int tag, byte[] value) {
        return add(tag, value);
    }

    public M addMessage(int tag, ProtoMessage<?> value) {
        return add(tag, value);
    }

    public M addProto(int tag, ProtoMessage<?> value) {
        return add(tag, value);
    }

    /** Appends a new, empty message to a repeated field and returns it. */
    public M addNewMessage(int tag) {
        M child = newMessage(nestedType(tag));
        add(tag, child);
        return child;
    }

    public void remove(int tag) {
        values.remove(tag);
    }

    /** Removes the first value of a repeated field. */
    public void removeRepeated(int tag) {
        removeRepeated(tag, 0);
    }

    public void removeRepeated(int tag, int index) {
        Object value = values.get(tag);
        if (value instanceof Values) {
            ((Values) value).remove(index);
        } else if (value != null && index == 0) {
            values.remove(tag);
        } else {
            throw new IndexOutOfBoundsException("field " + tag + " has no value " + index);
        }
    }

    public void clear() {
        values.clear();
    }

    /** A deep copy, through the wire format. */
    public M copy() {
        try {
            return newMessage(type).mergeFrom(toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // Checks.

    /** Reading is done; the values need no further work. */
    public void finish() {
    }

    /** True when every required field is set, in this message and the messages it holds. */
    public boolean isValid() {
        for (int tag : type.getTags()) {
            if (type.isRequired(tag) && !has(tag)) {
                return false;
            }
            int kind = type.getKind(tag);
            if (kind == Metadata.MESSAGE || kind == Metadata.GROUP) {
                for (int i = 0; i < getCount(tag); i++) {
                    Object child = at(tag, i);
                    if (child instanceof ProtoMessage && !((ProtoMessage<?>) child).isValid()) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    // The wire format.

    public byte[] toByteArray() throws IOException {
        byte[] data = new byte[getSerializedSize()];
        writeTo(CodedOutputByteBufferNano.newInstance(data));
        return data;
    }

    public M mergeFrom(byte[] data) throws IOException {
        try {
            mergeFrom(CodedInputByteBufferNano.newInstance(data), 0);
        } catch (InvalidProtocolBufferNanoException e) {
            throw new IOException(e.getMessage(), e);
        }
        return self();
    }

    /** Reads the whole stream (at most maxSize bytes) as this message's fields. */
    public M mergeFrom(InputStream in, int maxSize) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) != -1) {
            if (buffer.size() + n > maxSize) {
                throw new IOException("Message longer than " + maxSize + " bytes");
            }
            buffer.write(chunk, 0, n);
        }
        return mergeFrom(buffer.toByteArray());
    }

    private void mergeFrom(CodedInputByteBufferNano in, int endTag) throws IOException {
        while (true) {
            int tag = in.readTag();
            if (tag == endTag) {
                return;
            }
            if (tag == 0) {
                throw new InvalidProtocolBufferNanoException("The input ended inside a group.");
            }
            int number = tag >>> 3;
            int wireType = tag & 7;
            int kind = type.getKind(number);
            if (kind == 0) {
                Raw raw = Raw.read(in, wireType);
                if (raw != null) {
                    if (values.containsKey(number)) {
                        add(number, raw);
                    } else {
                        values.put(number, raw);
                    }
                } else if (!WireFormatNano.parseUnknownField(in, tag)) {
                    throw new InvalidProtocolBufferNanoException("Unmatched end-group tag.");
                }
            } else if (wireType == wireType(kind)) {
                store(number, readValue(in, number, kind));
            } else if (wireType == LENGTH_DELIMITED && wireType(kind) != START_GROUP) {
                // A packed repeated scalar field.
                int limit = in.pushLimit(in.readRawVarint32());
                while (in.getBytesUntilLimit() > 0) {
                    store(number, readValue(in, number, kind));
                }
                in.popLimit(limit);
            } else {
                throw new InvalidProtocolBufferNanoException(
                        "Field " + number + " has wire type " + wireType + ", its table says kind "
                                + kind + ".");
            }
        }
    }

    private void store(int tag, Object value) {
        if (type.isRepeated(tag)) {
            add(tag, value);
        } else {
            values.put(tag, value);
        }
    }

    private Object readValue(CodedInputByteBufferNano in, int tag, int kind) throws IOException {
        switch (kind) {
            case Metadata.DOUBLE:
                return Double.longBitsToDouble(in.readRawLittleEndian64());
            case Metadata.FLOAT:
                return Float.intBitsToFloat(in.readRawLittleEndian32());
            case Metadata.INT64:
            case Metadata.UINT64:
                return in.readRawVarint64();
            case Metadata.INT32:
            case Metadata.ENUM:
                return (long) (int) in.readRawVarint64();
            case Metadata.UINT32:
                return in.readRawVarint64() & 0xffffffffL;
            case Metadata.FIXED64:
            case Metadata.SFIXED64:
                return in.readRawLittleEndian64();
            case Metadata.FIXED32:
                return in.readRawLittleEndian32() & 0xffffffffL;
            case Metadata.SFIXED32:
                return (long) in.readRawLittleEndian32();
            case Metadata.SINT32:
                return (long) in.readSInt32();
            case Metadata.SINT64:
                return in.readSInt64();
            case Metadata.BOOL:
                return in.readRawVarint64() != 0;
            case Metadata.STRING:
            case Metadata.TEXT:
                return in.readString();
            case Metadata.BYTES:
            case Metadata.DATA:
                return in.readBytes();
            case Metadata.MESSAGE: {
                ProtoMessage<?> child = newMessage(nestedType(tag));
                int limit = in.pushLimit(in.readRawVarint32());
                child.mergeFrom(in, 0);
                in.popLimit(limit);
                return child;
            }
            case Metadata.GROUP: {
                ProtoMessage<?> child = newMessage(nestedType(tag));
                child.mergeFrom(in, (tag << 3) | END_GROUP);
                return child;
            }
            default:
                throw new InvalidProtocolBufferNanoException("Unknown field kind " + kind + ".");
        }
    }

    private static int wireType(int kind) {
        switch (kind) {
            case Metadata.DOUBLE:
            case Metadata.FIXED64:
            case Metadata.SFIXED64:
                return FIXED64;
            case Metadata.FLOAT:
            case Metadata.FIXED32:
            case Metadata.SFIXED32:
                return FIXED32;
            case Metadata.STRING:
            case Metadata.TEXT:
            case Metadata.BYTES:
            case Metadata.DATA:
            case Metadata.MESSAGE:
                return LENGTH_DELIMITED;
            case Metadata.GROUP:
                return START_GROUP;
            default:
                return VARINT;
        }
    }

    /** The table's field numbers, then those of values the table does not name, in order. */
    private int[] allTags() {
        int[] known = type.getTags();
        List<Integer> extra = new ArrayList<>();
        for (int tag : values.keySet()) {
            if (type.getKind(tag) == 0) {
                extra.add(tag);
            }
        }
        java.util.Collections.sort(extra);
        int[] tags = Arrays.copyOf(known, known.length + extra.size());
        for (int i = 0; i < extra.size(); i++) {
            tags[known.length + i] = extra.get(i);
        }
        return tags;
    }

    /** The kind of a field: the table's, or for a field it does not name, that of its value. */
    private int kindOf(int tag) {
        int kind = type.getKind(tag);
        if (kind != 0 || getCount(tag) == 0) {
            return kind;
        }
        Object value = at(tag, 0);
        if (value instanceof Boolean) {
            return Metadata.BOOL;
        } else if (value instanceof Float) {
            return Metadata.FLOAT;
        } else if (value instanceof Double) {
            return Metadata.DOUBLE;
        } else if (value instanceof Number) {
            return Metadata.INT64;
        } else if (value instanceof String) {
            return Metadata.STRING;
        } else if (value instanceof ProtoMessage) {
            return Metadata.MESSAGE;
        }
        return Metadata.BYTES;
    }

    public int getSerializedSize() {
        int size = 0;
        for (int tag : allTags()) {
            int kind = kindOf(tag);
            for (int i = 0; i < getCount(tag); i++) {
                size += fieldSize(tag, kind, at(tag, i));
            }
        }
        return size;
    }

    private static int fieldSize(int tag, int kind, Object value) {
        if (value instanceof Raw) {
            return ((Raw) value).size(tag);
        }
        switch (kind) {
            case Metadata.DOUBLE:
            case Metadata.FIXED64:
            case Metadata.SFIXED64:
                return CodedOutputByteBufferNano.computeTagSize(tag) + 8;
            case Metadata.FLOAT:
            case Metadata.FIXED32:
            case Metadata.SFIXED32:
                return CodedOutputByteBufferNano.computeTagSize(tag) + 4;
            case Metadata.INT64:
            case Metadata.UINT64:
                return CodedOutputByteBufferNano.computeInt64Size(tag, toLong(value));
            case Metadata.INT32:
            case Metadata.ENUM:
                return CodedOutputByteBufferNano.computeInt32Size(tag, (int) toLong(value));
            case Metadata.UINT32:
                return CodedOutputByteBufferNano.computeUInt32Size(tag, (int) toLong(value));
            case Metadata.SINT32:
                return CodedOutputByteBufferNano.computeSInt32Size(tag, (int) toLong(value));
            case Metadata.SINT64:
                return CodedOutputByteBufferNano.computeSInt64Size(tag, toLong(value));
            case Metadata.BOOL:
                return CodedOutputByteBufferNano.computeTagSize(tag) + 1;
            case Metadata.STRING:
            case Metadata.TEXT:
            case Metadata.BYTES:
            case Metadata.DATA:
                return CodedOutputByteBufferNano.computeBytesSize(tag, toBytes(value));
            case Metadata.MESSAGE: {
                int size = ((ProtoMessage<?>) value).getSerializedSize();
                return CodedOutputByteBufferNano.computeTagSize(tag)
                        + CodedOutputByteBufferNano.computeRawVarint32Size(size) + size;
            }
            case Metadata.GROUP:
                return 2 * CodedOutputByteBufferNano.computeTagSize(tag)
                        + ((ProtoMessage<?>) value).getSerializedSize();
            default:
                throw new IllegalStateException("Unknown field kind " + kind + ".");
        }
    }

    public void writeTo(CodedOutputByteBufferNano out) {
        try {
            for (int tag : allTags()) {
                int kind = kindOf(tag);
                for (int i = 0; i < getCount(tag); i++) {
                    writeField(out, tag, kind, at(tag, i));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void writeField(CodedOutputByteBufferNano out, int tag, int kind, Object value)
            throws IOException {
        if (value instanceof Raw) {
            ((Raw) value).writeTo(out, tag);
            return;
        }
        switch (kind) {
            case Metadata.DOUBLE:
                out.writeDouble(tag, toDouble(value));
                break;
            case Metadata.FLOAT:
                out.writeFloat(tag, (float) toDouble(value));
                break;
            case Metadata.FIXED64:
            case Metadata.SFIXED64:
                out.writeFixed64(tag, toLong(value));
                break;
            case Metadata.FIXED32:
                out.writeFixed32(tag, (int) toLong(value));
                break;
            case Metadata.SFIXED32:
                out.writeSFixed32(tag, (int) toLong(value));
                break;
            case Metadata.INT64:
            case Metadata.UINT64:
                out.writeInt64(tag, toLong(value));
                break;
            case Metadata.INT32:
            case Metadata.ENUM:
                out.writeInt32(tag, (int) toLong(value));
                break;
            case Metadata.UINT32:
                out.writeUInt32(tag, (int) toLong(value));
                break;
            case Metadata.SINT32:
                out.writeSInt32(tag, (int) toLong(value));
                break;
            case Metadata.SINT64:
                out.writeSInt64(tag, toLong(value));
                break;
            case Metadata.BOOL:
                out.writeBool(tag, toBool(value));
                break;
            case Metadata.STRING:
            case Metadata.TEXT:
            case Metadata.BYTES:
            case Metadata.DATA:
                out.writeBytes(tag, toBytes(value));
                break;
            case Metadata.MESSAGE: {
                ProtoMessage<?> child = (ProtoMessage<?>) value;
                out.writeRawVarint32((tag << 3) | LENGTH_DELIMITED);
                out.writeRawVarint32(child.getSerializedSize());
                child.writeTo(out);
                break;
            }
            case Metadata.GROUP:
                out.writeRawVarint32((tag << 3) | START_GROUP);
                ((ProtoMessage<?>) value).writeTo(out);
                out.writeRawVarint32((tag << 3) | END_GROUP);
                break;
            default:
                throw new IllegalStateException("Unknown field kind " + kind + ".");
        }
    }

    // Conversions between the stored forms.

    private static long toLong(Object value) {
        if (value instanceof Raw) {
            return ((Raw) value).number;
        }
        if (value instanceof Boolean) {
            return ((Boolean) value) ? 1 : 0;
        }
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }

    private static boolean toBool(Object value) {
        if (value instanceof Raw) {
            return ((Raw) value).number != 0;
        }
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        return value instanceof Number && ((Number) value).longValue() != 0;
    }

    private static double toDouble(Object value) {
        if (value instanceof Raw) {
            Raw raw = (Raw) value;
            return raw.wireType == FIXED32 ? Float.intBitsToFloat((int) raw.number)
                    : raw.wireType == FIXED64 ? Double.longBitsToDouble(raw.number) : raw.number;
        }
        return value instanceof Number ? ((Number) value).doubleValue() : 0.0;
    }

    private static String toText(Object value) {
        if (value instanceof Raw) {
            value = ((Raw) value).bytes;
        }
        if (value instanceof byte[]) {
            return new String((byte[]) value, StandardCharsets.UTF_8);
        }
        return value instanceof String ? (String) value : "";
    }

    private static byte[] toBytes(Object value) {
        if (value instanceof Raw) {
            value = ((Raw) value).bytes;
        }
        if (value instanceof String) {
            return ((String) value).getBytes(StandardCharsets.UTF_8);
        }
        return value instanceof byte[] ? (byte[]) value : new byte[0];
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ProtoMessage) || ((ProtoMessage<?>) other).type != type) {
            return false;
        }
        try {
            return Arrays.equals(toByteArray(), ((ProtoMessage<?>) other).toByteArray());
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        try {
            return Arrays.hashCode(toByteArray());
        } catch (IOException e) {
            return 0;
        }
    }

    /** A value of a field the table does not name, kept as read so that it is written back alike. */
    private static final class Raw {
        final int wireType;
        final long number;
        final byte[] bytes;

        private Raw(int wireType, long number, byte[] bytes) {
            this.wireType = wireType;
            this.number = number;
            this.bytes = bytes;
        }

        /** Reads a value of the wire type; null for a group, which is left for the caller to skip. */
        static Raw read(CodedInputByteBufferNano in, int wireType) throws IOException {
            switch (wireType) {
                case VARINT:
                    return new Raw(wireType, in.readRawVarint64(), null);
                case FIXED64:
                    return new Raw(wireType, in.readRawLittleEndian64(), null);
                case FIXED32:
                    return new Raw(wireType, in.readRawLittleEndian32() & 0xffffffffL, null);
                case LENGTH_DELIMITED:
                    return new Raw(wireType, 0, in.readBytes());
                default:
                    return null;
            }
        }

        int size(int tag) {
            switch (wireType) {
                case VARINT:
                    return CodedOutputByteBufferNano.computeInt64Size(tag, number);
                case FIXED64:
                    return CodedOutputByteBufferNano.computeTagSize(tag) + 8;
                case FIXED32:
                    return CodedOutputByteBufferNano.computeTagSize(tag) + 4;
                default:
                    return CodedOutputByteBufferNano.computeBytesSize(tag, bytes);
            }
        }

        void writeTo(CodedOutputByteBufferNano out, int tag) throws IOException {
            switch (wireType) {
                case VARINT:
                    out.writeInt64(tag, number);
                    break;
                case FIXED64:
                    out.writeFixed64(tag, number);
                    break;
                case FIXED32:
                    out.writeFixed32(tag, (int) number);
                    break;
                default:
                    out.writeBytes(tag, bytes);
                    break;
            }
        }
    }

    /** The values of a repeated field. */
    private static final class Values extends ArrayList<Object> {
    }
}
