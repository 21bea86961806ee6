/*
 * Turns Volley callbacks for a ServerTask into task results or task errors. Success replies, and
 * 300 and 204 replies, go through deliverResponse. That method merges any server timings into the
 * stored server config, logs the reply, lets the task build its result, and then switches on the
 * status carried inside the response. An HTTP 401 is retried by posting a RetryRunnable while
 * retries remain; other failures become task errors with codes derived from the HTTP status.
 */
package com.google.android.location.copresence.server;

import android.net.ConnectivityManager;
import android.util.Log;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.ad.proto.AdTimings;
import com.google.ad.proto.AdFormat;
import com.google.android.location.copresence.CopresenceLog;
import com.google.android.location.copresence.accounts.AccountPolicy;
import com.google.android.location.copresence.logging.CopresenceLogger;
import com.google.android.location.copresence.config.ConfigurationManager;
import com.google.android.location.copresence.service.SyncSettingsBroadcaster;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;
import java.util.Map;

final class ServerResponseHandler implements Response.Listener<Object>, Response.ErrorListener {
    final ServerTask task;

    private ServerResponseHandler(ServerTask task) {
        this.task = task;
    }

    ServerResponseHandler(ServerTask task, byte unused) {
        this(task);
    }

    @Override
    public final void onResponse(Object response) {
        // A normal Volley success is treated as HTTP 200 with no headers.
        deliverResponse((MessageNano) response, 200, TaskLogger.emptyMap);
    }

    @Override
    public final void onErrorResponse(VolleyError exception) {
        int statusCode;
        MessageNano request;
        // The request field is read under the task lock, and this local copy is what goes into the
        // network error log.
        synchronized (this.task.lock) {
            request = this.task.request;
        }
        NetworkResponse networkResponse = exception.networkResponse;
        // Only a 401 with retries left takes the retry branch. A missing network response, as with
        // a timeout or no connection, always falls through to the error path with code 400.
        if (networkResponse == null || networkResponse.statusCode != 401 || this.task.maxRetries <= 0) {
            if (networkResponse != null) {
                this.task.stats.logResponse(null, null, networkResponse.statusCode, networkResponse.headers, -1);
                statusCode = networkResponse.statusCode;
                // A 300 reply still carries a body. It is parsed into the task's response object
                // and delivered as if the call had succeeded; if parsing fails, a 400 error is
                // reported instead.
                if (statusCode == 300) {
                    byte[] bytes = networkResponse.data;
                    Map<String, String> headers = networkResponse.headers;
                    try {
                        MessageNano.mergeFrom(this.task.response, bytes);
                        deliverResponse(this.task.response, statusCode, headers);
                    } catch (InvalidProtocolBufferNanoException exception2) {
                        if (CopresenceLog.isLoggable(Log.DEBUG)) {
                            CopresenceLog.debug("ServerTask: NetworkResponse error: " + exception2.getMessage());
                        }
                        this.task.onError(new VolleyError(exception2), ServerTask.getErrorCode(400));
                    }
                } else if (statusCode == 204) {
                    deliverResponse(this.task.response, statusCode, networkResponse.headers);
                } else {
                    CopresenceLogger.logNetworkError(this.task.caller.account.name, this.task.context.getPackageName(), request, statusCode);
                    if (CopresenceLog.isLoggable(Log.WARN)) {
                        TaskLogger taskLogger = this.task.stats;
                        CopresenceLog.warning("ServerTask: Bad status response: " + TaskLogger.describeError(exception));
                    }
                    this.task.onError(exception, ServerTask.getErrorCode(exception.networkResponse.statusCode));
                }
            } else {
                // Without a network response there is no status code, so 400 is both logged and
                // used for the error code.
                this.task.stats.logResponse(null, null, 400, null, -1);
                CopresenceLogger.logNetworkError(this.task.caller.account.name, this.task.context.getPackageName(), request, 400);
                this.task.onError(exception, ServerTask.getErrorCode(400));
            }
        } else {
            TaskLogger taskLogger = this.task.stats;
            ConnectivityManager connectivityManager = this.task.connectivityManager;
            taskLogger.logResponse(null, null, networkResponse.statusCode, networkResponse.headers, -1);
            if (CopresenceLog.isLoggable(Log.DEBUG)) {
                CopresenceLog.debug("ServerTask: Failed call with invalid auth, retrying " + this.task.maxRetries + " more times.");
            }
            // The count is decremented before the retry is posted. A task with maxRetries 2
            // therefore makes at most two extra attempts after 401 replies, and the third 401
            // becomes an error.
            this.task.maxRetries--;
            this.task.dispatcher.post(new RetryRunnable(this), this.task.workSource);
        }
    }

    private void deliverResponse(MessageNano response, int statusCode, Map<String, String> headers) {
        MessageNano request;
        synchronized (this.task.lock) {
            request = this.task.request;
        }
        if (response != null) {
            // Only the server config section is updated. The received timings are merged over the
            // stored server config, saved under the "server" key, and then all configs are merged
            // again. A parse failure is only logged and does not stop delivery.
            AdFormat unit = this.task.parseResponse(response);
            if (unit != null && unit.timings != null) {
                ConfigurationManager config = this.task.config;
                AdTimings updated = unit.timings;
                AdTimings oldConfig = config.serverConfig;
                Preconditions.checkNotNull(updated);
                if (CopresenceLog.isLoggable(Log.DEBUG)) {
                    CopresenceLog.debug("ConfigurationManager: " + " Updating " + "server");
                }
                try {
                    MessageNano.mergeFrom(oldConfig, AdTimings.toByteArray(updated));
                    if ("overrides".equals("server")) {
                        updated.equals(ConfigurationManager.newEmptyConfig());
                    }
                    config.storeConfig("server", oldConfig);
                    config.mergeConfigs();
                } catch (InvalidProtocolBufferNanoException exception) {
                    if (CopresenceLog.isLoggable(Log.ERROR)) {
                        CopresenceLog.error("ConfigurationManager: update server config error: " + exception.getMessage());
                    }
                }
            }
        }
        ConnectivityManager connectivityManager = this.task.connectivityManager;
        // The reply is logged after any config update and before handleResponse runs. The logged
        // status is taken from the response body, not from the HTTP code.
        this.task.stats.logResponse(this.task.parseResponse(response), response, statusCode, headers, this.task.getStatus(response));
        if (CopresenceLog.isLoggable(Log.VERBOSE)) {
            CopresenceLog.verbose("ServerTask: Task http operation completed " + getClass().getSimpleName());
        }
        try {
            // handleResponse runs before the status is checked, so it also sees responses that
            // carry an error status. An IOException thrown from it becomes a 400 error.
            Object result = this.task.handleResponse(request, response);
            // Status reported by the server in the response header.
            switch (this.task.getStatus(response)) {
                // Status 0 is the only success case. The result is delivered through a
                // ResultCallback posted on the task's dispatcher.
                case 0:
                    this.task.dispatcher.post(new ResultCallback(this.task, result), this.task.workSource);
                    return;
                case 201:
                    // Marks the account as unable to send heartbeats and broadcasts a settings
                    // sync request, then fails the task with 2511.
                    AccountPolicy.setCanMakeHeartbeat(this.task.caller.account.name, false);
                    if (CopresenceLog.isLoggable(Log.DEBUG)) {
                        CopresenceLog.debug("ServerTask: CopresenceDisabled: Requesting SyncSettings for: " + CopresenceLog.describeAccount(this.task.caller));
                    }
                    SyncSettingsBroadcaster.sendSyncSettingsBroadcast(this.task.context, this.task.caller.account);
                    this.task.onError(null, 2511);
                    return;
                case 202:
                    this.task.onError(null, 2507);
                    return;
                case 203:
                    this.task.onError(null, 2505);
                    return;
                case 204:
                    // Re-registration is queued, but this task still fails with 13.
                    this.task.dispatcher.post(new RegisterDeviceRunnable(this), this.task.workSource);
                    this.task.onError(null, 13);
                    return;
                default:
                    // Any other status, including -1 from getStatus when the status field is
                    // absent, fails the task with 13.
                    if (CopresenceLog.isLoggable(Log.WARN)) {
                        CopresenceLog.warning("ServerTask: " + " response header not set by server.");
                    }
                    this.task.onError(null, 13);
                    return;
            }
        } catch (IOException exception2) {
            this.task.onError(exception2, ServerTask.getErrorCode(400));
        }
    }
}
