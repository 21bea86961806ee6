/*
 * Carries a session together with the data sets and aggregate data points to store with it, plus a
 * status callback and the calling package. Every constructor wraps both lists with
 * Collections.unmodifiableList, so they cannot be modified through this object. The copy
 * constructor keeps an existing request's session and lists and swaps in a new callback and
 * package. getDataSetsProto turns the data sets into proto form.
 */
package com.android.cts.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.fitness.data.DataSet;
import com.android.cts.gms.fitness.data.Session;
import com.android.cts.gms.fitness.data.types.DataPointConverter;
import com.android.cts.gms.fitness.internal.StatusCallback;
import com.android.cts.gms.fitness.internal.StatusCallbackStub;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class SessionInsertRequest implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new SessionInsertRequestCreator();
    public final List aggregateDataPoints;
    public final List dataSets;
    public final Session session;
    public final StatusCallback resultCallback;
    public final String callingPackage;
    final int version;

    SessionInsertRequest(int version2, Session session2, List dataSets2, List aggregateDataPoints2, IBinder resultCallback, String callingPackage2) {
        this.version = version2;
        this.session = session2;
        // unmodifiableList gives a read-only view, not a copy, so later changes to the list passed
        // in still show here. A null list makes it throw NullPointerException.
        this.dataSets = Collections.unmodifiableList(dataSets2);
        this.aggregateDataPoints = Collections.unmodifiableList(aggregateDataPoints2);
        this.resultCallback = resultCallback == null ? null : StatusCallbackStub.asInterface(resultCallback);
        this.callingPackage = callingPackage2;
    }

    public SessionInsertRequest(SessionInsertRequest old, StatusCallback resultCallback2, String callingPackage2) {
        // Only the callback and calling package change. The session and both lists are shared with
        // old rather than copied, and the lists are wrapped once more by the private constructor.
        this(old.session, old.dataSets, old.aggregateDataPoints, resultCallback2, callingPackage2);
    }

    private SessionInsertRequest(Session session2, List dataSets2, List aggregateDataPoints2, StatusCallback resultCallback2, String callingPackage2) {
        // Requests built here are stamped version 2, whatever version old carried.
        this.version = 2;
        this.session = session2;
        this.dataSets = Collections.unmodifiableList(dataSets2);
        this.aggregateDataPoints = Collections.unmodifiableList(aggregateDataPoints2);
        this.resultCallback = resultCallback2;
        this.callingPackage = callingPackage2;
    }

    /**
     * Converts each data set in list order with DataPointConverter.toProto into a new list sized
     * to match, so an empty dataSets gives an empty list. The aggregate data points are not
     * converted here.
     */
    public final List getDataSetsProto() {
        Collection<DataSet> dataSetCollection = this.dataSets;
        List result = new ArrayList<>(dataSetCollection.size());
        for (DataSet dataSet : dataSetCollection) {
            result.add(DataPointConverter.toProto(dataSet));
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SessionInsertRequest)) {
            return false;
        }
        SessionInsertRequest that = (SessionInsertRequest) o;
        // Only the session and the two lists count, so two requests that differ just in callback
        // or calling package are equal. hashCode hashes the same three fields to stay consistent.
        return ObjectUtils.equal(this.session, that.session) && ObjectUtils.equal(this.dataSets, that.dataSets) && ObjectUtils.equal(this.aggregateDataPoints, that.aggregateDataPoints);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.session, this.dataSets, this.aggregateDataPoints});
    }

    @Override
    public String toString() {
        return ObjectUtils.toStringHelper(this).add("session", this.session).add("dataSets", this.dataSets).add("aggregateDataPoints", this.aggregateDataPoints).toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SessionInsertRequestCreator.writeRequestToParcel(this, dest, flags);
    }
}
