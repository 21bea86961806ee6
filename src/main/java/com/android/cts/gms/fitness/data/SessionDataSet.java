package com.android.cts.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

/** A data set read for a session. */
public final class SessionDataSet implements Parcelable {
    public static final Parcelable.Creator<SessionDataSet> CREATOR = new SessionDataSetCreator();

    final int a;
    public final Session b;
    public final DataSet c;

    /**
     * Holds the session and data set as given, with no checks. Public construction gives version
     * 1.
     */
    SessionDataSet(int version, Session session, DataSet dataSet) {
        a = version;
        b = session;
        c = dataSet;
    }

    public SessionDataSet(Session session, DataSet dataSet) {
        this(1, session, dataSet);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SessionDataSetCreator.writeSessionDataSet(this, dest, flags);
    }
}
