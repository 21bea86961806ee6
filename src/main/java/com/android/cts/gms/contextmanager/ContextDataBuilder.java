/*
 * Builds a ContextProto2 and wraps it in a ContextData. One constructor starts a new record with a
 * random UUID name and a publication range whose start and end are both the current time. The
 * other constructor copies an existing ContextData. It keeps that record's start, moves the end to
 * now and adds one to the type field, and it also copies the time filter, extension and tags. The
 * setters then change the time filter held in proto.location or the extension held in
 * proto.activity. build() adds an instantaneous filter when none was set and writes the tag list
 * back before wrapping the proto.
 */
package com.android.cts.gms.contextmanager;

import android.util.Log;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.util.ArrayUtils;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.util.ArrayList;
import java.util.UUID;

/** A builder for {@link ContextData}. */
public final class ContextDataBuilder {

    /**
     * The only state besides tags; every setter changes it in place and returns this so calls can
     * be chained.
     */
    private ContextProto2 proto;
    /**
     * Holds tags copied from a source ContextData. It stays null for a new record, and then
     * build() leaves proto.tags untouched.
     */
    private ArrayList tags;

    /** Creates a builder for protos that represent new, never-before-published context. */
    public ContextDataBuilder(int subcategory, int variety, int log2Importance) {
        proto = new ContextProto2();
        // A random UUID string names each new record, so records built separately get distinct
        // names.
        proto.name = UUID.randomUUID().toString();
        proto.sourceType = subcategory;
        proto.signalType = variety;
        proto.priority = log2Importance;
        // One timestamp feeds both ends, so the publication range starts at zero length; for
        // example, now = 1000 gives start 1000 and end 1000.
        long now = System.currentTimeMillis();
        TimeRangeProto publicationTime = new TimeRangeProto();
        publicationTime.startMillis = now;
        publicationTime.endMillis = now;
        // The type starts at 0; the copying constructor adds one each time a record is rebuilt
        // from another.
        publicationTime.type = 0;
        proto.timeRange = publicationTime;
    }

    /** Creates a builder based on an existing context data instance. */
    public ContextDataBuilder(ContextData data) {
        // Rejects a null source before any of its fields are read.
        Preconditions.checkNotNull(data);
        proto = new ContextProto2();
        proto.name = data.getName();
        proto.sourceType = data.getSourceType();
        proto.signalType = data.getSignalType();
        proto.priority = data.getPriority();
        proto.activity = new EmptyProto();
        long now = System.currentTimeMillis();
        TimeRangeProto oldPublicationTime = data.proto.timeRange;
        TimeRangeProto newPublicationTime = new TimeRangeProto();
        // Keeps the original start and stretches the end to now. For example, a range 1000..1000
        // of type 0 rebuilt at 5000 becomes 1000..5000 of type 1; packageName and tag carry over
        // unchanged.
        newPublicationTime.startMillis = oldPublicationTime.startMillis;
        newPublicationTime.endMillis = now;
        newPublicationTime.type = oldPublicationTime.type + 1;
        newPublicationTime.packageName = oldPublicationTime.packageName;
        newPublicationTime.tag = oldPublicationTime.tag;
        proto.timeRange = newPublicationTime;
        // A fresh TimeRangeProto, so the copy does not share the source's filter object;
        // ContextTime.copy moves only the type, start and end.
        proto.location = new TimeRangeProto();
        ContextTime.copy(data.proto.location, proto.location);
        ContextProto2 dest = proto;
        ContextProto2 extension = data.proto;
        Preconditions.checkNotNull(dest);
        Preconditions.checkNotNull(extension);
        // A source with no extension clears the one created above. Otherwise the source
        // extension's bytes are merged into the existing or newly created EmptyProto.
        if (extension.activity == null) {
            dest.activity = null;
        } else {
            if (dest.activity == null) {
                dest.activity = new EmptyProto();
            }
            try {
                // Deep-copies the extension by serializing and re-parsing it.
                MessageNano.mergeFrom(dest.activity, MessageNano.toByteArray(extension.activity));
            } catch (InvalidProtocolBufferNanoException e) {
                // A parse failure is logged and rethrown unchecked, so construction fails instead
                // of leaving a builder with a partial extension.
                Log.e("ContextDataExtension", "Could not copy the extension.", e);
                throw new IllegalArgumentException(e);
            }
        }
        // Tags are kept as a list until build() turns them back into an array.
        if (data.proto.tags != null) {
            tags = ArrayUtils.toArrayList(data.proto.tags);
        }
    }

    /**
     * Copies only the filter's type, start and end into proto.location, creating it first if it is
     * absent.
     */
    public final ContextDataBuilder setTimeFilter(ContextTime timeFilter) {
        Preconditions.checkNotNull(timeFilter);
        if (proto.location == null) {
            proto.location = new TimeRangeProto();
        }
        ContextTime.copy(timeFilter.data, proto.location);
        return this;
    }

    public final ContextDataBuilder setEnd(long end) {
        // Turns an ONGOING filter into an INTERVAL ending at the given time.
        TimeRangeProto timeFilter = proto.location;
        // Fails unless the current filter has type 2, so setEnd must come after an ongoing filter
        // has been set or copied in.
        Preconditions.checkArgument(timeFilter.type == 2);
        timeFilter.type = 3;
        timeFilter.endMillis = end;
        return this;
    }

    public final ContextDataBuilder setExtension(byte[] bytes, int start) {
        Preconditions.checkNotNull(bytes);
        // Creates the extension message when it is missing, before the bytes are applied to it.
        if (proto.activity == null) {
            proto.activity = new EmptyProto();
        }
        com.google.protobuf.nano.f_2.a(proto.activity, bytes, start);
        return this;
    }

    public final ContextData build() {
        // With no filter set, build() stamps an INSTANTANEOUS filter at the current time, with
        // start equal to end.
        if (proto.location == null) {
            long now = System.currentTimeMillis();
            proto.location = ContextTime.create(1 /* INSTANTANEOUS */, now, now);
        }
        if (tags != null) {
            // Present tags are written back as a new String array sized to the list.
            proto.tags = (String[]) tags.toArray(new String[tags.size()]);
        }
        return new ContextData(proto);
    }
}
