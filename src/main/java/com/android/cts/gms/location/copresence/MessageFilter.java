package com.android.cts.gms.location.copresence;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Which messages a subscription receives: a message matches when it matches one of the filters.
 */
public class MessageFilter implements SafeParcelable {
    public static final MessageFilterCreator CREATOR = new MessageFilterCreator();
    final int versionCode;
    public final List filters;

    MessageFilter(int versionCode, List filters) {
        this.versionCode = versionCode;
        // A null list becomes empty; otherwise the stored list is a read-only view, so later
        // changes to the caller's list still show through.
        this.filters = filters == null ? Collections.emptyList() : Collections.unmodifiableList(filters);
    }

    /**
     * The trailing byte is ignored; objects built here always carry version 1.
     */
    MessageFilter(List filters, byte unused) {
        this(1, filters);
    }

    /** The longest time to live of the filters; an infinite one (-1) counts as the longest. */
    public final long getMaxTimeToLiveMillis() {
        // With no filters the result is 0. TTLs of 5000 and 2000 give 5000; 5000 and -1 give
        // Long.MAX_VALUE. Any other negative value loses to 0.
        long max = 0;
        for (Object filter : filters) {
            // Every element must be a FilterPrimitive, or the cast throws ClassCastException.
            long ttl = ((FilterPrimitive) filter).e;
            if (ttl == -1) {
                return Long.MAX_VALUE;
            }
            max = Math.max(max, ttl);
        }
        return max;
    }

    /** The subscription ids of the filters, in their order. */
    public final List a() {
        ArrayList ids = new ArrayList();
        for (Object filter : filters) {
            // A filter that has not been given an id yet contributes null.
            ids.add(((FilterPrimitive) filter).g);
        }
        return ids;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        MessageFilterCreator.writeFilter(this, parcel);
    }

    /**
     * One filter: publisher namespace b and message type c (null or empty for any), the access
     * lock d a publication must carry, time to live e and the accepted senders f.
     */
    public static class FilterPrimitive implements SafeParcelable {
        public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
            @Override
            public Object createFromParcel(Parcel parcel) {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int versionCode = 0;
                String namespace = null;
                String type = null;
                // Fields absent from the parcel keep these defaults: null namespace, type, lock
                // and people, and ttl 0.
                AccessLock lock = null;
                long ttl = 0;
                People people = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The low 16 bits of the header are the field id; here the version is id 1,
                    // not 1000 as in LocationStatus.
                    switch ((char) header) {
                        case 1:
                            versionCode = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            namespace = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            type = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            lock = (AccessLock) SafeParcelReader.createParcelable(parcel, header, AccessLock.CREATOR);
                            break;
                        case 5:
                            ttl = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 6:
                            people = (People) SafeParcelReader.createParcelable(parcel, header, People.CREATOR);
                            break;
                        default:
                            // Unknown ids are skipped so that extra fields from a newer writer do
                            // not fail the read.
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                // Ending past end means a field overran the object's size, so the read fails.
                if (parcel.dataPosition() != end) {
                    throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
                }
                return new FilterPrimitive(versionCode, namespace, type, lock, ttl, people);
            }

            @Override
            public Object[] newArray(int size) {
                return new FilterPrimitive[size];
            }
        };

        final int a;
        public final String b;
        public final String c;
        public final AccessLock d;
        public final long e;
        public final People f;
        /** The subscription id; the state manager gives a filter without one a generated id. */
        public String g;

        FilterPrimitive(int versionCode, String namespace, String type, AccessLock lock, long ttl, People people) {
            this.a = versionCode;
            this.b = namespace;
            this.c = type;
            this.d = lock;
            this.e = ttl;
            this.f = people;
        }

        FilterPrimitive(String namespace, String type, AccessLock lock, long ttl, People people, byte unused) {
            // Objects built here always carry version 1; the byte is ignored.
            this(1, namespace, type, lock, ttl, people);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // g is neither written nor read, so a filter rebuilt from a parcel has a null g until
            // it is assigned again.
            int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
            SafeParcelWriter.writeInt(parcel, 1, a);
            SafeParcelWriter.writeString(parcel, 2, b, false);
            SafeParcelWriter.writeString(parcel, 3, c, false);
            SafeParcelWriter.writeParcelable(parcel, 4, d, flags, false);
            SafeParcelWriter.writeLong(parcel, 5, e);
            SafeParcelWriter.writeParcelable(parcel, 6, f, flags, false);
            SafeParcelWriter.finishObjectHeader(parcel, start);
        }
    }
}
