/*
 * Describes one publish request, made of an id, a strategy, a message and an access policy, in
 * parcelable form. BatchImpl.publish creates it with an id that already carries the "p#" prefix.
 * PublishOperationCreator writes it and rebuilds it through the package-private constructor.
 */
package com.android.cts.gms.location.copresence.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.location.copresence.AccessPolicy;
import com.android.cts.gms.location.copresence.Message;

public final class PublishOperation implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new PublishOperationCreator();
    public final Message message;
    public final String publishId;
    public final StrategyImpl strategy;
    public final AccessPolicy accessPolicy;
    final int version;

    /**
     * The reader-side constructor takes the version and fields as given, with no null checks.
     */
    PublishOperation(int version, String publishId, StrategyImpl strategy, Message message, AccessPolicy accessPolicy) {
        this.version = version;
        this.publishId = publishId;
        this.strategy = strategy;
        this.message = message;
        this.accessPolicy = accessPolicy;
    }

    /**
     * The caller-side constructor fixes the version at 1 and requires all four values to be
     * non-null.
     */
    public PublishOperation(String publishId, StrategyImpl strategy, Message message, AccessPolicy accessPolicy) {
        this.version = 1;
        this.publishId = Preconditions.checkNotNull(publishId);
        this.strategy = Preconditions.checkNotNull(strategy);
        this.message = Preconditions.checkNotNull(message);
        this.accessPolicy = Preconditions.checkNotNull(accessPolicy);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        PublishOperationCreator.write(this, parcel, flags);
    }

    @Override
    public final String toString() {
        // Only the message is shown; id, strategy and policy are left out.
        return "PublishOperation: " + this.message.toString();
    }
}
