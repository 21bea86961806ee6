package com.android.cts.gms.icing.impl.corpus;

import android.util.SparseArray;

import com.android.cts.gms.appdatasearch.CorpusId;
import com.android.cts.gms.appdatasearch.GlobalSearchQuerySpecification;
import com.android.cts.gms.icing.DocumentEntry2;
import com.android.cts.gms.icing.IcingResultEnvelope;
import com.android.cts.gms.icing.IndexSequence;

import java.io.PrintWriter;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The registry of corpora as the index core reads it: keys, entries and the callers' views. */
public interface StateNames {
    Object getLock();

    /**
     * The key comes from the caller and the corpus name together, not from the name alone.
     */
    String getKeyHash(CallerInfo callerInfo, String corpusName);

    String getKey(CorpusId corpusId);

    List getMatchingCorpora(CallerKey callerKey, int state);

    Set getDeletableKeys();

    List getGlobalCorpora(GlobalSearchQuerySpecification querySpecification, boolean checkForOmni);

    String[] getCorpusNames(CallerKey callerKey, int state);

    IcingResultEnvelope getEntry(String key);

    CorpusConfig getConfig(String key);

    SparseArray getNamesById();

    DocumentEntry2 getCorpusInfoByKey(String key);

    Set getKeysFor(CallerKey callerKey, String[] corpusNames, boolean includeGlobalSearch);

    long getCreatedTime();

    /**
     * Writes the registry's state, together with the indexed and committed sequences the caller
     * passes in.
     */
    void dump(PrintWriter printWriter, IndexSequence[] indexedSequences, IndexSequence[] committedSequences);

    boolean hasActiveImplicit(CallerInfo callerInfo);

    Map getFeaturesByCorpus(CallerInfo callerInfo);

    SparseArray getGlobalSearchSections();

    String[] getKeysWithSearchConfig();
}
