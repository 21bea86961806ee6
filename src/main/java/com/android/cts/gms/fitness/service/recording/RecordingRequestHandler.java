package com.android.cts.gms.fitness.service.recording;

import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.fitness.internal.GoogleFitRecordingApiStub;
import com.android.cts.gms.fitness.internal.StatusCallback;
import com.android.cts.gms.fitness.provider.FitnessRegistry;
import com.android.cts.gms.fitness.request.ListSubscriptionsRequest;
import com.android.cts.gms.fitness.request.SubscribeRequest;
import com.android.cts.gms.fitness.request.UnsubscribeRequest;
import com.android.cts.gms.fitness.result.ListSubscriptionsResult;
import com.android.cts.gms.fitness.service.RecordingManager;
import com.android.cts.gms.fitness.service.base.ServiceHandler;

/**
 * Request Handler for the Recording API: subscriptions of the package to its account's sensors,
 * recorded by the registry's recording manager.
 */
public final class RecordingRequestHandler extends ServiceHandler {
    /** The status of a subscription no sensor could take, or of an unknown one ended. */
    static final Status NOT_SUBSCRIBED = new Status(5007);

    private final RecordingManager recordingManager;

    public RecordingRequestHandler(Context context, String packageName, Looper looper) {
        super(context, packageName, looper);
        // Codes 0 to 2 must match handleMessage. Subscribe passes callingPackage; the others pass
        // packageName.
        dispatcher = new GoogleFitRecordingApiStub() {
            @Override
            public void subscribe(SubscribeRequest request) {
                dispatch(request.callingPackage, 0, request);
            }

            @Override
            public void unsubscribe(UnsubscribeRequest request) {
                dispatch(request.packageName, 1, request);
            }

            @Override
            public void listSubscriptions(ListSubscriptionsRequest request) {
                dispatch(request.packageName, 2, request);
            }
        };
        this.recordingManager =
                FitnessRegistry.fromContext(this.context).getRecordingManager(this.packageName);
    }

    @Override
    public boolean handleMessage(Message msg) throws RemoteException {
        // No store is used here, so there is no DataStoreException to catch.
        switch (msg.what) {
            case 0: {
                SubscribeRequest request = (SubscribeRequest) msg.obj;
                StatusCallback callback = request.resultCallback;
                // The reply is left to replyWhenDone, with NOT_SUBSCRIBED as the failure status
                // and "Subscription failed" as its log text.
                replyWhenDone(recordingManager.subscribe(request.subscription, request.callingPackage),
                        callback, NOT_SUBSCRIBED, "Subscription failed");
                return true;
            }
            case 1: {
                UnsubscribeRequest request = (UnsubscribeRequest) msg.obj;
                // False means nothing matched the type, source and package, and the client gets
                // NOT_SUBSCRIBED.
                boolean ended = recordingManager.unsubscribe(request.dataType, request.dataSource,
                        request.packageName);
                reply(request.listener, ended ? Status.SUCCESS : NOT_SUBSCRIBED);
                return true;
            }
            case 2: {
                ListSubscriptionsRequest request = (ListSubscriptionsRequest) msg.obj;
                // The list always comes with SUCCESS, even when it is empty.
                request.callback.onListSubscriptionsResult(new ListSubscriptionsResult(
                        recordingManager.listSubscriptions(request.dataType, request.packageName),
                        Status.SUCCESS));
                return true;
            }
            default:
                return false;
        }
    }
}
