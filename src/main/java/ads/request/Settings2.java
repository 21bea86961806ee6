/*
 * Holds a protobuf nano message and converts it to and from the wire format. It has three repeated
 * fields (Bookmark messages, tags strings, hosts strings), a nested GeoPoint, and scalar fields.
 * writeTo and computeSerializedSize walk the fields in the same order and skip the same ones:
 * empty or null arrays, null array elements, a null location, false booleans, and scalars or
 * strings still at their constructor defaults. mergeFrom appends repeated fields to whatever the
 * arrays already hold and reads a repeated location into the existing object. equals and hashCode
 * cover every field, delegating to GeoPoint for location.
 */
package ads.request;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Settings2 extends MessageNano {
    public ads.request.Bookmark[] bookmarks;
    public String[] tags;
    public int mode;
    public long maxAgeMillis;
    public ads.request.GeoPoint location;
    public boolean enabled;
    public boolean verbose;
    public String owner;
    public String[] hosts;
    public String region;

    public Settings2() {
        // bookmarks starts as the shared zero-length array from Bookmark.emptyArray, not null. The
        // first append in mergeFrom therefore copies nothing and only allocates the new slots.
        bookmarks = ads.request.Bookmark.emptyArray();
        tags = WireFormatNano.f;
        mode = -1;
        maxAgeMillis = -86400000L;
        location = null;
        enabled = false;
        verbose = false;
        owner = "";
        hosts = WireFormatNano.f;
        region = "";
        cachedSize = -1;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) {
        // Null elements are skipped. A three-slot array holding one null writes two entries, and
        // computeSerializedSize skips the same elements so the sizes agree.
        if (bookmarks != null && bookmarks.length > 0) {
            for (int i = 0; i < bookmarks.length; ++i) {
                final ads.request.Bookmark element = bookmarks[i];
                if (element != null) {
                    output.a(1, element);
                }
            }
        }
        if (tags != null && tags.length > 0) {
            for (int i = 0; i < tags.length; ++i) {
                final String element2 = tags[i];
                if (element2 != null) {
                    output.a(2, element2);
                }
            }
        }
        // -1 for mode and -86400000 for maxAgeMillis are the unset markers. Setting either field
        // to that exact value drops it from the output.
        if (mode != -1) {
            output.a(3, mode);
        }
        if (maxAgeMillis != -86400000L) {
            output.b(4, maxAgeMillis);
        }
        if (location != null) {
            output.a(6, location);
        }
        // Booleans are written only when true, so false and absent read back alike.
        if (enabled) {
            output.a(7, enabled);
        }
        if (verbose) {
            output.a(8, verbose);
        }
        if (!owner.equals("")) {
            output.a(9, owner);
        }
        if (hosts != null && hosts.length > 0) {
            for (int k = 0; k < hosts.length; ++k) {
                final String element3 = hosts[k];
                if (element3 != null) {
                    output.a(10, element3);
                }
            }
        }
        if (!region.equals("")) {
            output.a(11, region);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (bookmarks != null && bookmarks.length > 0) {
            for (int i = 0; i < bookmarks.length; ++i) {
                final ads.request.Bookmark element = bookmarks[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.b(1, element);
                }
            }
        }
        if (tags != null && tags.length > 0) {
            int dataCount = 0;
            int dataSize = 0;
            // Only non-null entries are counted, matching writeTo. For example, tags {"a", null,
            // "b"} give dataCount 2, so two tag bytes are added on top of the two strings' sizes.
            for (int j = 0; j < tags.length; ++j) {
                final String element2 = tags[j];
                if (element2 != null) {
                    ++dataCount;
                    dataSize += CodedOutputByteBufferNano.a(element2);
                }
            }
            // one tag byte per repeated element
            size = size + dataSize + 1 * dataCount;
        }
        if (mode != -1) {
            size += CodedOutputByteBufferNano.f(3, mode);
        }
        if (maxAgeMillis != -86400000L) {
            size += CodedOutputByteBufferNano.f(4, maxAgeMillis);
        }
        if (location != null) {
            size += CodedOutputByteBufferNano.b(6, location);
        }
        if (enabled) {
            // A true boolean costs its tag plus one value byte.
            size += CodedOutputByteBufferNano.c(7) + 1;
        }
        if (verbose) {
            size += CodedOutputByteBufferNano.c(8) + 1;
        }
        if (!owner.equals("")) {
            size += CodedOutputByteBufferNano.b(9, owner);
        }
        if (hosts != null && hosts.length > 0) {
            int dataCount2 = 0;
            int dataSize = 0;
            for (int j = 0; j < hosts.length; ++j) {
                final String element3 = hosts[j];
                if (element3 != null) {
                    ++dataCount2;
                    dataSize += CodedOutputByteBufferNano.a(element3);
                }
            }
            // Field 10's tag is 82, still below 128, so one varint byte per host is enough here as
            // well. For example, three non-null hosts add 3 to the summed element sizes.
            size = size + dataSize + 1 * dataCount2;
        }
        if (!region.equals("")) {
            size += CodedOutputByteBufferNano.b(11, region);
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) {
        while (true) {
            int tag;
            // Tags are (field << 3) | wire type. 10, 18, 50, 74, 82 and 90 are length-delimited
            // fields 1, 2, 6, 9, 10 and 11. 24, 32, 56 and 64 are varint fields 3, 4, 7 and 8.
            switch (tag = input.a()) {
                case 0: {
                    return this;
                }
                case 10: {
                    int arrayLength = WireFormatNano.b(input, 10);
                    int i;
                    if (bookmarks == null) {
                        i = 0;
                    }
                    else {
                        i = bookmarks.length;
                    }
                    // The new array keeps the existing bookmarks in front and adds arrayLength
                    // fresh slots, so repeats of field 1 are appended rather than replacing
                    // earlier ones. For example, 2 existing bookmarks and arrayLength 3 give a
                    // 5-slot array, with slots 2 to 4 filled here.
                    final ads.request.Bookmark[] newArray = new ads.request.Bookmark[arrayLength + i];
                    if (i != 0) {
                        System.arraycopy(bookmarks, 0, newArray, 0, i);
                    }
                    // Between elements, the loop makes the same input.a() call that supplies the
                    // switch its tag. The last element is read without that call, so the next turn
                    // of the outer loop makes it.
                    while (i < newArray.length - 1) {
                        newArray[i] = new ads.request.Bookmark();
                        input.a(newArray[i]);
                        input.a();
                        ++i;
                    }
                    // The final slot is filled outside the loop, so this branch fills at least one
                    // slot even when the loop body never runs.
                    newArray[i] = new ads.request.Bookmark();
                    input.a(newArray[i]);
                    bookmarks = newArray;
                    continue;
                }
                case 18: {
                    int arrayLength2 = WireFormatNano.b(input, 18);
                    int j;
                    if (tags == null) {
                        j = 0;
                    }
                    else {
                        j = tags.length;
                    }
                    // tags grows by the same append scheme as bookmarks, with each slot filled by
                    // input.e() instead of a nested message.
                    final String[] newArray2 = new String[arrayLength2 + j];
                    if (j != 0) {
                        System.arraycopy(tags, 0, newArray2, 0, j);
                    }
                    while (j < newArray2.length - 1) {
                        newArray2[j] = input.e();
                        input.a();
                        ++j;
                    }
                    newArray2[j] = input.e();
                    tags = newArray2;
                    continue;
                }
                case 24: {
                    mode = input.i();
                    continue;
                }
                case 32: {
                    maxAgeMillis = input.j();
                    continue;
                }
                case 50: {
                    // An existing GeoPoint is reused, so a second occurrence of field 6 is read
                    // into the same object instead of replacing it.
                    if (location == null) {
                        location = new ads.request.GeoPoint();
                    }
                    input.a(location);
                    continue;
                }
                case 56: {
                    enabled = input.d();
                    continue;
                }
                case 64: {
                    verbose = input.d();
                    continue;
                }
                case 74: {
                    owner = input.e();
                    continue;
                }
                case 82: {
                    int arrayLength3 = WireFormatNano.b(input, 82);
                    int k;
                    if (hosts == null) {
                        k = 0;
                    }
                    else {
                        k = hosts.length;
                    }
                    // hosts is grown exactly as tags is: old entries first, then arrayLength new
                    // ones.
                    final String[] newArray3 = new String[arrayLength3 + k];
                    if (k != 0) {
                        System.arraycopy(hosts, 0, newArray3, 0, k);
                    }
                    while (k < newArray3.length - 1) {
                        newArray3[k] = input.e();
                        input.a();
                        ++k;
                    }
                    newArray3[k] = input.e();
                    hosts = newArray3;
                    continue;
                }
                case 90: {
                    region = input.e();
                    continue;
                }
                default: {
                    // As in the other messages, a false result from WireFormatNano.a stops parsing
                    // and returns the fields read so far.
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
        if (!(o instanceof ads.request.Settings2)) {
            return false;
        }
        final ads.request.Settings2 other = (ads.request.Settings2)o;
        // The three array fields are compared through InternalNano.a. location is compared through
        // GeoPoint.equals, so its bitwise rules apply here.
        if (!InternalNano.a(bookmarks, other.bookmarks)) {
            return false;
        }
        if (!InternalNano.a(tags, other.tags)) {
            return false;
        }
        if (mode != other.mode) {
            return false;
        }
        if (maxAgeMillis != other.maxAgeMillis) {
            return false;
        }
        if (location == null) {
            if (other.location != null) {
                return false;
            }
        }
        else if (!location.equals(other.location)) {
            return false;
        }
        if (enabled != other.enabled) {
            return false;
        }
        if (verbose != other.verbose) {
            return false;
        }
        if (owner == null) {
            if (other.owner != null) {
                return false;
            }
        }
        else if (!owner.equals(other.owner)) {
            return false;
        }
        if (!InternalNano.a(hosts, other.hosts)) {
            return false;
        }
        if (region == null) {
            if (other.region != null) {
                return false;
            }
        }
        else if (!region.equals(other.region)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 527 + InternalNano.a(bookmarks);
        result = result * 31 + InternalNano.a(tags);
        result = result * 31 + mode;
        result = result * 31 + (int)(maxAgeMillis ^ maxAgeMillis >>> 32);
        result = result * 31 + ((location == null) ? 0 : location.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        result = result * 31 + (enabled ? 1231 : 1237);
        result = result * 31 + (verbose ? 1231 : 1237);
        result = result * 31 + ((owner == null) ? 0 : owner.hashCode());
        result = result * 31 + InternalNano.a(hosts);
        result = result * 31 + ((region == null) ? 0 : region.hashCode());
        return result;
    }
}
