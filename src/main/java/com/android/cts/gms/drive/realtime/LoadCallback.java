/*
 * Forwards a() to the listener's onReady(), and keeps a DocumentLoader reference alongside the
 * listener.
 */
package com.android.cts.gms.drive.realtime;

public final class LoadCallback implements com.google.d.a.a.b.e.c_2 {
    final DocumentLoader loader;
    final LoadListener listener;

    public LoadCallback(DocumentLoader documentLoader, LoadListener loadListener) {
        this.loader = documentLoader;
        this.listener = loadListener;
    }

    @Override
    public final void a() {
        this.listener.onReady();
    }
}
