package com.android.cts.gms.drive.realtime.cache;

/**
 * Where the realtime cache keeps the documents' large values. The loader hands it on to a
 * document's CacheSessionListener; no member of it is called.
 */
public final class BlobStore {
}
