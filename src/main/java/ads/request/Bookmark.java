/*
 * Holds a protobuf nano message of three strings and two longs, and converts it to and from the
 * wire format. computeSerializedSize and writeTo apply the same skip rule: any field still holding
 * its constructor default is left out, so the computed size matches the bytes written. mergeFrom
 * reads tags until it gets 0, or an unknown tag that cannot be skipped, and overwrites each field
 * it meets. equals and hashCode cover all five fields, and emptyArray hands out one shared
 * zero-length array.
 */
package ads.request;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Bookmark extends MessageNano {
    public String title;
    public String url;
    public long createdAt;
    public long visitedAt;
    public String label;

    /**
     * These defaults also act as "absent" markers: an empty string or a -1 long is never written,
     * so such a value reads back as the default.
     */
    public Bookmark() {
        title = "";
        url = "";
        createdAt = -1L;
        visitedAt = -1L;
        label = "";
        cachedSize = -1;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) {
        if (!title.equals("")) {
            output.a(1, title);
        }
        if (!url.equals("")) {
            output.a(2, url);
        }
        // A value of -1 cannot be told apart from unset and is omitted. Zero and every other
        // value, including other negative numbers, is written.
        if (createdAt != -1L) {
            output.b(3, createdAt);
        }
        if (visitedAt != -1L) {
            output.b(4, visitedAt);
        }
        if (!label.equals("")) {
            output.a(5, label);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Each branch must mirror the matching branch in writeTo. A field counted here but skipped
        // there, or the reverse, makes the precomputed size disagree with the bytes written.
        int size = super.computeSerializedSize();
        if (!title.equals("")) {
            size += CodedOutputByteBufferNano.b(1, title);
        }
        if (!url.equals("")) {
            size += CodedOutputByteBufferNano.b(2, url);
        }
        if (createdAt != -1L) {
            size += CodedOutputByteBufferNano.f(3, createdAt);
        }
        if (visitedAt != -1L) {
            size += CodedOutputByteBufferNano.f(4, visitedAt);
        }
        if (!label.equals("")) {
            size += CodedOutputByteBufferNano.b(5, label);
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) {
        while (true) {
            int tag;
            // Tags follow protobuf's (field << 3) | wire type. 10, 18 and 42 are fields 1, 2 and 5
            // as length-delimited values, 24 and 32 are fields 3 and 4 as varints, and 0 ends the
            // input.
            switch (tag = input.a()) {
                case 0: {
                    return this;
                }
                case 10: {
                    title = input.e();
                    continue;
                }
                case 18: {
                    url = input.e();
                    continue;
                }
                case 24: {
                    createdAt = input.j();
                    continue;
                }
                case 32: {
                    visitedAt = input.j();
                    continue;
                }
                case 42: {
                    label = input.e();
                    continue;
                }
                default: {
                    // Any other tag goes to WireFormatNano.a. Parsing continues when that call
                    // returns true. When it returns false, parsing stops and returns this, with
                    // the fields read so far.
                    if (WireFormatNano.a(input, tag)) {
                        continue;
                    }
                    return this;
                }
            }
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ads.request.Bookmark)) {
            return false;
        }
        final ads.request.Bookmark other = (ads.request.Bookmark)o;
        // These null checks let equals handle string fields set to null from outside, even though
        // the constructor starts them at "".
        if (title == null) {
            if (other.title != null) {
                return false;
            }
        }
        else if (!title.equals(other.title)) {
            return false;
        }
        if (url == null) {
            if (other.url != null) {
                return false;
            }
        }
        else if (!url.equals(other.url)) {
            return false;
        }
        if (createdAt != other.createdAt) {
            return false;
        }
        if (visitedAt != other.visitedAt) {
            return false;
        }
        if (label == null) {
            if (other.label != null) {
                return false;
            }
        }
        else if (!label.equals(other.label)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 527 is 17 * 31, the usual seed. Each long is folded to 32 bits by XORing its high half
        // into its low half.
        int result = 527 + ((title == null) ? 0 : title.hashCode());
        result = result * 31 + ((url == null) ? 0 : url.hashCode());
        result = result * 31 + (int)(createdAt ^ createdAt >>> 32);
        result = result * 31 + (int)(visitedAt ^ visitedAt >>> 32);
        result = result * 31 + ((label == null) ? 0 : label.hashCode());
        return result;
    }

    private static volatile ads.request.Bookmark[] emptyCache;

    public static ads.request.Bookmark[] emptyArray() {
        // Double-checked creation. The volatile field lets the unlocked first read see a fully
        // published array. The second check inside the lock stops two threads from each creating
        // one, so callers get the same instance every time.
        if (ads.request.Bookmark.emptyCache == null) {
            synchronized (InternalNano.a) {
                if (ads.request.Bookmark.emptyCache == null) {
                    ads.request.Bookmark.emptyCache = new ads.request.Bookmark[0];
                }
            }
        }
        return ads.request.Bookmark.emptyCache;
    }
}
