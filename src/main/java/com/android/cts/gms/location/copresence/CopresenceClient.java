/*
 * Fluent interface for assembling copresence publish and subscribe operations, with each method
 * returning a CopresenceClient so calls chain. execute sends the assembled operations over an
 * ApiClient2 and returns a PendingResult. The default methods map other names onto the abstract
 * ones: subscribe to subscribeWithCallback, unsubscribe to setListener and unpublish to
 * setNamespace.
 */
package com.android.cts.gms.location.copresence;

import android.app.PendingIntent;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;

public interface CopresenceClient {
    PendingResult execute(ApiClient2 apiClient);

    CopresenceClient publish(String name, Strategy2 strategy, Message message, AccessPolicy accessPolicy);

    CopresenceClient setListener(MessageCallback messageCallback);

    CopresenceClient setNamespace(String namespace);

    CopresenceClient subscribeWithCallback(Strategy2 strategy, MessageFilter messageFilter, MessageCallback messageCallback);

    CopresenceClient subscribeWithCallbackAndKey(Strategy2 strategy, MessageFilter messageFilter, MessageCallback messageCallback, byte[] keyBytes);

    CopresenceClient subscribeWithIntent(Strategy2 strategy, MessageFilter messageFilter, PendingIntent pendingIntent);

    /**
     * Implementers only need to provide subscribeWithCallback; this method forwards its arguments
     * unchanged.
     */
    default CopresenceClient subscribe(Strategy2 strategy, MessageFilter messageFilter, MessageCallback messageCallback) {
        return subscribeWithCallback(strategy, messageFilter, messageCallback);
    }

    /** Ends the subscription of the callback (setListener). */
    default CopresenceClient unsubscribe(MessageCallback messageCallback) {
        return setListener(messageCallback);
    }

    /** Ends the publication of the id (setNamespace). */
    default CopresenceClient unpublish(String publishId) {
        return setNamespace(publishId);
    }
}
