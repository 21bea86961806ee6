package com.google.s.a.b.b;

import com.google.messages.runtime.metadata.fields.Metadata;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The message over a field table under this package's short name; the work is done by its
 * superclass. a and b are the boolean defaults that field tables give (false and true). Its
 * callers use the superclass's members under short names, each of which calls the long one.
 */
public class f_2 extends com.google.serialization.proto.micro.message.ProtoMessage<f_2> {
    /**
     * Shared boxed defaults, so table entries can point at one instance.
     */
    public static final Boolean a = Boolean.FALSE;
    public static final Boolean b = Boolean.TRUE;

    public f_2(Metadata type) {
        super(type);
    }

    @Override
    protected f_2 newMessage(Metadata type) {
        return new f_2(type);
    }

    /** has */
    public boolean i(int tag) {
        return has(tag);
    }

    /** getCount */
    public int j(int tag) {
        // A single value counts as 1 and an empty repeated field as 0.
        return getCount(tag);
    }

    /** getLong */
    public long d(int tag) {
        return getLong(tag);
    }

    /** getString */
    public String g(int tag) {
        return getString(tag);
    }

    /** getMessage */
    public f_2 f(int tag) {
        // An unset field gives an empty message that is not stored; set it with b(tag, message) to
        // keep changes.
        return getMessage(tag);
    }

    /** getRepeatedString */
    public String d(int tag, int index) {
        return getRepeatedString(tag, index);
    }

    /** getRepeatedMessage */
    public f_2 c(int tag, int index) {
        // Throws IndexOutOfBoundsException when index is past the last value.
        return getRepeatedMessage(tag, index);
    }

    /** A new, empty message of the field's type, not yet set into this one. */
    public f_2 a(int tag) {
        Metadata nested = getType().getNestedType(tag);
        // An unnamed field gets an empty table, so the new message keeps every field it reads as
        // unnamed.
        return newMessage(nested != null ? nested : new Metadata());
    }

    /** setLong */
    public f_2 a(int tag, long value) {
        return setLong(tag, value);
    }

    /** addMessage */
    public f_2 a(int tag, f_2 value) {
        // Appends; a single value already there becomes the first of the list.
        return addMessage(tag, value);
    }

    /** setString */
    public f_2 b(int tag, String value) {
        return setString(tag, value);
    }

    /** setMessage */
    public f_2 b(int tag, f_2 value) {
        return setMessage(tag, value);
    }

    /** Reads the whole stream as this message's fields. */
    public f_2 a(InputStream in) throws IOException {
        // No size cap: the whole stream is buffered in memory before parsing.
        return mergeFrom(in, Integer.MAX_VALUE);
    }

    /** Writes the message's bytes to the stream. */
    public void b(OutputStream out) throws IOException {
        // The bytes are built in full before any is written.
        out.write(toByteArray());
    }
}
