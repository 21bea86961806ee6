package com.android.cts.gms.contextmanager;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.util.Arrays;

/**
 * One piece of context: a ContextProto2 held either as parsed message or as the raw bytes it came
 * in (parcel, commit); the bytes are parsed on first read.
 */
public final class ContextData implements SafeParcelable {
    public static final Parcelable.Creator<ContextData> CREATOR = new ContextDataCreator();
    final int versionCode;
    /** The committed content; BatchCommitCallback sets it to the service's copy. */
    public byte[] bytes;
    /** Parsed from the bytes on first read; cleared when they change. */
    public ContextProto2 proto;
    public byte[] committedMetadata;
    public Object cachedMetadata;

    /**
     * versionCode comes from the parcel; the public constructors use 1.
     */
    ContextData(int versionCode, byte[] bytes) {
        this.versionCode = versionCode;
        this.bytes = bytes;
    }

    /** A context from its ContextProto2 bytes, parsed on first read. */
    public ContextData(byte[] bytes) {
        this(1, bytes);
    }

    /**
     * Starts with no bytes; getProto returns this proto as is.
     */
    public ContextData(ContextProto2 proto) {
        this.versionCode = 1;
        this.proto = proto;
    }

    /**
     * Both null means an empty context. Otherwise the bytes are parsed once and then dropped, so
     * after the first read only proto holds the content. Malformed bytes surface here as
     * IllegalStateException, not at construction.
     */
    private ContextProto2 getProto() {
        if (proto == null && bytes == null) {
            proto = new ContextProto2();
        } else if (proto == null) {
            try {
                proto = MessageNano.mergeFrom(new ContextProto2(), bytes);
            } catch (InvalidProtocolBufferNanoException e) {
                throw new IllegalStateException(e);
            }
            bytes = null;
        }
        return proto;
    }

    /** Called once the service's committed copy has been taken over; the next read parses it. */
    public final void onCommitted() {
    }

    public final String getName() {
        return getProto().name;
    }

    public final int getSourceType() {
        return getProto().sourceType;
    }

    public final int getSignalType() {
        return getProto().signalType;
    }

    public final int getPriority() {
        return getProto().priority;
    }

    /** The context name id (ContextNames), set as the builder's first value. */
    public final int getContextType() {
        return getProto().sourceType;
    }

    public final int getContextId() {
        return getProto().signalType;
    }

    /** The publication header: times, publishing package and tag. */
    public final TimeRangeProto getHeader() {
        return getProto().timeRange;
    }

    public final ContextTime getContextTime() {
        // A new wrapper on each call; null when the message has no location.
        return getProto().location == null ? null : new ContextTime(getProto().location);
    }

    public final FeatureKey getFeatureKey() {
        return getProto().extras == null ? null : new FeatureKey(getProto().extras);
    }

    /** The extension's bytes, as ContextDataBuilder.setExtension merged them in. */
    public final byte[] getDataBytes() {
        // Serialized afresh on each call, so each caller gets its own array.
        return getProto().activity == null ? null : MessageNano.toByteArray(getProto().activity);
    }

    @Override
    public final boolean equals(Object object) {
        // Compares serialized protos byte for byte, which parses both sides; hashCode hashes the
        // same bytes, keeping the two consistent.
        return this == object || object instanceof ContextData
                && Arrays.equals(MessageNano.toByteArray(getProto()), MessageNano.toByteArray(((ContextData) object).getProto()));
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(MessageNano.toByteArray(getProto()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ContextDataCreator.writeToParcel(this, parcel);
    }
}
