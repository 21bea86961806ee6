package com.android.cts.gms.appdatasearch.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;


import com.android.cts.gms.appdatasearch.CorpusStatus;
import com.android.cts.gms.appdatasearch.DocumentResults;
import com.android.cts.gms.appdatasearch.GlobalSearchApplication;
import com.android.cts.gms.appdatasearch.GlobalSearchApplicationInfo;
import com.android.cts.gms.appdatasearch.GlobalSearchQuerySpecification;
import com.android.cts.gms.appdatasearch.NativeApiInfo;
import com.android.cts.gms.appdatasearch.PIMEUpdateResponse;
import com.android.cts.gms.appdatasearch.PhraseAffinityResponse;
import com.android.cts.gms.appdatasearch.PhraseAffinitySpecification;
import com.android.cts.gms.appdatasearch.QuerySpecification;
import com.android.cts.gms.appdatasearch.RegisterCorpusInfo;
import com.android.cts.gms.appdatasearch.RequestIndexingSpecification;
import com.android.cts.gms.appdatasearch.ResultClickInfo;
import com.android.cts.gms.appdatasearch.SearchResults;
import com.android.cts.gms.appdatasearch.StorageStats;
import com.android.cts.gms.appdatasearch.SuggestSpecification;
import com.android.cts.gms.appdatasearch.SuggestionResults;

/**
 * The app data search binder interface (IAppDataSearch): what AppDataSearchStub dispatches and
 * AppDataSearchProxy sends, one method per transaction code.
 */
public interface AppDataSearchInterface extends IInterface {
    /**
     * Every method throws RemoteException because the call may cross into another process through
     * binder. The rows of the returned SearchResults are walked with SearchResultsIterator.
     */
    SearchResults search(String callerPackage, String query, String[] corpora, int start, int numDocs, QuerySpecification querySpecification) throws RemoteException;
    /**
     * In the returned SuggestionResults, each suggestion pairs with the label at the same index,
     * as SuggestionIterator reads them.
     */
    SuggestionResults suggest(String callerPackage, String query, String[] corpora, int cursorPosition, SuggestSpecification suggestSpecification) throws RemoteException;
    DocumentResults searchDocuments(String[] resultUris, String accountName, String globalSearchCorpus, QuerySpecification querySpec) throws RemoteException;
    boolean requestIndexing(String accountName, String corpus, long timestampMillis, RequestIndexingSpecification indexingSpecification) throws RemoteException;
    CorpusStatus getCorpusStatus(String corpusPackage, String corpus) throws RemoteException;
    String[] getCorpora(String callerPackage) throws RemoteException;
    void registerCorpus(String callerPackage, RegisterCorpusInfo corpusInfo) throws RemoteException;
    Bundle getBundle(String callerPackage, String corpus) throws RemoteException;
    Bundle sendBundle(Bundle bundle) throws RemoteException;
    /**
     * Returns the same SearchResults type as search, but takes no caller package or corpus list.
     */
    SearchResults globalSearch(String query, int start, int numDocs, GlobalSearchQuerySpecification globalSearchQuerySpecification) throws RemoteException;
    void registerApplication(GlobalSearchApplicationInfo globalSearchApplicationInfo) throws RemoteException;
    void removeCorpus(String callerPackage) throws RemoteException;
    GlobalSearchApplicationInfo[] getApplications() throws RemoteException;
    boolean updateCorpus(String callerPackage, RegisterCorpusInfo corpusInfo) throws RemoteException;
    void deleteCorpora(String[] corpora) throws RemoteException;
    void removeCorpora(String[] corpora) throws RemoteException;
    void clearIndex() throws RemoteException;
    boolean reportResultClick(ResultClickInfo resultClickInfo) throws RemoteException;
    boolean hasCorpus(String corpus) throws RemoteException;
    void clearCorpus(String callerPackage) throws RemoteException;
    String[] getCorpusUris(String callerPackage) throws RemoteException;
    /**
     * updatePimeDataWith takes the same arguments plus databaseName.
     */
    PIMEUpdateResponse updatePimeData(String callerPackage, int pime, byte[] data) throws RemoteException;
    PhraseAffinityResponse getPhraseAffinity(String[] affinityQueryClauses, PhraseAffinitySpecification phraseAffinitySpecification) throws RemoteException;
    RegisterCorpusInfo getRegisteredCorpus(String callerPackage, String corpusName) throws RemoteException;
    String[] getCorpusIds(String localOnly) throws RemoteException;
    StorageStats getStorageStats() throws RemoteException;
    GlobalSearchApplication[] getGlobalApplications() throws RemoteException;
    boolean setSettingEnabled(byte[] settingsBytes, boolean b) throws RemoteException;
    int[] getVersionCodes() throws RemoteException;
    int[] getFeatureFlags() throws RemoteException;
    boolean isReady() throws RemoteException;
    NativeApiInfo getNativeApiInfo() throws RemoteException;
    PIMEUpdateResponse updatePimeDataWith(String callerPackage, String databaseName, int pime, byte[] data) throws RemoteException;
    void setEnabledFor(String callerPackage, boolean enabled) throws RemoteException;
}
