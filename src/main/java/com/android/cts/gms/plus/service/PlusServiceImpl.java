package com.android.cts.gms.plus.service;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.android.cts.gms.common.internal.PlusOneButtonView;
import com.android.cts.gms.common.server.FavaDiagnosticsEntity;
import com.android.cts.gms.common.server.ServerRequestBuilder;
import com.android.cts.gms.common.server.ServerRequests;
import com.android.cts.gms.common.server.response.SafeParcelResponse;
import com.android.cts.gms.plus.internal.PlusCallbacks;
import com.android.cts.gms.plus.internal.PlusServiceStub;
import com.android.cts.gms.plus.internal.model.people.PersonEntity;
import com.android.cts.gms.plus.server.PlusServerMessages;
import com.android.cts.gms.plus.server.ServerRequesters;
import com.android.cts.gms.plus.service.header.ApiHeaders;
import com.android.volley.VolleyError;
import com.android.volley.ac;
import com.google.protobuf.nano.MessageNano;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * One client's plus binder: it keeps the session's account and packages and tells the registered
 * callbacks when the account changes. People, circle and access revocation calls ask the plus
 * server (ServerRequesters) for the item by id, on a worker, for the session's account, and report
 * its answer; the +1 button's load and view ask it for the URL's +1 count; the account's app list
 * is set on it. A URI is launched as a view of it; a response is handed to callbacks; diagnostics
 * go out as analytics events.
 */
final class PlusServiceImpl extends PlusServiceStub {
    /** The status of a call whose server could not be reached or answered nothing readable. */
    static final int NETWORK_ERROR = 7;
    /** The status of a call the server refused (an unknown id). */
    static final int INTERNAL_ERROR = 8;
    static final int SUCCESS = 0;
    /** The API version in the requests' header. */
    private static final int API_VERSION = 1;
    /**
     * The pool is shared by all sessions and is unbounded. Each request holds a worker thread
     * while the requester waits for its answer.
     */
    private static final Executor REQUESTS = Executors.newCachedThreadPool();

    private final Context context;

    private final String packageName;
    private final String callingPackage;
    private final List<PlusCallbacks> registered = new ArrayList<>();
    private String accountName;
    /**
     * A session starts connected. disconnect only clears the registered callbacks; calls already
     * queued still reply to the callbacks they were given.
     */
    private boolean connected = true;

    PlusServiceImpl(Context context, String callingPackage, String packageName, String accountName) {
        this.context = context.getApplicationContext();
        this.callingPackage = callingPackage;
        this.packageName = packageName;
        this.accountName = accountName;
    }

    @Override
    public synchronized String getAccountName() {
        return accountName;
    }

    @Override
    public void setAccountName(String accountName) throws RemoteException {
        List<PlusCallbacks> listeners;
        synchronized (this) {
            this.accountName = accountName;
            // The listeners are copied under the lock and called outside it. A slow or dead
            // client, or one calling back into this binder, then never holds up other calls on
            // this session.
            listeners = new ArrayList<>(registered);
        }
        for (PlusCallbacks callbacks : listeners) {
            callbacks.onStringEvent(accountName);
        }
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    @Override
    public String getCallingPackage() {
        return callingPackage;
    }

    @Override
    public synchronized boolean isConnected() {
        return connected;
    }

    @Override
    public synchronized void disconnect() {
        connected = false;
        registered.clear();
    }

    @Override
    public synchronized void registerCallback(PlusCallbacks plusCallbacks) {
        if (plusCallbacks != null) {
            // Dropping the same binder first keeps a callback registered at most once.
            unregisterCallback(plusCallbacks);
            registered.add(plusCallbacks);
        }
    }

    /** A callback is its binder: another app's calls each bring a new proxy of the same one. */
    @Override
    public synchronized void unregisterCallback(PlusCallbacks plusCallbacks) {
        if (plusCallbacks == null) {
            return;
        }
        registered.removeIf(c -> c.asBinder() == plusCallbacks.asBinder());
    }

    /** Forgets the session's account when it is the one named; reports whether it was. */
    @Override
    public void clearAccount(PlusCallbacks plusCallbacks, String accountName) throws RemoteException {
        boolean cleared;
        synchronized (this) {
            // A null name never matches, so it clears nothing and reports INTERNAL_ERROR.
            cleared = accountName != null && accountName.equals(this.accountName);
        }
        if (cleared) {
            setAccountName(null);
        }
        plusCallbacks.onConnectionInfo(cleared ? SUCCESS : INTERNAL_ERROR, null);
    }

    @Override
    public void loadPerson(PlusCallbacks plusCallbacks, String personId) throws RemoteException {
        askServer("people/get", personId, new PlusServerMessages.Profile(),
                (status, answer) -> plusCallbacks.onPersonLoaded(status, toPerson(answer)));
    }

    @Override
    public void loadPersonPage(PlusCallbacks plusCallbacks, String person) throws RemoteException {
        loadPerson(plusCallbacks, person);
    }

    /** Loads the profile of the account's owner ("me" unless a person is named). */
    @Override
    public void loadAccount(PlusCallbacks plusCallbacks, String accountName, String person) throws RemoteException {
        loadPerson(plusCallbacks, person != null ? person : "me");
    }

    @Override
    public void loadCircle(PlusCallbacks plusCallbacks, String circleId) throws RemoteException {
        askServer("circles/get", circleId, new PlusServerMessages.Ack(),
                (status, answer) -> plusCallbacks.onConnectionInfo(status, null));
    }

    /** Revokes the calling app's access to the account's data on the server. */
    @Override
    public void revokeAccess(PlusCallbacks plusCallbacks, String accountName) throws RemoteException {
        // The id sent is the session's package, the one whose access is revoked.
        askServer("apps/revoke", packageName, new PlusServerMessages.Ack(),
                (status, answer) -> plusCallbacks.onConnectionInfo(status, null));
    }

    /** How a call reports the server's status and answer (null unless the status is SUCCESS). */
    private interface Reply {
        void send(int status, MessageNano answer) throws RemoteException;
    }

    /** Sends the request to the plus server's path on a worker and hands the outcome to the reply. */
    private void askServer(String path, String id, MessageNano answer, Reply reply) {
        askServer(path, id, null, answer, reply);
    }

    /**
     * Sends the request for the item with the session's account to the plus server's path on a
     * worker (the requester waits for its answer) and hands the outcome to the reply.
     */
    private void askServer(String path, String id, List<String> ids, MessageNano answer, Reply reply) {
        // The account is read once, before queuing, so a later setAccountName does not change a
        // request already made. The request bytes are built on the calling thread.
        String account = getAccountName();
        PlusServerMessages.ItemRequest request = new PlusServerMessages.ItemRequest();
        request.apiHeader = ApiHeaders.create(context, account, API_VERSION);
        request.id = id;
        if (ids != null) {
            request.ids = ids.toArray(new String[0]);
        }
        // The worker fills the answer object, so each call passes a new one.
        REQUESTS.execute(() -> {
            int status = SUCCESS;
            try {
                ServerRequesters.post(context, account, packageName, path,
                        MessageNano.toByteArray(request), answer);
            } catch (ac e) {
                status = statusOf(e);
                Log.w("PlusService", "Plus server request " + path + " failed: " + status);
            }
            try {
                // The reply gets the answer only on SUCCESS. On an error it gets null, with
                // NETWORK_ERROR or INTERNAL_ERROR.
                reply.send(status, status == SUCCESS ? answer : null);
            } catch (RemoteException e) {
                Log.w("PlusService", "Client died before the answer of " + path);
            }
        });
    }

    /** INTERNAL_ERROR when the server answered with an error status, else NETWORK_ERROR. */
    private static int statusOf(Throwable error) {
        // This walks the cause chain, starting from the error itself. A VolleyError anywhere in
        // the chain that carries a network response means the server answered (a 404, say) and
        // gives INTERNAL_ERROR (8). An error with no response, such as no connection, gives
        // NETWORK_ERROR (7).
        for (Throwable cause = error; cause != null; cause = cause.getCause()) {
            if (cause instanceof VolleyError && ((VolleyError) cause).networkResponse != null) {
                return INTERNAL_ERROR;
            }
        }
        return NETWORK_ERROR;
    }

    /**
     * The person entity of a profile: its display name (safe-parcel field 9), id (14), image (15)
     * and name (19).
     */
    private static PersonEntity toPerson(MessageNano answer) {
        // A failed call passes null on, so the callbacks get a null person.
        if (answer == null) {
            return null;
        }
        PlusServerMessages.Profile profile = (PlusServerMessages.Profile) answer;
        PersonEntity.NameEntity name = new PersonEntity.NameEntity(fields(1, 2, 3, 4), 1,
                profile.familyName, profile.displayName, profile.givenName, null, null, null);
        PersonEntity.ImageEntity image = profile.imageUrl == null ? null
                : new PersonEntity.ImageEntity(fields(1, 2), 1, profile.imageUrl);
        // The present set names the safe-parcel fields that were filled. Field 15 is listed only
        // when an image URL came back, so a profile without one reports no image.
        Set<Integer> present = image == null ? fields(1, 9, 14, 19) : fields(1, 9, 14, 15, 19);
        return new PersonEntity(present, 1, null, null, null, null, 0, null, null,
                profile.displayName, 0, profile.id, image, false, null, name, null, 0, null, null, 0,
                0, null, null, null, false);
    }

    private static Set<Integer> fields(Integer... ids) {
        Set<Integer> set = new HashSet<>();
        Collections.addAll(set, ids);
        return set;
    }

    /** Sets the apps that have access to the account's data to the packages named. */
    @Override
    public void setAccountList(PlusCallbacks plusCallbacks, List<String> packageNames) throws RemoteException {
        // A null list is sent as an empty one, which writes no field 3, the same bytes as an empty
        // list.
        askServer("apps/set", null, packageNames == null ? new ArrayList<>() : packageNames,
                new PlusServerMessages.Ack(), (status, answer) -> plusCallbacks.onConnectionInfo(status, null));
    }

    @Override
    public void loadButton(PlusCallbacks plusCallbacks, int buttonSize, String url, Uri callToActionUrl,
            String annotationType, String columnWidth) throws RemoteException {
        askServer("plusones/get", url, new PlusServerMessages.PlusOnes(), (status, answer) -> {
            Bundle button = null;
            // Only a successful answer yields a bundle. Its "count" and "plusOned" keys are the
            // ones PlusOneButtonView reads from its state's bundle.
            if (answer != null) {
                button = new Bundle();
                button.putString("url", url);
                button.putInt("count", ((PlusServerMessages.PlusOnes) answer).count);
                button.putBoolean("plusOned", ((PlusServerMessages.PlusOnes) answer).plusOned);
            }
            plusCallbacks.onDataResult(status, null, button);
        });
    }

    /** Opens the URI in the activity that views it, with the options as its extras. */
    @Override
    public void launchUri(PlusCallbacks plusCallbacks, Uri uri, Bundle options) throws RemoteException {
        // The context is the application context, not an activity, so the intent needs
        // FLAG_ACTIVITY_NEW_TASK or startActivity throws.
        Intent view = new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (options != null) {
            view.putExtras(options);
        }
        int status = SUCCESS;
        try {
            context.startActivity(view);
        } catch (ActivityNotFoundException e) {
            // When no app handles the URI, this is reported as INTERNAL_ERROR rather than thrown
            // to the client.
            status = INTERNAL_ERROR;
        }
        plusCallbacks.onConnectionInfo(status, null);
    }

    /** Hands the response back to the caller's callbacks. */
    @Override
    public void returnResponse(PlusCallbacks plusCallbacks, SafeParcelResponse response) throws RemoteException {
        // A null response reports INTERNAL_ERROR; either way the response is passed on as given.
        plusCallbacks.onResponse(response == null ? INTERNAL_ERROR : SUCCESS, null, response);
    }

    /**
     * The +1 button for the URL: its binder, whose state (the URL's +1 count from the plus server)
     * reaches the callbacks as loadButton's does.
     */
    @Override
    public PlusOneButtonView getPlusOneButtonView(PlusCallbacks plusCallbacks, int buttonSize,
            int buttonWidth, int screenDensity, String url) throws RemoteException {
        // The load starts before the binder is returned, so its answer may reach the callbacks at
        // any point after that.
        loadButton(plusCallbacks, buttonSize, url, null, null, null);
        return new ButtonView(url);
    }

    /** Hands the response to the session's registered callbacks. */
    @Override
    public void handleResponse(SafeParcelResponse response) throws RemoteException {
        List<PlusCallbacks> listeners;
        synchronized (this) {
            // As in setAccountName, the list is copied under the lock and called outside it. A
            // RemoteException from one callback ends the loop and skips the callbacks after it.
            listeners = new ArrayList<>(registered);
        }
        for (PlusCallbacks callbacks : listeners) {
            callbacks.onResponse(SUCCESS, null, response);
        }
    }

    /** Sends the account's action and the view it started from as an analytics event. */
    @Override
    public void logDiagnostics(String accountName, FavaDiagnosticsEntity action,
            FavaDiagnosticsEntity startView) {
        // This uses the account passed in, not the session's.
        ServerRequests.send(context, new ServerRequestBuilder(context).setAccountName(accountName)
                .setAction(action).setStartView(startView));
    }

    /** The binder of one URL's +1 button. */
    static final class ButtonView extends Binder implements PlusOneButtonView {
        final String url;

        ButtonView(String url) {
            this.url = url;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
