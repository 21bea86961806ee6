/*
 * Pairs a list row's value with an id taken from a class-wide counter, so each new item gets the
 * next id, starting at 1.
 */
package com.android.cts.gms.wallet.common.ui;

final class SelectorItem {
    private static int nextId;
    public final long id;
    public final Object value;

    static {
        nextId = 0;
    }

    /**
     * All three constructors advance the same counter, so ids rise across every kind of row, and
     * the new items built by each setInstruments call get new ids.
     */
    public SelectorItem(com.google.checkout.inapp.proto.ItemSpec instrument) {
        this.value = instrument;
        int i = nextId + 1;
        nextId = i;
        this.id = (long) i;
    }

    /** An address row (the address selectors' adapters). */
    public SelectorItem(com.google.checkout.inapp.proto.detail.Address2 address) {
        this.value = address;
        int i = nextId + 1;
        nextId = i;
        this.id = (long) i;
    }

    public SelectorItem(SpecialItem specialItem) {
        this.value = specialItem;
        int i = nextId + 1;
        nextId = i;
        this.id = (long) i;
    }
}
