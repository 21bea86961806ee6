package com.android.cts.gms.icing;

/** A page of IME updates with the token to read the next page from. */
public final class ImeUpdateResult {
    public final ImeUpdate[] updates;
    public final IterToken nextIterToken;

    /**
     * Holds the array and the token as given, without copying.
     */
    public ImeUpdateResult(ImeUpdate[] updates, IterToken nextIterToken) {
        this.updates = updates;
        this.nextIterToken = nextIterToken;
    }
}
