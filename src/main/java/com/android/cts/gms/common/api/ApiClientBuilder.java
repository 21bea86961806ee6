package com.android.cts.gms.common.api;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds an ApiClient2 from the APIs added to it, with their options, and the listeners told of
 * its connection.
 */
public class ApiClientBuilder {
    final Context context;
    /**
     * Keyed by the Api: adding one twice keeps its first position with the later options.
     */
    final Map<Api, Object> apis = new LinkedHashMap<Api, Object>();
    final List<ConnectionCallbacks> connectionCallbacks = new ArrayList<ConnectionCallbacks>();
    final List<ConnectionFailedListener> failedListeners = new ArrayList<ConnectionFailedListener>();
    Looper looper;
    public String accountName;
    public String packageName;
    private Activity autoManagedActivity;

    public ApiClientBuilder(Context context) {
        this.context = context;
        // By default the clients run on the main looper.
        this.looper = context.getMainLooper();
        this.packageName = context.getPackageName();
    }

    public ApiClientBuilder(Context context, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        this(context);
        addConnectionCallbacks(callbacks);
        addConnectionFailedListener(failedListener);
    }

    public ApiClientBuilder addApi(Api api) {
        apis.put(api, null);
        return this;
    }

    public ApiClientBuilder addApi(Api api, Object options) {
        apis.put(api, options);
        return this;
    }

    public ApiClientBuilder addConnectionCallbacks(ConnectionCallbacks callbacks) {
        connectionCallbacks.add(callbacks);
        return this;
    }

    public ApiClientBuilder addConnectionFailedListener(ConnectionFailedListener listener) {
        failedListeners.add(listener);
        return this;
    }

    public ApiClientBuilder addOnConnectionFailedListener(ConnectionFailedListener listener) {
        return addConnectionFailedListener(listener);
    }

    public ApiClientBuilder setAccountName(String accountName) {
        this.accountName = accountName;
        return this;
    }

    /**
     * The built client connects when the activity starts and disconnects when it stops; a
     * failure goes to the listener, if one is given.
     */
    public ApiClientBuilder enableAutoManage(Activity activity, int clientId, ConnectionFailedListener listener) {
        // Only the last activity given is managed.
        this.autoManagedActivity = activity;
        if (listener != null) {
            addConnectionFailedListener(listener);
        }
        return this;
    }

    /** Short name of build. */
    public ApiClient2 b() {
        return build();
    }

    public ApiClient2 build() {
        // A client with no APIs would have nothing to connect.
        if (apis.isEmpty()) {
            throw new IllegalStateException("must call addApi() to add at least one API");
        }
        ApiClient2 client = new ApiClient2(this);
        if (autoManagedActivity != null) {
            // Attached after the client is built, since manageWith registers the built client
            // itself.
            client.manageWith(autoManagedActivity);
        }
        return client;
    }
}
