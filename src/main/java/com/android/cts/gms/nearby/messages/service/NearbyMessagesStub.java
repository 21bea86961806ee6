/*
 * Broker returned from onBind. When a client asks for the service, getService logs the request and
 * runs CryptoUtil.checkPackage on the calling package. It then fetches or creates the session for
 * that package and the request's account name, and returns the session's binder through
 * onPostInitComplete with status 0.
 */
package com.android.cts.gms.nearby.messages.service;

import android.accounts.Account;
import android.os.RemoteException;
import android.util.Log;

import com.android.cts.gms.common.internal.GetServiceRequest;
import com.android.cts.gms.common.internal.GmsCallbacks;
import com.android.cts.gms.common.internal.GmsServiceBroker;
import com.android.cts.gms.common.util.CryptoUtil;

final class NearbyMessagesStub extends GmsServiceBroker {
    final NearbyMessagesService service;

    NearbyMessagesStub(NearbyMessagesService callback, byte b) {
        this(callback);
    }

    private NearbyMessagesStub(NearbyMessagesService callback) {
        super(callback, 62);
        this.service = callback;
    }

    @Override
    protected final void getService(GmsCallbacks gmsCallbacks, GetServiceRequest getServiceRequest) {
        String messageFormat = "NearbyMessagesService.onGetService(). Calling package: " + getServiceRequest.packageName;
        Object[] messageArgs = new Object[0];
        if (Log.isLoggable("NearbyMessages", Log.DEBUG)) {
            Log.d("NearbyMessages", String.format(messageFormat, messageArgs));
        }
        // Runs before the session lookup, so a call that throws here leaves no session behind.
        CryptoUtil.checkPackage(this.service, getServiceRequest.packageName);
        Account account = getServiceRequest.account;
        // Sessions are keyed by package plus account name, so one app using two accounts gets two
        // independent clients.
        MessagesStub messagesStub = this.service.getOrCreateSession(getServiceRequest.packageName, account.name);
        try {
            // A RemoteException here is dropped. The session stays in the service's map until
            // onUnbind clears it.
            gmsCallbacks.onPostInitComplete(0, messagesStub.asBinder(), null);
        } catch (RemoteException e) {
        }
    }
}
