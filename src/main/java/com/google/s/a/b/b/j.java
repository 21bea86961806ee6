package com.google.s.a.b.b;

import com.google.messages.runtime.metadata.fields.Metadata;
import java.io.DataInput;
import java.io.IOException;

/** Reads messages written with their length first (an int), as request writers put them. */
public final class j {

    private j() {
    }

    public static f_2 a(Metadata type, DataInput in) throws IOException {
        int length = in.readInt();
        // A negative length is refused before an array is made for it.
        if (length < 0) {
            throw new IOException("Negative message length " + length);
        }
        byte[] data = new byte[length];
        // Blocks until every byte arrives; the input ending first gives EOFException.
        in.readFully(data);
        return new f_2(type).mergeFrom(data);
    }

    /** The int at the field, or the given default when the message or the field is absent. */
    public static int a(f_2 message, int tag, int defaultValue) {
        // i checks presence, so a field set to a value equal to the default still counts as set.
        return message != null && message.i(tag) ? message.getInt(tag) : defaultValue;
    }
}
