package com.android.cts.gms.icing.impl.corpus;

import com.android.cts.gms.icing.CarStateHandler;
import com.android.cts.gms.icing.DocumentEntry2;

/** An active corpus registered for the IME, with what an IME update names of it. */
public final class CorpusInfo {
    public final CarStateHandler handler;
    public final String packageName;
    public final String corpusVersion;
    public final String corpusName;
    public final String accountName;

    CorpusInfo(DocumentEntry2 corpus) {
        // Built from the corpus id. ImeUpdateTracker filters changes by the handlers' corpusId.
        this.handler = new CarStateHandler(corpus.id);
        this.packageName = corpus.packageName;
        this.corpusVersion = corpus.version;
        this.corpusName = corpus.name;
        this.accountName = corpus.accountName;
    }
}
