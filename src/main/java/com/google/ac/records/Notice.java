package com.google.ac.records;

import com.google.protobuf.a.b_2;
import com.google.protobuf.a.c_2;
import com.google.protobuf.a.f_2;

/**
 * Protobuf message of a device's state, as the enrollment's device info update sends it: the
 * software version (1) and its code (2), lock screen secure (3), Bluetooth supported (4) and on
 * (5), trust agent available (6) and device trusted (7), locale (8) and the auth token (9); each
 * field is written only once it is set.
 */
public final class Notice extends f_2 {
    /**
     * BOOL_FIELDS[i] is the field number of flags[i]: setActive writes field 3, setHidden 4, and
     * so on up to setShared at 7.
     */
    private static final int[] BOOL_FIELDS = {3, 4, 5, 6, 7};

    private String description;
    private boolean hasTimestamp;
    private long timestamp;
    /**
     * Boxed so that null means unset. Only non-null flags are written, so a set false is still
     * sent.
     */
    private final Boolean[] flags = new Boolean[BOOL_FIELDS.length];
    private String label;
    private String tag;
    private int cachedSize = -1;

    public Notice setDescription(String description) {
        this.description = description;
        return this;
    }

    public Notice setTimestamp(long timestamp) {
        this.hasTimestamp = true;
        this.timestamp = timestamp;
        return this;
    }

    public Notice setActive(boolean value) {
        flags[0] = value;
        return this;
    }

    public Notice setHidden(boolean value) {
        flags[1] = value;
        return this;
    }

    public Notice setLocked(boolean value) {
        flags[2] = value;
        return this;
    }

    public Notice setArchived(boolean value) {
        flags[3] = value;
        return this;
    }

    public Notice setShared(boolean value) {
        flags[4] = value;
        return this;
    }

    public Notice setLabel(String label) {
        this.label = label;
        return this;
    }

    public Notice setTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public final f_2 a(final b_2 reader) throws java.io.IOException {
        while (true) {
            final int t = reader.readTag();
            // Tag = field << 3 | wire type. The field number is needed for the range test of the
            // bool fields.
            int field = t >>> 3;
            if (t == 0) {
                return this;
            } else if (t == 10) {
                description = reader.readString();
            } else if (t == 16) {
                // Goes through setTimestamp so that hasTimestamp is set too. A 0 that was read is
                // therefore written back.
                setTimestamp(reader.readInt64());
            } else if (field >= 3 && field <= 7 && (t & 7) == 0) {
                flags[field - 3] = reader.readBool();
            } else if (t == 66) {
                label = reader.readString();
            } else if (t == 74) {
                tag = reader.readString();
            } else if (!reader.b(t)) {
                return this;
            }
        }
    }

    @Override
    public final void a(final c_2 writer) throws java.io.IOException {
        if (description != null) {
            writer.writeString(1, description);
        }
        if (hasTimestamp) {
            writer.writeInt64(2, timestamp);
        }
        for (int i = 0; i < flags.length; i++) {
            if (flags[i] != null) {
                writer.writeBool(BOOL_FIELDS[i], flags[i]);
            }
        }
        if (label != null) {
            writer.writeString(8, label);
        }
        if (tag != null) {
            writer.writeString(9, tag);
        }
    }

    @Override
    public final int a() {
        if (this.cachedSize < 0) {
            this.b();
        }
        return this.cachedSize;
    }

    @Override
    public final int b() {
        int size = 0;
        if (description != null) {
            size += c_2.computeStringSize(1, description);
        }
        if (hasTimestamp) {
            size += c_2.computeInt64Size(2, timestamp);
        }
        for (Boolean flag : flags) {
            if (flag != null) {
                // Fields 3 to 7 are all below 16, so each tag takes one byte, like field 1's tag.
                // The bool value takes one more byte.
                size += c_2.computeTagSize(1) + 1;
            }
        }
        if (label != null) {
            size += c_2.computeStringSize(8, label);
        }
        if (tag != null) {
            size += c_2.computeStringSize(9, tag);
        }
        this.cachedSize = size;
        return size;
    }
}
