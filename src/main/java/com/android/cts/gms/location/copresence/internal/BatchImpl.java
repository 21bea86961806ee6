/*
 * Accumulates copresence operations (publish, unpublish, subscribe and unsubscribe) in a list,
 * then hands the whole batch to an ApiClient2 in one call. Each builder method checks its
 * arguments, wraps a request in an Operation through the matching factory and appends it,
 * returning this object so calls can chain. execute() enqueues an UnpublishTask built from this
 * batch. The batch parcels itself through BatchImplCreator, whose reader uses the package-private
 * constructor with a stored version and list.
 */
package com.android.cts.gms.location.copresence.internal;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.location.copresence.AccessPolicy;
import com.android.cts.gms.location.copresence.CopresenceClient;
import com.android.cts.gms.location.copresence.Message;
import com.android.cts.gms.location.copresence.MessageCallback;
import com.android.cts.gms.location.copresence.MessageFilter;
import com.android.cts.gms.location.copresence.Strategy2;

import java.util.ArrayList;

public final class BatchImpl implements SafeParcelable, CopresenceClient {
    public static final Parcelable.Creator CREATOR = new BatchImplCreator();
    /**
     * Operations in the order the builder methods were called.
     */
    public final ArrayList operations;
    final int version;

    BatchImpl(int version, ArrayList operations) {
        this.version = version;
        this.operations = operations;
    }

    /**
     * A new batch starts at version 1 with an empty list.
     */
    public BatchImpl() {
        this.version = 1;
        this.operations = new ArrayList();
    }

    private BatchImpl addOperation(Operation operation) {
        this.operations.add(operation);
        return this;
    }

    @Override
    public final CopresenceClient publish(String publishId, Strategy2 strategy, Message message, AccessPolicy accessPolicy) {
        validatePublishId(publishId);
        // Strategies must be StrategyImpl, and the cast throws ClassCastException for any other
        // Strategy2. When noOptIn is set, the access policy's time to live is capped at 600000 ms,
        // so 600000 passes and 600001 is refused.
        if (((StrategyImpl) strategy).noOptIn) {
            Preconditions.checkArgument(accessPolicy.timeToLiveMillis <= 600000, "The \"accessPolicy\" must have a time to live of at most 10 minutes in no-opt-in mode.");
        }
        // Publish ids are stored with a "p#" prefix.
        return addOperation(Operation.ofPublish(new PublishOperation("p#" + publishId, (StrategyImpl) strategy, message, accessPolicy)));
    }

    @Override
    public final CopresenceClient setNamespace(String publishId) {
        validatePublishId(publishId);
        // The id is checked as in publish() and given the same "p#" prefix, so an id of abc
        // targets the key p#abc that publish created. The queued operation is an unpublish.
        return addOperation(Operation.ofUnpublish(UnpublishOperation.unpublish("p#" + publishId)));
    }

    private static void validatePublishId(String publishId) {
        Preconditions.checkNotNull(publishId, "The \"publishId\" cannot be null");
        // Allowed characters are letters, digits and + / = . # _ -, and an empty id fails because
        // the pattern needs at least one character.
        Preconditions.checkState(publishId.matches("^[0-9A-Za-z+/=.#_\\-]+$"), "The \"publishId\" parameter can only have alphanumeric characters.");
        // The 48-character limit applies before the "p#" prefix is added, so stored ids can reach
        // 50 characters.
        Preconditions.checkArgument(publishId.length() <= 48, "The \"publishId\" parameter can be at most 48 characters.");
    }

    @Override
    public final CopresenceClient subscribeWithCallback(Strategy2 strategy, MessageFilter messageFilter, MessageCallback messageCallback) {
        // In noOptIn mode, the filter's largest time to live must be at most 600000 ms, the same
        // cap publish() puts on the access policy.
        if (((StrategyImpl) strategy).noOptIn) {
            Preconditions.checkArgument(messageFilter.getMaxTimeToLiveMillis() <= 600000, "The \"messageFilter\" must have a time to live of at most 10 minutes in no-opt-in mode.");
        }
        return addOperation(Operation.ofSubscribe(SubscribeOperation.subscribe((StrategyImpl) strategy, messageFilter, messageCallback)));
    }

    @Override
    public final CopresenceClient subscribeWithCallbackAndKey(Strategy2 strategy, MessageFilter messageFilter, MessageCallback messageCallback, byte[] bArr) {
        return addOperation(Operation.ofSubscribe(SubscribeOperation.subscribe((StrategyImpl) strategy, messageFilter, messageCallback, bArr)));
    }

    @Override
    public final CopresenceClient setListener(MessageCallback messageCallback) {
        // Queues an unsubscribe operation for the given callback.
        return addOperation(Operation.ofUnsubscribe(UnsubscribeOperation.unsubscribe(messageCallback)));
    }

    @Override
    public final CopresenceClient subscribeWithIntent(Strategy2 strategy, MessageFilter messageFilter, PendingIntent pendingIntent) {
        return addOperation(Operation.ofSubscribe(SubscribeOperation.subscribe((StrategyImpl) strategy, messageFilter, pendingIntent)));
    }

    @Override
    public final PendingResult execute(ApiClient2 apiClient2) {
        // Queues one task covering this whole batch on the client and returns the client's
        // PendingResult for it.
        return apiClient2.enqueue(new UnpublishTask(this, apiClient2));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        BatchImplCreator.writeBatch(this, parcel);
    }
}
