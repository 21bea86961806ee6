package com.android.cts.gms.wallet.common.ui;

/** A spinner item whose saved value (its key) differs from the name it shows. */
public interface KeyProvider {
    /**
     * The value that is saved for the item; the name shown can differ.
     */
    String getKey();
}
