/*
 * Adds typed reads with defaults to a DataBufferRef row, including list columns stored as
 * serialized TagData protobuf blobs. The scalar getters return a caller default when a column is
 * absent or null. The list getters decode a blob back into integers, strings or SafeParcelables.
 * They fall back to the default when the blob is absent, fails to parse or lacks the expected
 * field. The static serialize methods build the blobs that the list getters read.
 */
package com.android.cts.gms.location.places.internal;

import android.os.Parcelable;
import android.util.Log;

import com.android.cts.gms.common.data.DataBufferRef;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.internal.safeparcel.ParcelableExtras;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.location.places.proto2.TagData;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ProtoDataBufferRef extends DataBufferRef {
    /**
     * Log tag for parse errors; a message is written only when Log.isLoggable allows ERROR for
     * this tag.
     */
    private final String tag = "SafeDataBufferRef";

    public ProtoDataBufferRef(DataHolder holder, int dataRow) {
        super(holder, dataRow);
    }

    /**
     * Unlike the other scalar getters, this one takes no caller default: an absent or null column
     * reads as false.
     */
    protected final boolean getBoolean(String column) {
        return hasColumn(column) && !isNull(column) ? getBooleanValue(column) : false;
    }

    protected final float getFloat(String column, float defVal) {
        return hasColumn(column) && !isNull(column) ? getFloatValue(column) : defVal;
    }

    protected final int getInteger(String column, int defVal) {
        return hasColumn(column) && !isNull(column) ? getIntValue(column) : defVal;
    }

    protected final String getString(String column, String defVal) {
        return hasColumn(column) && !isNull(column) ? getStringValue(column) : defVal;
    }

    /**
     * Returns null for an absent or null column, which every blob-based getter treats as the
     * missing case.
     */
    private byte[] getBytes(String column) {
        return hasColumn(column) && !isNull(column) ? getBlobValue(column) : null;
    }

    /**
     * Returns null rather than an empty message for a null or empty list. Otherwise, for example,
     * [3, 7] becomes a TagData whose ids are {3, 7}, encoded with MessageNano.
     */
    public static byte[] serializeIntegers(List<Integer> container) {
        byte[] data = null;
        if (container != null && !container.isEmpty()) {
            TagData tagData = new TagData();
            tagData.ids = new int[container.size()];

            for (int i = 0; i < container.size(); ++i) {
                tagData.ids[i] = container.get(i);
            }

            data = MessageNano.toByteArray(tagData);
        }

        return data;
    }

    /**
     * Each element is flattened to bytes with ParcelableExtras and stored as one entry of
     * TagData.blobs, in list order. As with integers, a null or empty list gives null.
     */
    public static byte[] serializeParcelables(List<? extends SafeParcelable> container) {
        byte[] data = null;
        if (container != null && !container.isEmpty()) {
            byte[][] serializedData = new byte[container.size()][];

            for (int tagData = 0; tagData < container.size(); ++tagData) {
                serializedData[tagData] = ParcelableExtras.toByteArray((SafeParcelable) container.get(tagData));
            }

            TagData tagData1 = new TagData();
            tagData1.blobs = serializedData;
            data = MessageNano.toByteArray(tagData1);
        }

        return data;
    }

    /**
     * Reverses serializeIntegers: a blob with ids {3, 7} reads as [3, 7]. A blob without ids, an
     * unparsable blob or no blob returns defVal.
     */
    protected final List<Integer> getIntegerList(String column, List<Integer> defVal) {
        byte[] container = this.getBytes(column);
        if (container != null) {
            try {
                TagData tagData = TagData.parseFrom(container);
                if (tagData.ids != null) {
                    ArrayList result = new ArrayList(tagData.ids.length);

                    for (int i = 0; i < tagData.ids.length; ++i) {
                        result.add(Integer.valueOf(tagData.ids[i]));
                    }

                    return result;
                }
            } catch (InvalidProtocolBufferNanoException protoParseException) {
                // A parse failure is logged only, never thrown.
                if(Log.isLoggable(this.tag, Log.ERROR)) {
                    Log.e(this.tag, "Cannot parse byte[]", protoParseException);
                }
            }
        }

        return defVal;
    }

    /**
     * There is no TagData wrapper here: the blob is the parcelable's own bytes, and an absent
     * column gives null rather than a default.
     */
    protected final <T extends SafeParcelable> T getParcelable(String column, Parcelable.Creator<T> creator) {
        byte[] data = this.getBytes(column);
        return data == null ? null : ParcelableExtras.fromByteArray(data, creator);
    }

    /**
     * Each entry of TagData.blobs is rebuilt with the given creator, keeping order; the creator
     * must match the type the blobs were written from.
     */
    protected final <T extends SafeParcelable> List<T> getParcelableList(String column, Parcelable.Creator<T> creator, List<T> defVal) {
        byte[] container = this.getBytes(column);
        if (container != null) {
            try {
                TagData tagData = TagData.parseFrom(container);
                if (tagData.blobs != null) {
                    ArrayList result = new ArrayList(tagData.blobs.length);
                    byte[][] blobs = tagData.blobs;
                    int count = blobs.length;

                    for (int i = 0; i < count; ++i) {
                        byte[] element = blobs[i];
                        result.add(ParcelableExtras.<T>fromByteArray(element, creator));
                    }

                    return result;
                }
            } catch (InvalidProtocolBufferNanoException protoParseException) {
                if(Log.isLoggable(this.tag, Log.ERROR)) {
                    Log.e(this.tag, "Cannot parse byte[]", protoParseException);
                }
            }
        }

        return defVal;
    }

    /**
     * The result is Arrays.asList over the parsed tags, so it is fixed-size and cannot be added
     * to.
     */
    protected final List<String> getStringList(String column, List<String> defVal) {
        byte[] container = this.getBytes(column);
        if (container != null) {
            try {
                TagData tagData = TagData.parseFrom(container);
                if (tagData.tags != null) {
                    return Arrays.asList(tagData.tags);
                }
            } catch (InvalidProtocolBufferNanoException protoParseException) {
                if(Log.isLoggable(this.tag, Log.ERROR)) {
                    Log.e(this.tag, "Cannot parse byte[]", protoParseException);
                }
            }
        }

        return defVal;
    }
}
