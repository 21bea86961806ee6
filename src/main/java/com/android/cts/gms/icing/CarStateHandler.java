package com.android.cts.gms.icing;

/** An IME corpus as the IME update tracker reads it: its id in the index. */
public final class CarStateHandler {
    /**
     * Final, so a handler always names the corpus it was built for.
     */
    public final int corpusId;

    public CarStateHandler(int corpusId) {
        this.corpusId = corpusId;
    }
}
