package com.google.s.a.b.b;

import com.google.messages.runtime.metadata.fields.Metadata;

/**
 * The message over a field table under the short name that the location caches use; the work is
 * done by its superclass. Its callers use the superclass's members under short names, each of
 * which calls the long one (these short names differ from f_2's).
 */
public class a_2 extends com.google.serialization.proto.micro.message.ProtoMessage<a_2> {

    /** The message's field table (getType()). */
    public final Metadata d;

    public a_2(Metadata type) {
        super(type);
        // Kept alongside getType(), so callers can read the table as a field.
        this.d = type;
    }

    @Override
    protected a_2 newMessage(Metadata type) {
        return new a_2(type);
    }

    /** has */
    public boolean i(int tag) {
        return has(tag);
    }

    /** getInt */
    public int c(int tag) {
        // Truncates to the low 32 bits of the stored long.
        return getInt(tag);
    }

    /** getFloat */
    public float e(int tag) {
        // The value is stored as a float, double or long and narrowed to float here.
        return getFloat(tag);
    }

    /** getMessage at an index of a repeated field */
    public a_2 d(int tag, int index) {
        // Same as getRepeatedMessage: throws IndexOutOfBoundsException past the last value.
        return getMessage(tag, index);
    }

    /** The index-th value of a repeated string field (getRepeatedString). */
    public String getString(int tag, int index) {
        // Takes an index: it reads one value of a repeated field, not a single string field.
        return getRepeatedString(tag, index);
    }

    /** getLong */
    public long d(int tag) {
        return getLong(tag);
    }

    /** getBool */
    public boolean b(int tag) {
        return getBool(tag);
    }

    /** isValid: every required field is set */
    public boolean b() {
        // Checks nested messages too, but not the bytes of unnamed fields that were never read as
        // messages.
        return isValid();
    }

    /** getCount of a repeated field */
    public int k(int tag) {
        return getCount(tag);
    }

    /** getMessage */
    public a_2 f(int tag) {
        // An unset field gives an empty message that is not stored; set it with b(tag, message) to
        // keep changes.
        return getMessage(tag);
    }

    /** getBytes */
    public byte[] g(int tag) {
        return getBytes(tag);
    }

    /** setLong */
    public a_2 b(int tag, long value) {
        return setLong(tag, value);
    }

    /** setString */
    public a_2 b(int tag, String value) {
        return setString(tag, value);
    }

    /** setMessage */
    public a_2 b(int tag, a_2 value) {
        return setMessage(tag, value);
    }

    /** addMessage to a repeated field */
    public a_2 a(int tag, a_2 value) {
        return addMessage(tag, value);
    }

    /** setBool */
    public a_2 a(int tag, boolean value) {
        return setBool(tag, value);
    }

    /** setFloat */
    public a_2 a(int tag, float value) {
        return setFloat(tag, value);
    }

    /** mergeFrom: bytes that are no message of this table fail unchecked. */
    public a_2 a(byte[] data) {
        try {
            // Merges into this message: single fields that are read replace earlier ones, and
            // repeated fields are appended to.
            return mergeFrom(data);
        } catch (java.io.IOException e) {
            // A read failure becomes IllegalArgumentException, so callers need no throws clause.
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    /** toByteArray */
    public byte[] d() {
        try {
            return toByteArray();
        } catch (java.io.IOException e) {
            // Any IOException from writing is rethrown unchecked.
            throw new IllegalStateException(e.getMessage(), e);
        }
    }
}
