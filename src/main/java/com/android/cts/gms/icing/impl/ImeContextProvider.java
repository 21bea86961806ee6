package com.android.cts.gms.icing.impl;

import android.util.SparseArray;
import com.android.cts.gms.icing.impl.corpus.CorpusManager;

/** The context contextual IME suggestions are made in: the corpora registered for the IME now. */
public final class ImeContextProvider {
    private final CorpusManager corpusManager;

    public ImeContextProvider(CorpusManager corpusManager) {
        this.corpusManager = corpusManager;
    }

    /** The IME corpora by corpus id (CorpusInfo values). */
    public SparseArray current() {
        // Fetches under the manager's lock, so this read is ordered with other code that takes
        // getLock().
        synchronized (corpusManager.getLock()) {
            return corpusManager.getImeCorpora();
        }
    }
}
