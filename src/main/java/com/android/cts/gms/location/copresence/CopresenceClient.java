package com.android.cts.gms.location.copresence;

import android.app.PendingIntent;

import com.android.cts.gms.common.api.GoogleApiClient;
import com.android.cts.gms.common.api.PendingResult;

/**
 * Builder calls return the client so they chain; nothing runs until execute.
 */
public interface CopresenceClient {
    PendingResult execute(GoogleApiClient apiClient);

    CopresenceClient publish(String name, Strategy strategy, Message message, AccessPolicy accessPolicy);

    CopresenceClient setListener(MessageCallback messageCallback);

    CopresenceClient setNamespace(String namespace);

    CopresenceClient subscribeWithCallback(Strategy strategy, MessageFilter messageFilter, MessageCallback messageCallback);

    CopresenceClient subscribeWithCallbackAndKey(Strategy strategy, MessageFilter messageFilter, MessageCallback messageCallback, byte[] keyBytes);

    CopresenceClient subscribeWithIntent(Strategy strategy, MessageFilter messageFilter, PendingIntent pendingIntent);
}
