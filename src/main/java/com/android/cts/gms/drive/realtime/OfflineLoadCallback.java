/*
 * Receives the session's result on behalf of DocumentLoader.load(). a() reports success by passing
 * the session and the key's Drive ID to onLoaded. b() reports an error Status saying the document
 * isn't available offline.
 */
package com.android.cts.gms.drive.realtime;

import com.android.cts.gms.common.api.Status;

final class OfflineLoadCallback implements com.google.d.a.a.a.a.e_2 {
    final DocumentLoader loader;
    final LoadListener listener;
    final DocumentKey key;
    final com.google.d.a.a.a.a.a_2 request;

    OfflineLoadCallback(DocumentLoader loader, LoadListener loadListener, com.google.d.a.a.a.a.a_2 documentSession, DocumentKey documentKey) {
        this.loader = loader;
        this.listener = loadListener;
        this.request = documentSession;
        this.key = documentKey;
    }

    @Override
    public final void a() {
        // Passes on only the Drive ID from the key, not its account.
        this.listener.onLoaded(this.request, this.key.driveId);
    }

    @Override
    public final void b() {
        this.listener.onError(new Status(7, "Document is unavailable offline. Try loading again online.", null));
    }
}
