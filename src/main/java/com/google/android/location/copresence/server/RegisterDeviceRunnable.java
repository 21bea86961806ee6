/*
 * ServerResponseHandler posts this when a response reports status 204. It registers the calling
 * account with the server again through DeviceContext, using the task's context and caller.
 */
package com.google.android.location.copresence.server;

import com.google.android.location.copresence.CopresenceLog;
import com.google.android.location.copresence.DeviceContext;

final class RegisterDeviceRunnable implements Runnable {
    final ServerResponseHandler owner;

    RegisterDeviceRunnable(ServerResponseHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        CopresenceLog.debug("ServerTask: Calling registerDeviceWithServer from ServerTaskImpl");
        DeviceContext.getInstance(this.owner.task.context).registerAccount(this.owner.task.caller, true);
    }
}
