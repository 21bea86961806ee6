/*
 * Carries settings of eight fields, one of them a repeated list of numbers held in options, to and
 * from the protocol buffer wire format. mergeFrom accepts options both unpacked under tag 64 and
 * packed under tag 66. It keeps only numbers 0 through 24 and appends them after any numbers
 * already held, so merging twice joins the lists. writeTo always writes options unpacked, one tag
 * 64 per element, and computeSerializedSize counts those same bytes.
 */
package com.android.cts.gms.games.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class GameSettings2 extends MessageNano {

    public String displayName;
    public String iconUrl;
    public long lastModified;
    public boolean hidden;
    public int level;
    public boolean muted;
    public boolean enabled;
    public int[] options;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        // Tags 10 and 18 are the string fields 1 and 2, and tags 24 through 64 are fields 3 to 8
        // as varints. Tag 66 is field 8 again with wire type 2, the packed form of the same list.
        loop: while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break loop;
                case 10:
                    displayName = input.e();
                    continue loop;
                case 18:
                    iconUrl = input.e();
                    continue loop;
                case 24:
                    lastModified = input.j();
                    continue loop;
                case 32:
                    hidden = input.d();
                    continue loop;
                case 40:
                    level = input.i();
                    continue loop;
                case 48:
                    muted = input.d();
                    continue loop;
                case 56:
                    enabled = input.d();
                    continue loop;
                case 64:
                    // unpacked repeated values; unknown ones are dropped
                    int arrLength = WireFormatNano.b(input, 64);
                    // tmp is sized for every value in the run, while j counts only the values
                    // kept, so j can end below arrLength.
                    int[] tmp = new int[arrLength];
                    int i = 0, value, j = 0;
                    while (i < arrLength) {
                        // The outer loop already called input.a() for the first element, so here
                        // it is called only from the second element on.
                        if (i != 0) {
                            input.a();
                        }
                        value = input.i();
                        // Numbers outside 0 to 24 are dropped without leaving a gap. With values
                        // 3, 30, 7, tmp starts with 3 and 7, and j ends at 2.
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 18:
                            case 19:
                            case 20:
                            case 21:
                            case 22:
                            case 23:
                            case 24:
                                tmp[j++] = value;
                                break;
                        }
                        ++i;
                    }
                    // If every value in the run was dropped, options is left untouched.
                    if (j != 0) {
                        int k = options == null ? 0 : options.length;
                        // When nothing is held yet and no value was dropped, tmp is used as is.
                        // Otherwise a new array of length k plus j is built with the old values
                        // first: options {1} plus kept {3, 7} gives {1, 3, 7}.
                        if (k == 0 && j == tmp.length) {
                            options = tmp;
                        } else {
                            int[] newValue = new int[k + j];
                            if (k != 0) {
                                System.arraycopy(options, 0, newValue, 0, k);
                            }
                            System.arraycopy(tmp, 0, newValue, k, j);
                            options = newValue;
                        }
                    }
                    continue loop;
                case 66:
                    // packed repeated values: count the known ones, then rewind and read them
                    int length = input.i();
                    int old = input.c(length);
                    int n = 0, o = input.o();
                    // The first pass only counts values in 0 to 24, so the new array can be sized
                    // exactly. o holds input.o() from before this pass and is handed to input.e
                    // before the second pass.
                    while (input.m() > 0) {
                        switch (input.i()) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 18:
                            case 19:
                            case 20:
                            case 21:
                            case 22:
                            case 23:
                            case 24:
                                n++;
                                break;
                        }
                    }
                    if (n != 0) {
                        input.e(o);
                        // o is reused to hold the count of values already in options. The loop
                        // below starts n at o, so new values land after the old ones.
                        o = options == null ? 0 : options.length;
                        int[] newValue = new int[n + o];
                        if (o != 0) {
                            System.arraycopy(options, 0, newValue, 0, o);
                        }
                        for (n = o; input.m() > 0; ) {
                            length = input.i();
                            // length is reused for each decoded number. Because this filter
                            // matches the first pass, exactly n values are kept and they fill
                            // newValue to its end.
                            switch (length) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 13:
                                case 14:
                                case 15:
                                case 16:
                                case 17:
                                case 18:
                                case 19:
                                case 20:
                                case 21:
                                case 22:
                                case 23:
                                case 24:
                                    newValue[n++] = length;
                                    break;
                            }
                        }
                        options = newValue;
                    }
                    input.d(old);
                    continue loop;
                default:
                    if (!WireFormatNano.a(input, tag)) {
                        break loop;
                    }
                    continue loop;
            }
        }
        return this;
    }

    public GameSettings2() {
        cachedSize = -1;
        // Empty strings, zeros and false are the values writeTo leaves out, so a new message
        // writes none of its own fields. Setting cachedSize to -1 marks the size as not yet
        // computed.
        iconUrl = displayName = "";
        lastModified = 0L;
        hidden = false;
        level = 0;
        muted = false;
        enabled = false;
        options = WireFormatNano.a;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof GameSettings2)) {
            return false;
        }
        GameSettings2 other = (GameSettings2) o;
        if (displayName == null) {
            if (other.displayName != null) {
                return false;
            }
        } else if (!displayName.equals(other.displayName)) {
            return false;
        }
        if (iconUrl == null) {
            if (other.iconUrl != null) {
                return false;
            }
        } else if (!iconUrl.equals(other.iconUrl)) {
            return false;
        }
        if (lastModified != other.lastModified) {
            return false;
        }
        if (hidden != other.hidden) {
            return false;
        }
        if (level != other.level) {
            return false;
        }
        if (muted != other.muted) {
            return false;
        }
        if (enabled != other.enabled) {
            return false;
        }
        if (!InternalNano.a(options, other.options)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 17;
        result = 31 * result + (displayName == null ? 0 : displayName.hashCode());
        result = 31 * result + (iconUrl == null ? 0 : iconUrl.hashCode());
        // The long is folded into an int by XORing its upper and lower 32 bits, as Long.hashCode
        // does. For example, 2^32 + 1 folds to 0.
        result = 31 * result + (int) (lastModified ^ (lastModified >>> 32));
        result = 31 * result + (hidden ? 1231 : 1237);
        result = 31 * result + level;
        result = 31 * result + (muted ? 1231 : 1237);
        result = 31 * result + (enabled ? 1231 : 1237);
        result = 31 * result + InternalNano.a(options);
        return result;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (!displayName.equals("")) {
            output.a(1, displayName);
        }
        if (!iconUrl.equals("")) {
            output.a(2, iconUrl);
        }
        if (lastModified != 0L) {
            output.b(3, lastModified);
        }
        if (hidden) {
            output.a(4, hidden);
        }
        if (level != 0) {
            output.a(5, level);
        }
        if (muted) {
            output.a(6, muted);
        }
        if (enabled) {
            output.a(7, enabled);
        }
        // Each element gets its own tag 64 even if it arrived packed under tag 66, so packed input
        // is written back unpacked.
        if (options != null && options.length > 0) {
            for (int i = 0; i < options.length; i++) {
                output.a(8, options[i]);
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!displayName.equals("")) {
            size += CodedOutputByteBufferNano.b(1, displayName);
        }
        if (!iconUrl.equals("")) {
            size += CodedOutputByteBufferNano.b(2, iconUrl);
        }
        if (lastModified != 0L) {
            size += CodedOutputByteBufferNano.f(3, lastModified);
        }
        if (hidden) {
            // Each true boolean counts as c of its field number plus one value byte.
            size += CodedOutputByteBufferNano.c(4) + 1;
        }
        if (level != 0) {
            size += CodedOutputByteBufferNano.f(5, level);
        }
        if (muted) {
            size += CodedOutputByteBufferNano.c(6) + 1;
        }
        if (enabled) {
            size += CodedOutputByteBufferNano.c(7) + 1;
        }
        // The term 1 * options.length adds one tag byte per element, because tag 64 is below 128
        // and fits in a single varint byte. For options {3, 20}, that is two tag bytes on top of
        // what b returns for 3 and for 20.
        if (options != null && options.length > 0) {
            int size2 = 0;
            for (int i = 0; i < options.length; i++) {
                size2 += CodedOutputByteBufferNano.b(options[i]);
            }
            size = size + size2 + (1 * options.length);
        }
        return size;
    }
}
