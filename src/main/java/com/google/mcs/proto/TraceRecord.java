/*
 * TraceRecord is a wide message of strings, ints, longs, bools, a byte value, a repeated list of
 * AccountInfo and a nested StreamStatus. Its fields use numbers 2 to 28; numbers 1, 12, 14 and 15
 * are unused. Most fields have a chaining setter that also raises their flag, and a(b_2) calls
 * those setters, so parsed and hand-built records mark fields the same way. enabled, comment and
 * duration have no setter and are assigned only in the parser. a(c_2) writes every flagged field
 * and every list entry in ascending field order. b() adds up the same fields into cachedSize,
 * which a() returns once it is set.
 */
package com.google.mcs.proto;

import com.google.protobuf.a.a_2;
import com.google.protobuf.a.b_2;
import com.google.protobuf.a.c_2;
import com.google.protobuf.a.f_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class TraceRecord extends f_2 {

    // string title, field 2
    private boolean hasTitle;
    public String title = "";
    /**
     * The string setters store the value as given. Only setDetail and addItem check for null.
     */
    public final TraceRecord setTitle(String value) {
        hasTitle = true;
        title = value;
        return this;
    }

    // string author, field 3
    private boolean hasAuthor;
    public String author = "";
    public final TraceRecord setAuthor(String value) {
        hasAuthor = true;
        author = value;
        return this;
    }

    // string source, field 4
    private boolean hasSource;
    public String source = "";
    public final TraceRecord setSource(String value) {
        hasSource = true;
        source = value;
        return this;
    }

    // string target, field 5
    private boolean hasTarget;
    public String target = "";
    public final TraceRecord setTarget(String value) {
        hasTarget = true;
        target = value;
        return this;
    }

    // string owner, field 6
    private boolean hasOwner;
    public String owner = "";
    public final TraceRecord setOwner(String value) {
        hasOwner = true;
        owner = value;
        return this;
    }

    // repeated AccountInfo items, field 7
    public List items = Collections.emptyList();
    /**
     * items starts as the immutable Collections.emptyList(), so the first add swaps in a new
     * ArrayList before adding. An empty list of either kind is replaced the same way, and no
     * entries are lost. The list has no flag: every entry is written and sized, and an empty list
     * writes nothing.
     */
    public final TraceRecord addItem(AccountInfo value) {
        // A null item is rejected before the list is touched.
        if (value == null) throw new NullPointerException();

        if (items.isEmpty()) items = new ArrayList();
        items.add(value);
        return this;
    }

    // bool active, field 8
    private boolean hasActive;
    private boolean active = false;
    /**
     * active is private, so setActive and the parser are the only ways to set it, and both raise
     * hasActive.
     */
    public final TraceRecord setActive(boolean value) {
        hasActive = true;
        active = value;
        return this;
    }

    // string label, field 9
    private boolean hasLabel;
    public String label = "";
    public final TraceRecord setLabel(String value) {
        hasLabel = true;
        label = value;
        return this;
    }

    // int level, field 10
    private boolean hasLevel;
    private int level = 0;
    public final TraceRecord setLevel(int value) {
        hasLevel = true;
        level = value;
        return this;
    }

    // int count, field 11
    private boolean hasCount;
    public int count = 0;
    public final TraceRecord setCount(int value) {
        hasCount = true;
        count = value;
        return this;
    }

    // string tag, field 13
    private boolean hasTag;
    /**
     * This field shares its name with the local tag in a(b_2), which hides it there. The parser
     * therefore reaches this field only through setTag.
     */
    private String tag = "";
    public final TraceRecord setTag(String value) {
        hasTag = true;
        tag = value;
        return this;
    }

    // long timestamp, field 16
    public boolean hasTimestamp;
    /**
     * hasTimestamp is public, so callers can test or clear it directly. Clearing it drops field 16
     * from both the write and the size.
     */
    public long timestamp = 0L;
    public final TraceRecord setTimestamp(long value) {
        hasTimestamp = true;
        timestamp = value;
        return this;
    }

    // int size, field 17
    private boolean hasSize;
    /**
     * size, offset and the other public numeric fields can be read directly. Only their setters or
     * the parser raise the flag that decides whether they are written.
     */
    public int size = 0;
    public final TraceRecord setSize(int value) {
        hasSize = true;
        size = value;
        return this;
    }

    // long offset, field 18
    private boolean hasOffset;
    public long offset = 0L;
    public final TraceRecord setOffset(long value) {
        hasOffset = true;
        offset = value;
        return this;
    }

    // int mode, field 19
    private boolean hasMode;
    private int mode = 0;
    public final TraceRecord setMode(int value) {
        hasMode = true;
        mode = value;
        return this;
    }

    // long elapsed, field 20
    private boolean hasElapsed;
    private long elapsed = 0L;
    public final TraceRecord setElapsed(long value) {
        hasElapsed = true;
        elapsed = value;
        return this;
    }

    // bytes payload, field 21
    public boolean hasPayload;
    /**
     * payload defaults to a_2.b. It is written only while hasPayload is true, whether that was set
     * by setPayload, by parsing tag 170, or by a direct write to the public flag.
     */
    public a_2 payload = a_2.b;
    public final TraceRecord setPayload(a_2 value) {
        hasPayload = true;
        payload = value;
        return this;
    }

    // int priority, field 22
    public boolean hasPriority;
    /**
     * hasPriority is public like hasTimestamp and hasPayload. The other flags are private and
     * change only through setters or the parser.
     */
    public int priority = 0;
    public final TraceRecord setPriority(int value) {
        hasPriority = true;
        priority = value;
        return this;
    }

    // int rank, field 23
    private boolean hasRank;
    private int rank = 0;
    public final TraceRecord setRank(int value) {
        hasRank = true;
        rank = value;
        return this;
    }

    // bool enabled, field 24
    private boolean hasEnabled;
    /**
     * enabled has no setter. A direct write to it is not emitted unless hasEnabled is already
     * true; the parser sets both at tag 192.
     */
    public boolean enabled = false;

    // bool visible, field 25
    private boolean hasVisible;
    public boolean visible = false;
    public final TraceRecord setVisible(boolean value) {
        hasVisible = true;
        visible = value;
        return this;
    }

    // string comment, field 26
    private boolean hasComment;
    /**
     * comment and duration have no setter at all, so only parsing tags 210 and 216 fills them and
     * raises their flags.
     */
    private String comment = "";

    // long duration, field 27
    private boolean hasDuration;
    private long duration = 0L;

    // StreamStatus detail, field 28
    private boolean hasDetail;
    private StreamStatus detail = null;
    public final TraceRecord setDetail(StreamStatus value) {
        if (value == null) throw new NullPointerException();

        hasDetail = true;
        detail = value;
        return this;
    }

    @Override
    public final f_2 a(b_2 in) {
        // The loop ends only on tag 0, or when in.b returns false for an unmatched tag. Every
        // matched case breaks back to read the next tag, so fields may arrive in any order, and a
        // repeated singular field keeps its last value.
        while (true) {
            // Tags run past 127 here. For example, 128 is field 16 as a varint (16*8 + 0), 170 is
            // field 21 length-delimited (21*8 + 2) and 226 is field 28 length-delimited (28*8 +
            // 2). Tags for fields 1, 12, 14 and 15 have no case and fall to the default branch.
            int tag = in.a();
            switch (tag) {
                case 0:
                    return this;

                case 18: {
                    setTitle(in.e());
                    break;
                }

                case 26: {
                    setAuthor(in.e());
                    break;
                }

                case 34: {
                    setSource(in.e());
                    break;
                }

                case 42: {
                    setTarget(in.e());
                    break;
                }

                case 50: {
                    setOwner(in.e());
                    break;
                }

                case 58: {
                    // Each tag 58 appends one more AccountInfo to items, in the order read, rather
                    // than replacing the list.
                    AccountInfo obj = new AccountInfo();
                    in.a(obj);
                    addItem(obj);
                    break;
                }

                case 64: {
                    setActive(in.d());
                    break;
                }

                case 74: {
                    setLabel(in.e());
                    break;
                }

                case 80: {
                    setLevel(in.h());
                    break;
                }

                case 88: {
                    setCount(in.h());
                    break;
                }

                case 106: {
                    setTag(in.e());
                    break;
                }

                case 128: {
                    setTimestamp(in.i());
                    break;
                }

                case 136: {
                    setSize(in.h());
                    break;
                }

                case 144: {
                    setOffset(in.i());
                    break;
                }

                case 152: {
                    setMode(in.h());
                    break;
                }

                case 160: {
                    setElapsed(in.i());
                    break;
                }

                case 170: {
                    setPayload(in.f());
                    break;
                }

                case 176: {
                    setPriority(in.h());
                    break;
                }

                case 184: {
                    setRank(in.h());
                    break;
                }

                case 192: {
                    // These three fields lack setters, so they are assigned directly here. Each
                    // still raises its flag, so it is written back.
                    enabled = in.d();
                    hasEnabled = true;
                    break;
                }

                case 200: {
                    setVisible(in.d());
                    break;
                }

                case 210: {
                    comment = in.e();
                    hasComment = true;
                    break;
                }

                case 216: {
                    duration = in.i();
                    hasDuration = true;
                    break;
                }

                case 226: {
                    // A later tag 226 replaces detail with the newly read StreamStatus instead of
                    // merging into it.
                    StreamStatus obj = new StreamStatus();
                    in.a(obj);
                    setDetail(obj);
                    break;
                }

                default: {
                    if (!in.b(tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    @Override
    public final void a(c_2 out) throws IOException {
        if (hasTitle) {
            out.a(2, title);
        }
        if (hasAuthor) {
            out.a(3, author);
        }
        if (hasSource) {
            out.a(4, source);
        }
        if (hasTarget) {
            out.a(5, target);
        }
        if (hasOwner) {
            out.a(6, owner);
        }
        // List entries are written one by one under field 7, between owner and active, which keeps
        // the ascending field order. addItem only adds AccountInfo objects, which matches the
        // cast.
        for (Iterator it = items.iterator(); it.hasNext();) {
            out.b(7, (AccountInfo)it.next());
        }
        if (hasActive) {
            out.a(8, active);
        }
        if (hasLabel) {
            out.a(9, label);
        }
        if (hasLevel) {
            out.a(10, level);
        }
        if (hasCount) {
            out.a(11, count);
        }
        if (hasTag) {
            out.a(13, tag);
        }
        // Fields 16, 18, 20 and 27 are longs and go through out.b, as the nested messages do; ints
        // use out.a. b() mirrors this with c_2.e for the longs, so a type change must update the
        // write, the size and the parse case together.
        if (hasTimestamp) {
            out.b(16, timestamp);
        }
        if (hasSize) {
            out.a(17, size);
        }
        if (hasOffset) {
            out.b(18, offset);
        }
        if (hasMode) {
            out.a(19, mode);
        }
        if (hasElapsed) {
            out.b(20, elapsed);
        }
        if (hasPayload) {
            out.a(21, payload);
        }
        if (hasPriority) {
            out.a(22, priority);
        }
        if (hasRank) {
            out.a(23, rank);
        }
        if (hasEnabled) {
            out.a(24, enabled);
        }
        if (hasVisible) {
            out.a(25, visible);
        }
        if (hasComment) {
            out.a(26, comment);
        }
        if (hasDuration) {
            out.b(27, duration);
        }
        if (hasDetail) {
            out.b(28, detail);
        }
    }

    /**
     * -1 means no size yet. a() fills it once through b(), and setters never reset it.
     */
    private int cachedSize = -1;
    @Override
    public final int a() {
        if (cachedSize < 0) b();
        return cachedSize;
    }
    @Override
    public final int b() {
        // This local size hides the field of the same name, which is why field 17 is read as
        // this.size below.
        int size = 0;
        if (hasTitle) {
            size += c_2.b(2, title);
        }
        if (hasAuthor) {
            size += c_2.b(3, author);
        }
        if (hasSource) {
            size += c_2.b(4, source);
        }
        if (hasTarget) {
            size += c_2.b(5, target);
        }
        if (hasOwner) {
            size += c_2.b(6, owner);
        }
        // Each list entry adds its own sized field 7. An empty list adds 0.
        for (Iterator it = items.iterator(); it.hasNext();) {
            size += c_2.d(7, (AccountInfo)it.next());
        }
        if (hasActive) {
            // The + 1 is the one-byte bool value. Fields 24 and 25 below use the same form.
            size += c_2.b(8) + 1;
        }
        if (hasLabel) {
            size += c_2.b(9, label);
        }
        if (hasLevel) {
            size += c_2.d(10, level);
        }
        if (hasCount) {
            size += c_2.d(11, count);
        }
        if (hasTag) {
            size += c_2.b(13, tag);
        }
        if (hasTimestamp) {
            size += c_2.e(16, timestamp);
        }
        if (hasSize) {
            size += c_2.d(17, this.size);
        }
        if (hasOffset) {
            size += c_2.e(18, offset);
        }
        if (hasMode) {
            size += c_2.d(19, mode);
        }
        if (hasElapsed) {
            size += c_2.e(20, elapsed);
        }
        if (hasPayload) {
            size += c_2.b(21, payload);
        }
        if (hasPriority) {
            size += c_2.d(22, priority);
        }
        if (hasRank) {
            size += c_2.d(23, rank);
        }
        if (hasEnabled) {
            size += c_2.b(24) + 1;
        }
        if (hasVisible) {
            size += c_2.b(25) + 1;
        }
        if (hasComment) {
            size += c_2.b(26, comment);
        }
        if (hasDuration) {
            size += c_2.e(27, duration);
        }
        if (hasDetail) {
            size += c_2.d(28, detail);
        }
        // The total is stored before it is returned, so a() can return it afterwards without
        // adding it up again.
        return cachedSize = size;
    }
}
