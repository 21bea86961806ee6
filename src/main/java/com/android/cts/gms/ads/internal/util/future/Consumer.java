package com.android.cts.gms.ads.internal.util.future;

/**
 * Takes the value of a completed future.
 */
public interface Consumer {
    /**
     * The value arrives as Object; the consumer casts it itself.
     */
    void accept(Object value);
}
