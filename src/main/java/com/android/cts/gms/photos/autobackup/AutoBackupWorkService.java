/*
 * Service that runs queued ServiceOperation objects for auto-backup. enqueue adds an operation to
 * a single static OperationQueue shared by every instance, then starts the service with the intent
 * returned by CryptoUtil.createIntent.
 */
package com.android.cts.gms.photos.autobackup;

import android.content.Context;

import com.android.cts.gms.common.service.OperationQueue;
import com.android.cts.gms.common.service.ServiceBase;
import com.android.cts.gms.common.service.ServiceOperation;
import com.android.cts.gms.common.util.CryptoUtil;

public class AutoBackupWorkService extends ServiceBase {

    private static final OperationQueue queue = new OperationQueue();

    public AutoBackupWorkService() {
        super("AutoBackupWork", queue);
    }

    public static void enqueue(Context context, ServiceOperation operation) {
        // The operation is queued before startService, so it is already waiting when the service
        // begins processing.
        queue.add(operation);
        context.startService(CryptoUtil.createIntent("com.android.cts.gms.photos.service.autobackup.INTENT"));
    }
}
