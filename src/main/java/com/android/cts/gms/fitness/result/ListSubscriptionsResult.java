/*
 * Carries a status and the list of subscriptions from a listing call, sendable as a safe parcel
 * through ListSubscriptionsResultCreator and CREATOR. Public construction wraps the list
 * read-only, checks the status with Preconditions.checkNotNull and stamps version 3. The
 * package-private constructor, used when reading a parcel, stores both values exactly as given.
 */
package com.android.cts.gms.fitness.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ListSubscriptionsResult implements ApiResult, SafeParcelable {
    public static final Parcelable.Creator CREATOR = new ListSubscriptionsResultCreator();
    final List subscriptions;
    final int versionCode;
    private final Status status;

    ListSubscriptionsResult(int versionCode, List list, Status status) {
        this.versionCode = versionCode;
        // This path keeps the list object as passed in, without the read-only wrapper the public
        // constructor adds.
        this.subscriptions = list;
        this.status = status;
    }

    public ListSubscriptionsResult(List list, Status status) {
        this.versionCode = 3;
        this.subscriptions = Collections.unmodifiableList(list);
        // The status goes through Preconditions.checkNotNull with the label "status" before it is
        // stored, and emptyWithStatus follows the same route.
        this.status = Preconditions.checkNotNull(status, "status");
    }

    public static ListSubscriptionsResult emptyWithStatus(Status status) {
        // Gives an empty list, so subscriptions is not null for results built here.
        return new ListSubscriptionsResult(Collections.emptyList(), status);
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object obj) {
        boolean isEqual = true;
        if (this != obj) {
            if (obj instanceof ListSubscriptionsResult) {
                ListSubscriptionsResult listSubscriptionsResult = (ListSubscriptionsResult) obj;
                // Both status and subscriptions must match; a mismatch maps to 0 and sets isEqual
                // to false.
                if ((this.status.equals(listSubscriptionsResult.status) && ObjectUtils.equal(this.subscriptions, listSubscriptionsResult.subscriptions) ? 1 : 0) == 0) {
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
        // Hashes the two fields that equals compares.
        return Arrays.hashCode(new Object[]{this.status, this.subscriptions});
    }

    @Override
    public String toString() {
        return ObjectUtils.toStringHelper(this).add("status", this.status).add("subscriptions", this.subscriptions).toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ListSubscriptionsResultCreator.writeResultToParcel(this, parcel, flags);
    }
}
