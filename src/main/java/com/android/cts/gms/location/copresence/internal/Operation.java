/*
 * Wraps one of four request kinds in a single parcelable envelope, so a batch can hold them all in
 * one list. A static factory per kind checks its argument and sets type to 1 for publish, 2 for
 * unpublish, 3 for subscribe or 4 for unsubscribe, leaving the other three slots null. Readers
 * look at type to know which slot is filled. OperationCreator writes and rebuilds the envelope,
 * the rebuild going through the package-private constructor that takes every field as given.
 */
package com.android.cts.gms.location.copresence.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public class Operation implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new OperationCreator();
    public final int type;
    public final PublishOperation publish;
    public final UnpublishOperation unpublish;
    public final SubscribeOperation subscribe;
    public final UnsubscribeOperation unsubscribe;
    final int version;

    public static Operation ofPublish(PublishOperation publishOperation) {
        Preconditions.checkNotNull(publishOperation);
        return new Operation(1, publishOperation, null, null, null);
    }

    public static Operation ofUnpublish(UnpublishOperation unpublishOperation) {
        Preconditions.checkNotNull(unpublishOperation);
        return new Operation(2, null, unpublishOperation, null, null);
    }

    public static Operation ofSubscribe(SubscribeOperation subscribeOperation) {
        Preconditions.checkNotNull(subscribeOperation);
        return new Operation(3, null, null, subscribeOperation, null);
    }

    public static Operation ofUnsubscribe(UnsubscribeOperation unsubscribeOperation) {
        Preconditions.checkNotNull(unsubscribeOperation);
        return new Operation(4, null, null, null, unsubscribeOperation);
    }

    /**
     * The reader-side constructor stores version and type as given and does not check that type
     * matches the non-null slot.
     */
    Operation(int version, int type, PublishOperation publishOperation, UnpublishOperation unpublishOperation, SubscribeOperation subscribeOperation, UnsubscribeOperation unsubscribeOperation) {
        this.version = version;
        this.type = type;
        this.publish = publishOperation;
        this.unpublish = unpublishOperation;
        this.subscribe = subscribeOperation;
        this.unsubscribe = unsubscribeOperation;
    }

    private Operation(int type, PublishOperation publishOperation, UnpublishOperation unpublishOperation, SubscribeOperation subscribeOperation, UnsubscribeOperation unsubscribeOperation) {
        // Operations built through the factories always carry version 1.
        this(1, type, publishOperation, unpublishOperation, subscribeOperation, unsubscribeOperation);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        OperationCreator.write(this, parcel, flags);
    }
}
