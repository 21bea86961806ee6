package com.android.cts.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.ObjectUtils;

/** A recording subscription to a data source or a data type, with its delay and accuracy. */
public final class Subscription implements Parcelable {
    public static final Parcelable.Creator<Subscription> CREATOR = new SubscriptionCreator();

    final int a;
    public final DataSource b;
    public final DataType c;
    public final long d;
    public final int e;

    Subscription(int version, DataSource dataSource, DataType dataType, long maxDelay,
            int accuracy) {
        a = version;
        b = dataSource;
        c = dataType;
        d = maxDelay;
        e = accuracy;
    }

    public Subscription(SubscriptionBuilder builder) {
        this(1, builder.dataSource, builder.dataType, builder.maxDelay, builder.accuracy);
    }

    /** The data type subscribed to: the source's type where a source is given. */
    public final DataType getDataType() {
        // Needs a source or a data type. A set data type wins over the source's.
        return c == null ? b.b : c;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SubscriptionCreator.writeSubscription(this, dest, flags);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Subscription)) {
            return false;
        }
        Subscription other = (Subscription) o;
        // Equal subscriptions have equal b and c, and so equal getDataType. That keeps hashCode
        // consistent with equals.
        return ObjectUtils.equal(b, other.b) && ObjectUtils.equal(c, other.c) && d == other.d
                && e == other.e;
    }

    @Override
    public int hashCode() {
        return getDataType().hashCode();
    }

    @Override
    public String toString() {
        // These labels are text only. They print d and e as stored.
        return ObjectUtils.toStringHelper(this).add("dataSource", b).add("dataType", c)
                .add("samplingIntervalMicros", d).add("accuracyMode", e).toString();
    }
}
