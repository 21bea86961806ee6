/*
 * Builds ProtoSyncRequest log records and sends them through a ClearcutApi logger over a lazily
 * built API client. logEvent and logEventWithIds fill the backup section from a PromoEvent, and
 * logEventForAccountIndex fills the folder section from a prepared wrapper. flushAsync pushes
 * pending events from a background task. Every path calls connectClient first. All public methods
 * are synchronized on the instance, and that lock guards apiClient.
 */
package com.android.cts.gms.photos;

import android.content.Context;
import android.util.Log;

import com.android.cts.gms.clearcut.ClearcutApi;
import com.android.cts.gms.clearcut.LogEventBuilder;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiClientBuilder;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.photos.proto.ProtoBackupOptions;
import com.android.cts.gms.photos.proto.ProtoFolderSettings;
import com.android.cts.gms.photos.proto.ProtoSettingsMessage;
import com.android.cts.gms.photos.proto.ProtoSyncRequest;
import com.android.cts.gms.photos.proto.nested.ProtoNestedContainer;
import com.android.cts.gms.photos.proto.nested.ProtoNestedWrapper;

import com.google.android.libraries.social.account.AccountStore;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class PhotosClearcutLogger {
    /**
     * Package-private so ConnectionFailureHandler can set it to null; null makes the next
     * connectClient build a new client.
     */
    ApiClient2 apiClient;
    private final AccountStore accountManager;
    private final ClearcutApi clearcutLogger;
    private final Context context;

    public PhotosClearcutLogger(Context context) {
        this.context = context;
        this.accountManager = (AccountStore) com.google.android.libraries.social.a.a_2.a(context, AccountStore.class);
        this.clearcutLogger = new ClearcutApi(context, 42, null, null);
    }

    public final synchronized void logEvent(String accountName, PromoEvent promoEvent) {
        Preconditions.checkNotNull(promoEvent);
        // Passes no ids and no interaction type, so details gets only the mode.
        sendEvent(accountName, promoEvent, null, null);
    }

    public final synchronized void logEventWithIds(String accountName, PromoEvent promoEvent, List ids, InteractionType interactionType) {
        Preconditions.checkNotNull(promoEvent);
        Preconditions.checkNotNull(interactionType);
        sendEvent(accountName, promoEvent, ids, interactionType);
    }

    private synchronized void sendEvent(String accountName, PromoEvent event, List ids, InteractionType mapId) {
        connectClient();
        ProtoSyncRequest request = buildRequest(false);
        request.backup = new ProtoBackupOptions();
        request.backup.details = new ProtoFolderSettings();
        // mode takes the promo event's id; for example, AutoBackupEnableDialog gives 8698.
        request.backup.details.mode = event.eventId;
        if (mapId != null) {
            request.backup.details.type = mapId.eventCode;
        }
        // Each element must be a PromoEvent, since its eventId is copied; the list
        // [AutoBackupDeclineButton] yields ids {8701}, and a null or empty list leaves ids unset.
        if (ids != null && !ids.isEmpty()) {
            request.backup.details.ids = new int[ids.size()];
            for (int i = 0; i < ids.size(); i++) {
                request.backup.details.ids[i] = ((PromoEvent) ids.get(i)).eventId;
            }
        }
        transmit(accountName, request);
    }

    public final synchronized void logEventForAccountIndex(int accountIndex, ProtoNestedWrapper eventData) {
        String str = null;
        Preconditions.checkNotNull(eventData);
        connectClient();
        ProtoSyncRequest buildRequest = buildRequest(true);
        buildRequest.folder = new ProtoNestedContainer();
        buildRequest.folder.inner = eventData;
        // If the account store does not know the index, the event is sent with a null account name
        // instead of failing.
        if (this.accountManager.getAccountIds().contains(accountIndex)) {
            str = this.accountManager.getAccount(accountIndex).getString("account_name");
        }
        transmit(str, buildRequest);
    }

    public final synchronized void flushAsync() {
        new FlushTask(this).execute(new Void[]{null});
    }

    final synchronized void flush() {
        connectClient();
        // Waits up to 50 ms; a false result is only logged, and only when DEBUG is enabled for the
        // tag.
        if (!this.clearcutLogger.scheduleFlush(50, TimeUnit.MILLISECONDS) && Log.isLoggable("PhotosClearcutTransmit", Log.DEBUG)) {
            Log.d("PhotosClearcutTransmit", "Failed flushing logger.");
        }
    }

    private synchronized void transmit(String accountName, ProtoSyncRequest request) {
        // The request is wrapped unserialized; SerializedRequestSource turns it into bytes through
        // serialize.
        LogEventBuilder eventBuilder = this.clearcutLogger.newEvent(new SerializedRequestSource(this, request));
        eventBuilder.accountName = accountName;
        // Uses whatever client connectClient left, which may still be connecting.
        eventBuilder.log(this.apiClient);
    }

    private synchronized void connectClient() {
        if (this.apiClient == null) {
            this.apiClient = new ApiClientBuilder(this.context).addApi(ClearcutApi.api).addOnConnectionFailedListener(new ConnectionFailureHandler(this)).build();
        }
        // A client that is already connected or connecting is left alone, so repeated calls do not
        // start parallel connects.
        if (!this.apiClient.isConnected() && !this.apiClient.isConnecting()) {
            this.apiClient.connect();
        }
    }

    private ProtoSyncRequest buildRequest(boolean accountSpecific) {
        ProtoSyncRequest protoSyncRequest = new ProtoSyncRequest();
        protoSyncRequest.settings = new ProtoSettingsMessage();
        protoSyncRequest.settings.clientId = 80;
        // deviceType depends on c_2.a(context): true gives 3 and false gives 2.
        protoSyncRequest.settings.deviceType = com.google.android.libraries.b.a.c_2.a(this.context) ? 3 : 2;
        protoSyncRequest.settings.platform = 2;
        // Events logged by account index get eventSource 50; promo events get 100.
        protoSyncRequest.settings.eventSource = accountSpecific ? 50 : 100;
        return protoSyncRequest;
    }
}
