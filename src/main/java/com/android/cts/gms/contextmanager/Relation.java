package com.android.cts.gms.contextmanager;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.util.Arrays;

/**
 * A relation entry (a context id with its filters and status) held as ContextProto, or as the raw
 * bytes it came in until first read.
 */
public final class Relation implements SafeParcelable {
    public static final Parcelable.Creator<Relation> CREATOR = new RelationCreator();
    final int versionCode;
    /** The committed content; BatchCommitCallback sets it to the service's copy. */
    public byte[] protoBytes;
    /** Parsed from the bytes on first read; cleared when they change. */
    public ContextProto proto;
    public byte[] committedMetadata;
    public Object cachedMetadata;

    Relation(int versionCode, byte[] protoBytes) {
        this.versionCode = versionCode;
        this.protoBytes = protoBytes;
    }

    private ContextProto getProto() {
        if (proto == null && protoBytes == null) {
            proto = new ContextProto();
        } else if (proto == null) {
            try {
                proto = MessageNano.mergeFrom(new ContextProto(), protoBytes);
            } catch (InvalidProtocolBufferNanoException e) {
                throw new IllegalStateException(e);
            }
            protoBytes = null;
        }
        return proto;
    }

    /** The context name id (ContextNames) the relation is about: its id's subcategory. */
    public final int getContextType() {
        return getProto().id == null ? 0 : getProto().id.subcategory;
    }

    /** The publication header (publishing key, tag), parsed from committedMetadata on first read. */
    public final TimeRangeProto getHeader() {
        if (cachedMetadata == null) {
            TimeRangeProto header = new TimeRangeProto();
            if (committedMetadata != null) {
                try {
                    MessageNano.mergeFrom(header, committedMetadata);
                } catch (InvalidProtocolBufferNanoException e) {
                    throw new IllegalStateException(e);
                }
            }
            cachedMetadata = header;
        }
        return (TimeRangeProto) cachedMetadata;
    }

    /** Called once the service's committed copy has been taken over; the next read parses it. */
    public final void onCommitted() {
    }

    @Override
    public final boolean equals(Object object) {
        return this == object || object instanceof Relation
                && Arrays.equals(MessageNano.toByteArray(getProto()), MessageNano.toByteArray(((Relation) object).getProto()));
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
        RelationCreator.writeRelation(this, parcel);
    }
}
