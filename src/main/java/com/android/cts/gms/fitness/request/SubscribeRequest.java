/*
 * Carries a Subscription, an active flag, a status callback and the calling package. The copy
 * constructor keeps subscription and active from an existing request and replaces only the
 * callback and package, ending in the private constructor that stamps version 2. The
 * package-private constructor takes a version and an IBinder instead, and parceling goes through
 * SubscribeRequestCreator.
 */
package com.android.cts.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.fitness.data.Subscription;
import com.android.cts.gms.fitness.internal.StatusCallback;
import com.android.cts.gms.fitness.internal.StatusCallbackStub;

/**
 * There is no equals or hashCode override, so instances compare by identity.
 */
public class SubscribeRequest implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new SubscribeRequestCreator();
    public final boolean active;
    public final StatusCallback resultCallback;
    public final Subscription subscription;
    public final String callingPackage;
    final int version;

    SubscribeRequest(int version2, Subscription newSubscription, boolean active2, IBinder callback, String callingPackage2) {
        this.version = version2;
        this.subscription = newSubscription;
        this.active = active2;
        // A null callback binder stays null instead of going through asInterface.
        this.resultCallback = callback == null ? null : StatusCallbackStub.asInterface(callback);
        this.callingPackage = callingPackage2;
    }

    public SubscribeRequest(SubscribeRequest old, StatusCallback resultCallback2, String callingPackage2) {
        this(old.subscription, old.active, resultCallback2, callingPackage2);
    }

    private SubscribeRequest(Subscription newSubscription, boolean active2, StatusCallback resultCallback2, String callingPackage2) {
        this.version = 2;
        this.subscription = newSubscription;
        this.active = active2;
        this.resultCallback = resultCallback2;
        this.callingPackage = callingPackage2;
    }

    @Override
    public String toString() {
        // Only the subscription is printed; the active flag, callback and package are not shown.
        return ObjectUtils.toStringHelper(this).add("subscription", this.subscription).toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SubscribeRequestCreator.writeSubscribeRequest(this, dest, flags);
    }
}
