/*
 * Carries the Status and the sessions returned when sessions are stopped, sendable as a safe
 * parcel through SessionStopResultCreator and CREATOR. create passes the incoming list through
 * SessionConverter.convertSessions and then the private constructor, which stamps version 3 and
 * wraps the list read-only. The package-private constructor also wraps the list but keeps the
 * parcel's version.
 */
package com.android.cts.gms.fitness.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.fitness.data.types.SessionConverter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SessionStopResult implements ApiResult, SafeParcelable {
    public static final Parcelable.Creator CREATOR = new SessionStopResultCreator();
    final int versionCode;
    final List sessions;
    private final Status status;

    SessionStopResult(int versionCode, Status status, List list) {
        this.versionCode = versionCode;
        this.status = status;
        // Collections.unmodifiableList throws NullPointerException if the list read from the
        // parcel is null.
        this.sessions = Collections.unmodifiableList(list);
    }

    private SessionStopResult(Status status, List list) {
        this.versionCode = 3;
        this.status = status;
        this.sessions = Collections.unmodifiableList(list);
    }

    public static SessionStopResult create(Status status, List list) {
        // Stores the converter's result, not the caller's list.
        return new SessionStopResult(status, SessionConverter.convertSessions(list));
    }

    public static SessionStopResult emptyWithStatus(Status status) {
        // An empty list keeps sessions non-null when only a status is available.
        return new SessionStopResult(status, Collections.emptyList());
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object obj) {
        boolean isEqual = true;
        if (this != obj) {
            if (obj instanceof SessionStopResult) {
                SessionStopResult sessionStopResult = (SessionStopResult) obj;
                // Status and sessions must both match; a false condition maps to 0 and clears
                // isEqual. this.status is dereferenced, so it must be non-null.
                if ((this.status.equals(sessionStopResult.status) && ObjectUtils.equal(this.sessions, sessionStopResult.sessions) ? 1 : 0) == 0) {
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
        // Mirrors the fields equals compares.
        return Arrays.hashCode(new Object[]{this.status, this.sessions});
    }

    @Override
    public String toString() {
        return ObjectUtils.toStringHelper(this).add("status", this.status).add("sessions", this.sessions).toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SessionStopResultCreator.writeResultToParcel(this, parcel, flags);
    }
}
