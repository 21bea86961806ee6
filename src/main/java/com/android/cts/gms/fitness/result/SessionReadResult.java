/*
 * Carries sessions and their data sets together with a Status, sendable as a safe parcel through
 * SessionReadResultCreator and CREATOR. create converts the incoming sessions with
 * SessionConverter.convertSessions before storing them, and results made that way are stamped with
 * version 3. The package-private constructor keeps parcel values as read, and only sessionDataSets
 * is wrapped read-only.
 */
package com.android.cts.gms.fitness.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.fitness.data.types.SessionConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SessionReadResult implements ApiResult, SafeParcelable {
    public static final Parcelable.Creator CREATOR = new SessionReadResultCreator();
    final int versionCode;
    /**
     * A read-only view; a null list makes Collections.unmodifiableList throw NullPointerException.
     */
    final List sessionDataSets;
    /**
     * Stored exactly as passed, with no read-only wrapper.
     */
    final List sessions;
    private final Status status;

    SessionReadResult(int versionCode, List list, List dataSets, Status status) {
        this.versionCode = versionCode;
        this.sessions = list;
        this.sessionDataSets = Collections.unmodifiableList(dataSets);
        this.status = status;
    }

    private SessionReadResult(List list, List dataSets, Status status) {
        this.versionCode = 3;
        this.sessions = list;
        this.sessionDataSets = Collections.unmodifiableList(dataSets);
        this.status = status;
    }

    public static SessionReadResult create(List list, List dataSets, Status status) {
        // Conversion happens here, before the private constructor, so sessions holds the
        // converter's output and not the caller's list.
        return new SessionReadResult(SessionConverter.convertSessions(list), dataSets, status);
    }

    public static SessionReadResult emptyWithStatus(Status status) {
        // Uses fresh ArrayLists, so an empty result has a modifiable sessions list and a read-only
        // empty sessionDataSets.
        return new SessionReadResult(new ArrayList<>(), new ArrayList<>(), status);
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object obj) {
        boolean isEqual = true;
        if (this != obj) {
            if (obj instanceof SessionReadResult) {
                SessionReadResult sessionReadResult = (SessionReadResult) obj;
                // Equal only when status, sessions and sessionDataSets all match; any one mismatch
                // sets isEqual to false.
                if (!(this.status.equals(sessionReadResult.status) && ObjectUtils.equal(this.sessions, sessionReadResult.sessions) && ObjectUtils.equal(this.sessionDataSets, sessionReadResult.sessionDataSets))) {
                    isEqual = false;
                }
            } else {
                isEqual = false;
            }
        }
        return isEqual;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields equals checks, in the same order.
        return Arrays.hashCode(new Object[]{this.status, this.sessions, this.sessionDataSets});
    }

    @Override
    public String toString() {
        return ObjectUtils.toStringHelper(this).add("status", this.status).add("sessions", this.sessions).add("sessionDataSets", this.sessionDataSets).toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SessionReadResultCreator.writeResultToParcel(this, parcel, flags);
    }
}
