/*
 * Asks to start a session, carrying the Session, an optional status callback and the calling
 * package. The public constructor checks that the session has not ended before storing it. The
 * package-private one takes any session along with a version number and an IBinder. Equality and
 * hashing depend on the session only, and parceling goes through SessionStartRequestCreator.
 */
package com.android.cts.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.fitness.data.Session;
import com.android.cts.gms.fitness.internal.StatusCallback;
import com.android.cts.gms.fitness.internal.StatusCallbackStub;

import java.util.Arrays;

public class SessionStartRequest implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new SessionStartRequestCreator();
    public final StatusCallback resultCallback;
    public final Session session;
    public final String callingPackage;
    final int version;

    SessionStartRequest(int version2, Session session2, IBinder result, String callingPackage2) {
        this.version = version2;
        this.session = session2;
        // A null binder is kept as null rather than wrapped.
        this.resultCallback = result == null ? null : StatusCallbackStub.asInterface(result);
        this.callingPackage = callingPackage2;
    }

    public SessionStartRequest(Session session2, StatusCallback result, String callingPackage2) {
        // An end time of 0 marks a session still open, so a session with, say, endTimeMillis 1500
        // fails this check. The package-private constructor performs no such check.
        Preconditions.checkState(session2.endTimeMillis == 0, "Cannot start a session which has already ended");
        this.version = 2;
        this.session = session2;
        this.resultCallback = result;
        this.callingPackage = callingPackage2;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SessionStartRequest)) {
            return false;
        }
        // Callback and package are ignored, so two start requests for the same session compare
        // equal.
        return ObjectUtils.equal(this.session, ((SessionStartRequest) obj).session);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.session});
    }

    @Override
    public String toString() {
        return ObjectUtils.toStringHelper(this).add("session", this.session).toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SessionStartRequestCreator.writeToParcel(this, parcel, flags);
    }
}
