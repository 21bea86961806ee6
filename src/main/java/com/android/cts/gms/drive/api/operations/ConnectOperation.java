package com.android.cts.gms.drive.api.operations;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.android.cts.gms.common.internal.GmsCallbacks;
import com.android.cts.gms.common.service.ServiceContext;
import com.android.cts.gms.common.service.ServiceOperation;
import com.android.cts.gms.drive.api.ClientBinding;
import com.android.cts.gms.drive.api.DriveServiceStub;
import com.android.cts.gms.drive.api.Info;
import com.android.cts.gms.drive.api.ServiceState;
import com.android.cts.gms.drive.auth.AuthContext;
import com.android.cts.gms.drive.auth.CallingAppInfo;
import com.android.cts.gms.drive.internal.DriveClientImpl;
import com.android.cts.gms.drive.sync.RequestBuilder;
import com.android.cts.gms.drive.util.DriveLog;
import com.android.cts.gms.drive.util.DriveRuntime;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Connects a client that the broker let in: authorizes its app on its account, makes its Drive
 * API service and binder endpoint (which dies with the client), and answers the broker's callbacks
 * with the endpoint and the account's root folder in the connection hint. A request without an
 * account is answered with status 5 (invalid account).
 */
public final class ConnectOperation implements ServiceOperation {
    private final ServiceState serviceState;
    private final ClientBinding binding;
    private final int uid;
    private final String callingPackage;
    private final String proxyPackage;
    private final Account account;
    private final Account binderAccount;
    private final List scopes;
    private final GmsCallbacks callbacks;
    private final RequestBuilder request;
    private final String requestedPackage;

    public ConnectOperation(ServiceState serviceState, ClientBinding binding, int uid, String callingPackage, String proxyPackage,
            Account account, Account binderAccount, ArrayList scopes, GmsCallbacks callbacks, int clientVersion, Bundle params,
            RequestBuilder request, String requestedPackage) {
        this.serviceState = serviceState;
        this.binding = binding;
        this.uid = uid;
        this.callingPackage = callingPackage;
        this.proxyPackage = proxyPackage;
        this.account = account;
        this.binderAccount = binderAccount;
        // A null scope list is treated as empty, so the loop below needs no null check.
        this.scopes = scopes == null ? new ArrayList() : scopes;
        this.callbacks = callbacks;
        this.request = request;
        this.requestedPackage = requestedPackage;
    }

    @Override
    public void runOnService(ServiceContext context) throws RemoteException {
        // The requested account comes first; the binder's account is the fallback.
        Account clientAccount = account != null ? account : binderAccount;
        if (clientAccount == null) {
            // Status 5 with no endpoint or hint; nothing is authorized or saved for this client.
            callbacks.onPostInitComplete(5, null, null);
            return;
        }
        Set scopeNames = new HashSet();
        // Scopes are compared by their string form, and duplicates collapse in the set.
        for (Object scope : scopes) {
            scopeNames.add(String.valueOf(scope));
        }
        CallingAppInfo app = new CallingAppInfo(uid, callingPackage);
        AuthContext auth = binding.clientInfo.authorize(clientAccount, app, scopeNames);
        // The authorization joins the account's metadata sync (pending its first sync when new).
        DriveRuntime.getInstance().database.getSyncState(auth).save();
        Info client = new Info(DriveRuntime.getInstance(), auth);
        IBinder clientBinder = callbacks.asBinder();
        DriveServiceStub endpoint = new DriveServiceStub(context.getApplicationContext(), client, binding.registry,
                binding.clientInfo, clientBinder, (byte) 0);
        try {
            // Linked before any success is sent, so the endpoint closes when the client dies
            // afterwards.
            clientBinder.linkToDeath(endpoint, 0);
        } catch (RemoteException e) {
            DriveLog.w("ApiService", "Client died while connecting: %s", callingPackage);
            // A binder already dead sends no death notice, so the endpoint is closed here, and the
            // client gets no callback at all.
            endpoint.close(false);
            return;
        }
        Bundle hint = new Bundle();
        hint.putParcelable(DriveClientImpl.ROOT_ID_KEY, client.getRootId());
        // The root id is always in the hint; the app folder id only when the account has one.
        if (client.getAppFolderId() != null) {
            hint.putParcelable(DriveClientImpl.APP_FOLDER_ID_KEY, client.getAppFolderId());
        }
        // The proxy package, when given, tags the request in place of the requested package; the
        // request is flushed before the client hears of success.
        request.setAppInfo(app).setTag(proxyPackage != null ? proxyPackage : requestedPackage).enable().flush();
        // Status 0 means success, with the endpoint and hint.
        callbacks.onPostInitComplete(0, endpoint, hint);
    }

    @Override
    public void onError(com.android.cts.gms.common.api.Status status) throws RemoteException {
        // Failures reach the broker as a status with no endpoint, like the missing-account case.
        callbacks.onPostInitComplete(status.statusCode, null, null);
    }
}
