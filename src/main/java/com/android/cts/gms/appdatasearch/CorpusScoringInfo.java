package com.android.cts.gms.appdatasearch;

/** The weight a global search query gives one corpus; 0 leaves the corpus out. */
public class CorpusScoringInfo {
    public final CorpusId corpus;
    public final int weight;
    /** The version of the corpus's scoring that the query asks for. */
    public int version;

    /**
     * version is not set here and stays 0 until a caller assigns it.
     */
    public CorpusScoringInfo(CorpusId corpus, int weight) {
        this.corpus = corpus;
        this.weight = weight;
    }
}
