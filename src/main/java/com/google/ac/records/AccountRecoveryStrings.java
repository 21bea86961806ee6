package com.google.ac.records;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

/**
 * The texts of an AuthZen transaction, fields 1 to 6, each a string with its flag: title (a/b),
 * subtitle (c/d), primary button (e/f), secondary button (g/h), footer (i/j) and pin text (k/l).
 */
public final class AccountRecoveryStrings extends MessageMicro {
    /**
     * Each flag marks its string as present. Only flagged strings are written, so an empty string
     * with its flag set is still sent.
     */
    public boolean a;
    public String b = "";
    public boolean c;
    public String d = "";
    public boolean e;
    public String f = "";
    public boolean g;
    public String h = "";
    public boolean i;
    public String j = "";
    public boolean k;
    public String l = "";
    private int cachedSize = -1;

    @Override
    public MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag = field << 3 | 2 (length-delimited): 10 is field 1, 18 field 2, and so on up
                // to 50 for field 6. A field read twice keeps the last value.
                case 10: a = true; b = input.readString(); break;
                case 18: c = true; d = input.readString(); break;
                case 26: e = true; f = input.readString(); break;
                case 34: g = true; h = input.readString(); break;
                case 42: i = true; j = input.readString(); break;
                case 50: k = true; l = input.readString(); break;
                default:
                    // Tag 0 ends the input. Unknown tags are skipped and not kept.
                    if (tag == 0 || !input.skipField(tag)) {
                        return this;
                    }
            }
        }
    }

    /**
     * Index i here and in values() is field i + 1, so the two orders must match.
     */
    private boolean[] flags() {
        return new boolean[] {a, c, e, g, i, k};
    }

    private String[] values() {
        return new String[] {b, d, f, h, j, l};
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) {
        boolean[] flags = flags();
        String[] values = values();
        for (int field = 0; field < flags.length; field++) {
            if (flags[field]) {
                output.writeString(field + 1, values[field]);
            }
        }
    }

    @Override
    public int getSerializedSize() {
        boolean[] flags = flags();
        String[] values = values();
        int size = 0;
        for (int field = 0; field < flags.length; field++) {
            if (flags[field]) {
                size += CodedOutputStreamMicro.computeStringSize(field + 1, values[field]);
            }
        }
        cachedSize = size;
        return size;
    }

    @Override
    public int getCachedSize() {
        // The size is computed only when none is stored yet. After a change, getSerializedSize
        // refreshes the stored size.
        return cachedSize < 0 ? getSerializedSize() : cachedSize;
    }
}
