/*
 * Background service that works through queued ServiceOperations. enqueueTask adds an operation to
 * a static queue, which the constructor hands to ServiceBase, and then sends the EXECUTE start
 * intent. The service also binds an account service lazily, blocking until it is connected.
 * shutdown unbinds that service where it can, stops this service and ApiService, and drops any
 * queued work.
 */
package com.android.cts.gms.drive.api;

import android.content.Context;
import android.content.Intent;

import com.android.cts.gms.common.BlockingServiceConnection;
import com.android.cts.gms.common.service.AccountService;
import com.android.cts.gms.common.service.AccountServiceStub;
import com.android.cts.gms.common.service.IAccountService;
import com.android.cts.gms.common.service.OperationQueue;
import com.android.cts.gms.common.service.ServiceBase;
import com.android.cts.gms.common.service.ServiceOperation;
import com.android.cts.gms.common.util.CryptoUtil;
import com.android.cts.gms.drive.api.operations.ActionOperation;

public class DriveAsyncService extends ServiceBase {
    /**
     * Static, so operations queued before the service exists are seen by the instance, which
     * receives this same queue in its constructor.
     */
    private static final OperationQueue pendingRequests = new OperationQueue();
    /**
     * Static, whereas accountService belongs to the instance. onDestroy and a successful shutdown
     * both null it, so the next bindAccountService binds again.
     */
    private static BlockingServiceConnection accountConnection;
    private IAccountService accountService;

    static void enqueueTask(Context context, ServiceOperation operation) {
        // The operation is queued before the start intent is sent, so it is already present when
        // the service is started to handle it.
        pendingRequests.add(operation);
        context.startService(CryptoUtil.newIntent("com.android.cts.gms.drive.EXECUTE"));
    }

    public DriveAsyncService() {
        super("DriveAsyncService", pendingRequests);
    }

    public static void enqueueAction(Context context, String actionName) {
        enqueueTask(context, new ActionOperation(actionName));
    }

    public void onDestroy() {
        super.onDestroy();
        if (accountConnection != null) {
            this.unbindService(accountConnection);
            accountConnection = null;
            this.accountService = null;
        }

    }

    /**
     * Synchronized, so concurrent callers on one instance bind only once. The first caller waits
     * in getService until the service connects, and an interrupt during that wait is rethrown as a
     * RuntimeException.
     */
    public final synchronized IAccountService bindAccountService() {
        if (accountConnection == null) {
            accountConnection = new BlockingServiceConnection();
            this.bindService(new Intent(this, AccountService.class), accountConnection, Context.BIND_AUTO_CREATE);

            try {
                this.accountService = AccountServiceStub.asInterface(accountConnection.getService());
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }

        return this.accountService;
    }

    static void shutdown(Context context) {
        if (accountConnection != null) {
            // The given context may not be the one that bound the service; in that case
            // unbindService throws and the field is left set.
            try {
                context.unbindService(accountConnection);
                accountConnection = null;
            } catch (IllegalArgumentException e) {
                // Bound by the service itself; its onDestroy unbinds it.
            }
        }

        context.stopService(CryptoUtil.newIntent("com.android.cts.gms.drive.EXECUTE"));
        context.stopService(new Intent(context, ApiService.class));
        // The queue is cleared after both stop requests, so any operation still pending is dropped
        // rather than run.
        pendingRequests.clear();
    }
}
