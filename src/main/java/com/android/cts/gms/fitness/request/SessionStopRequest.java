/*
 * Asks to stop a session given by name and identifier, with a SessionStopCallback for the reply
 * and the calling package. The package-private constructor keeps the given version and wraps the
 * IBinder only when it is non-null; the public one stamps version 2. equals and hashCode use only
 * name and identifier, and parceling goes through SessionStopRequestCreator.
 */
package com.android.cts.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.fitness.internal.SessionStopCallback;
import com.android.cts.gms.fitness.internal.SessionStopCallbackStub;

import java.util.Arrays;

public class SessionStopRequest implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new SessionStopRequestCreator();
    public final String identifier;
    public final String name;
    public final SessionStopCallback sessionCallback;
    public final String callingPackage;
    final int version;

    SessionStopRequest(int version2, String name2, String identifier2, IBinder result, String callingPackage2) {
        this.version = version2;
        this.name = name2;
        this.identifier = identifier2;
        this.sessionCallback = result == null ? null : SessionStopCallbackStub.asInterface(result);
        this.callingPackage = callingPackage2;
    }

    public SessionStopRequest(String name2, String identifier2, SessionStopCallback result, String callingPackage2) {
        this.version = 2;
        this.name = name2;
        this.identifier = identifier2;
        this.sessionCallback = result;
        this.callingPackage = callingPackage2;
    }

    @Override
    public boolean equals(Object obj) {
        // This is a nested form of the usual check. The same object is equal at once; otherwise
        // the other object must be a SessionStopRequest whose name and identifier both match
        // through ObjectUtils.equal, and the callback and package never count.
        if (this != obj) {
            if (!(obj instanceof SessionStopRequest)) {
                return false;
            }
            SessionStopRequest that = (SessionStopRequest) obj;
            if (!ObjectUtils.equal(this.name, that.name) || !ObjectUtils.equal(this.identifier, that.identifier)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal requests share a hash.
        return Arrays.hashCode(new Object[]{this.name, this.identifier});
    }

    @Override
    public String toString() {
        return ObjectUtils.toStringHelper(this).add("name", this.name).add("identifier", this.identifier).toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // flags is not forwarded; the creator receives only the request and the parcel.
        SessionStopRequestCreator.writeToParcel(this, out);
    }
}
