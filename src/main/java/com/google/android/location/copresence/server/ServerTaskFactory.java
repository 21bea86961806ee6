/*
 * Gives a process-wide factory that starts server tasks. startTask builds a RegisterDeviceRpc for
 * the caller and starts executing it before returning it as a ServerTaskOwner.
 */
package com.google.android.location.copresence.server;

import android.content.Context;

import com.google.android.location.copresence.ClientRegistry;
import com.google.android.location.copresence.accounts.AccountInfo;

public final class ServerTaskFactory {
    private static ServerTaskFactory instance;
    public final Context context;
    public final ClientRegistry logger;

    public static synchronized ServerTaskFactory getInstance(Context c) {
        // If no instance exists yet and the context is null, this returns null, so callers that
        // may pass null must handle a missing factory.
        if (instance == null && c != null) {
            instance = new ServerTaskFactory(c, ClientRegistry.getInstance(c));
        }
        return instance;
    }

    private ServerTaskFactory(Context c, ClientRegistry logger) {
        this.context = c;
        this.logger = logger;
    }

    public final ServerTaskOwner startTask(AccountInfo caller, String reason, int retries, ServerTaskListener listener) {
        ServerTask task = new RegisterDeviceRpc(this.context, this.logger, caller, reason, retries, listener);
        task.execute();
        return task;
    }
}
