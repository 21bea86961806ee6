package com.android.cts.gms.fitness.service.base;

import android.content.Context;
import android.os.Handler;
import android.os.IInterface;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.fitness.internal.StatusCallback;
import com.android.cts.gms.fitness.logging.FitnessLog;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * Serves one client package of a fitness API: the binder (dispatcher) hands each call on as a
 * message, which handleMessage answers on the service's looper.
 */
public abstract class ServiceHandler {
    protected final Context context;
    protected final String packageName;
    protected IInterface dispatcher;
    private final Handler handler;

    protected ServiceHandler(Context context, String packageName, Looper looper) {
        this.context = context;
        this.packageName = packageName;
        this.handler = new Handler(looper, msg -> {
            try {
                return handleMessage(msg);
            } catch (RemoteException e) {
                FitnessLog.logWarnWithError(e, "Client of %s went away", this.packageName);
                return true;
            }
        });
    }

    public final IInterface getDispatcher() {
        return dispatcher;
    }

    /** Hands the client's request on to handleMessage as message what. */
    public final void dispatch(String packageName, int what, Object request) {
        enforceCaller(packageName);
        handler.sendMessage(handler.obtainMessage(what, request));
    }

    /** A request names the package this handler was bound for, or it is refused. */
    protected final void enforceCaller(String packageName) {
        if (!this.packageName.equals(packageName)) {
            throw new SecurityException(
                    "Package " + packageName + " does not match the bound package " + this.packageName);
        }
    }

    /** Answers one dispatched request; false when its code is not known. */
    public abstract boolean handleMessage(Message msg) throws RemoteException;

    /** Tells the client's status callback, if it gave one, the request's status. */
    /** Replies success when the future ends true, else the refusal (a failure is logged first). */
    protected static void replyWhenDone(ListenableFuture future, final StatusCallback callback, final Status refused,
            final String failure) {
        Futures.addCallback(future, new FutureCallback() {
            @Override
            public void onSuccess(Object value) {
                reply(callback, Boolean.TRUE.equals(value) ? Status.SUCCESS : refused);
            }

            @Override
            public void onFailure(Throwable cause) {
                FitnessLog.logWarnWithError(cause, failure);
                reply(callback, refused);
            }
        }, MoreExecutors.directExecutor());
    }

    protected static void reply(StatusCallback callback, Status status) {
        if (callback == null) {
            return;
        }
        try {
            callback.onStatus(status);
        } catch (RemoteException e) {
            FitnessLog.logWarnWithError(e, "Client went away");
        }
    }

    /** A package changed; the handlers that keep nothing per package ignore it. */
    public void onPackageChanged(String packageName) {
    }

    public void dump(FileDescriptor fd, PrintWriter writer, String[] args) {
        writer.println("package: " + packageName);
    }
}
