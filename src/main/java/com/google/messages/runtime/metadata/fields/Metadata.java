package com.google.messages.runtime.metadata.fields;

import java.util.Arrays;

/**
 * A message's field table, filled by chained add(type, tag, default) calls in static blocks. The
 * type code's low byte is the field's kind (16 + the wire kind: 17 double, 18 float, 19 int64,
 * 20 uint64, 21 int32, 22 fixed64, 23 fixed32, 24 bool, 25/36 text, 26 group, 27 message,
 * 28/35 bytes, 29 uint32, 30 enum, 31 sfixed32, 32 sfixed64, 33 sint32, 34 sint64); its high bits
 * say how often the field appears: 0x100 required, 0x200 optional, 0x400 repeated. The default is
 * a boxed value, or for a group or message field the nested field table (or a message over it).
 * Tables often point at each other before they are filled, so nothing is read at add() time.
 * The other table names (FieldBuilder, ProtoFieldType, Metadata of other packages) extend this.
 */
public class Metadata {
    public static final int REQUIRED = 0x100;
    public static final int OPTIONAL = 0x200;
    public static final int REPEATED = 0x400;

    public static final int DOUBLE = 17;
    public static final int FLOAT = 18;
    public static final int INT64 = 19;
    public static final int UINT64 = 20;
    public static final int INT32 = 21;
    public static final int FIXED64 = 22;
    public static final int FIXED32 = 23;
    public static final int BOOL = 24;
    public static final int STRING = 25;
    public static final int GROUP = 26;
    public static final int MESSAGE = 27;
    public static final int BYTES = 28;
    public static final int UINT32 = 29;
    public static final int ENUM = 30;
    public static final int SFIXED32 = 31;
    public static final int SFIXED64 = 32;
    public static final int SINT32 = 33;
    public static final int SINT64 = 34;
    public static final int DATA = 35;
    public static final int TEXT = 36;

    private int[] tags = new int[0];
    private int[] types = new int[0];
    private Object[] defaults = new Object[0];

    public Metadata add(int type, int tag, Object dflt) {
        int i = indexOf(tag);
        if (i < 0) {
            int n = tags.length;
            tags = Arrays.copyOf(tags, n + 1);
            types = Arrays.copyOf(types, n + 1);
            defaults = Arrays.copyOf(defaults, n + 1);
            i = n;
        }
        tags[i] = tag;
        types[i] = type;
        defaults[i] = dflt;
        return this;
    }

    public Metadata addField(int type, int tag, Object dflt) {
        return add(type, tag, dflt);
    }

    private int indexOf(int tag) {
        for (int i = 0; i < tags.length; i++) {
            if (tags[i] == tag) {
                return i;
            }
        }
        return -1;
    }

    /** The field numbers, in the order they were added. */
    public int[] getTags() {
        return tags.clone();
    }

    /** The whole type code of the field, or 0 if the table has no such field. */
    public int getType(int tag) {
        int i = indexOf(tag);
        return i < 0 ? 0 : types[i];
    }

    /** The field's kind: the low byte of its type code. */
    public int getKind(int tag) {
        return getType(tag) & 0xff;
    }

    public boolean isRepeated(int tag) {
        return (getType(tag) & REPEATED) != 0;
    }

    public boolean isRequired(int tag) {
        return (getType(tag) & REQUIRED) != 0;
    }

    public Object getDefault(int tag) {
        int i = indexOf(tag);
        return i < 0 ? null : defaults[i];
    }

    /** The field table of a group or message field; null if the field names none. */
    public Metadata getNestedType(int tag) {
        Object dflt = getDefault(tag);
        if (dflt instanceof Metadata) {
            return (Metadata) dflt;
        }
        if (dflt instanceof com.google.serialization.proto.micro.message.ProtoMessage) {
            return ((com.google.serialization.proto.micro.message.ProtoMessage) dflt).getType();
        }
        return null;
    }
}
