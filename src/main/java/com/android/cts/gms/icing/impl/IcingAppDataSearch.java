package com.android.cts.gms.icing.impl;

import android.content.Context;
import android.database.Cursor;
import android.os.Binder;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.cts.gms.appdatasearch.CorpusId;
import com.android.cts.gms.appdatasearch.CorpusStatus;
import com.android.cts.gms.appdatasearch.DocumentResults;
import com.android.cts.gms.appdatasearch.Feature;
import com.android.cts.gms.appdatasearch.GlobalSearchAppCorpusFeatures;
import com.android.cts.gms.appdatasearch.GlobalSearchApplication;
import com.android.cts.gms.appdatasearch.GlobalSearchApplicationInfo;
import com.android.cts.gms.appdatasearch.GlobalSearchQuerySpecification;
import com.android.cts.gms.appdatasearch.NativeApiInfo;
import com.android.cts.gms.appdatasearch.PIMEUpdate;
import com.android.cts.gms.appdatasearch.PIMEUpdateResponse;
import com.android.cts.gms.appdatasearch.PhraseAffinityResponse;
import com.android.cts.gms.appdatasearch.PhraseAffinitySpecification;
import com.android.cts.gms.appdatasearch.QuerySpecification;
import com.android.cts.gms.appdatasearch.RegisterCorpusInfo;
import com.android.cts.gms.appdatasearch.RegisterSectionInfo;
import com.android.cts.gms.appdatasearch.Section;
import com.android.cts.gms.appdatasearch.RegisteredPackageInfo;
import com.android.cts.gms.appdatasearch.RequestIndexingSpecification;
import com.android.cts.gms.appdatasearch.ResultClickInfo;
import com.android.cts.gms.appdatasearch.SearchResults;
import com.android.cts.gms.appdatasearch.StorageStats;
import com.android.cts.gms.appdatasearch.SuggestSpecification;
import com.android.cts.gms.appdatasearch.SuggestionResults;
import com.android.cts.gms.appdatasearch.internal.AppDataSearchStub;
import com.android.cts.gms.icing.DocumentEntry2;
import com.android.cts.gms.icing.impl.corpus.CallerInfo;
import com.android.cts.gms.icing.impl.corpus.CorpusConfig;
import com.android.cts.gms.icing.impl.corpus.CorpusManager;
import com.android.cts.gms.icing.impl.corpus.PackageRegistry;
import com.android.cts.gms.icing.impl.exception.CorpusNotFoundException;
import com.android.cts.gms.search.ime.GetIMEUpdatesCall$Request;
import com.android.cts.gms.search.ime.GetIMEUpdatesCall$Response;
import com.android.cts.gms.search.ime.GetIMEUpdatesTask;
import com.android.cts.gms.search.queries.GetPhraseAffinityCall$Request;
import com.android.cts.gms.search.queries.GetPhraseAffinityCall$Response;
import com.android.cts.gms.search.queries.GetPhraseAffinityTask;
import com.android.cts.gms.search.queries.GlobalQueryCall$Request;
import com.android.cts.gms.search.queries.GlobalQueryCall$Response;
import com.android.cts.gms.search.queries.GlobalQueryTask;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The app data search binder that IcingService hands out: an app registers its corpora, asks for
 * them to be indexed from its content provider, and queries them. A document is a row of the
 * corpus's provider: its "uri" column and one "section_<name>" column per registered section (the
 * columns CorpusIndexTask reads); the sections not marked noIndex are indexed. A removed corpus
 * waits in the corpus manager's limbo, a deleted one is dropped; the global search, phrase
 * affinity and PIME calls run the queries and IME binders' tasks. The bundles, settings bytes,
 * version codes, feature flags, native API info and result clicks carry nothing that a file says
 * what to do with, and answer empty.
 */
public class IcingAppDataSearch extends AppDataSearchStub {

    /** A registered corpus: its index id, its registration and the section texts of its documents. */
    static final class Corpus {
        /**
         * Set once from the corpus manager; a re-registration replaces info but keeps this id.
         */
        final int id;
        RegisterCorpusInfo info;
        /**
         * Uri to section name to text, in provider order; a null text is kept as the empty string.
         * Accessed only under the outer instance's lock.
         */
        final Map<String, Map<String, String>> documents = new LinkedHashMap<>();

        Corpus(int id, RegisterCorpusInfo info) {
            this.id = id;
            this.info = info;
        }
    }

    private final Context context;
    private final NativeIndex index;
    private final CorpusManager corpusManager;
    private final PackageRegistry packageRegistry;
    /**
     * Package to corpus name to Corpus, in registration order per package; guarded by this. Holds
     * only corpora registered or taken in since the service started.
     */
    private final Map<String, Map<String, Corpus>> corpora = new HashMap<>();

    public IcingAppDataSearch(Context context, NativeIndex index, CorpusManager corpusManager, PackageRegistry packageRegistry) {
        this.context = context;
        this.index = index;
        this.corpusManager = corpusManager;
        this.packageRegistry = packageRegistry;
    }

    /** The registered corpus; one the corpus manager keeps active from before the service restarted is taken in. */
    private synchronized Corpus corpus(String packageName, String name) {
        Map<String, Corpus> ofPackage = corpora.get(packageName);
        Corpus corpus = ofPackage == null ? null : ofPackage.get(name);
        // Only a corpus whose manager status is 0 is taken in; one in limbo (state 1) or unknown
        // stays null, and callers treat it as unregistered.
        if (corpus == null) {
            String key = corpusManager.getKey(new CorpusId(packageName, name));
            DocumentEntry2 entry = corpusManager.getCorpusInfoByKey(key);
            if (entry != null && corpusManager.getStatus(key).state == 0) {
                // A taken-in corpus starts with no documents here until requestIndexing reads its
                // provider again.
                corpus = new Corpus(entry.id, CorpusManager.toRegisterInfo(entry));
                corpora.computeIfAbsent(packageName, p -> new LinkedHashMap<>()).put(name, corpus);
            }
        }
        return corpus;
    }

    @Override
    public synchronized void registerCorpus(String callerPackage, RegisterCorpusInfo corpusInfo) {
        // Validation comes first, so a bad name leaves no state behind.
        String error = NameValidator.validateCorpusName(corpusInfo.name);
        if (error != null) {
            throw new IllegalArgumentException(error);
        }
        Map<String, Corpus> ofPackage = corpora.get(callerPackage);
        if (ofPackage == null) {
            ofPackage = new LinkedHashMap<>();
            corpora.put(callerPackage, ofPackage);
        }
        Corpus corpus = ofPackage.get(corpusInfo.name);
        // A new corpus takes its id from the manager; an existing one is registered with the
        // manager again but keeps its id and documents.
        if (corpus == null) {
            ofPackage.put(corpusInfo.name, new Corpus(registerWithManager(callerPackage, corpusInfo), corpusInfo));
        } else {
            registerWithManager(callerPackage, corpusInfo);
            corpus.info = corpusInfo;
        }
    }

    /**
     * Registers the corpus with the corpus manager, which keeps the registrations and gives each
     * corpus its id in the index; answers that id.
     */
    private int registerWithManager(String callerPackage, RegisterCorpusInfo corpusInfo) {
        CallerInfo caller = packageRegistry.getOrCreate(callerPackage);
        String key = corpusManager.getKeyHash(caller, corpusInfo.name);
        // A removed corpus (in limbo) is deleted first, so that its key is registered anew; its
        // documents are gone, so it is dropped as deleteCorpora drops it.
        if (corpusManager.getStatus(key).state == 1) {
            corpusManager.markDeleted(key, caller);
            corpusManager.removeLimboCorpora();
        }
        try {
            // The manager's not-found failure reaches the caller as IllegalArgumentException.
            corpusManager.setConfig(key, CorpusConfig.create(CorpusConfig.STATE_APP, CorpusManager.fromRegisterInfo(caller, corpusInfo), 0L));
        } catch (CorpusNotFoundException e) {
            throw new IllegalArgumentException(e.getMessage());
        }
        // Read only after setConfig has stored the registration under this key.
        return corpusManager.getCorpusInfoByKey(key).id;
    }

    /** Reads the corpus that the manager holds under the key from its provider again. */
    public CorpusManager getCorpusManager() {
        return corpusManager;
    }

    /**
     * The key is not used: the corpus is found by the entry's package and name and read from its
     * provider again.
     */
    public void update(String key, DocumentEntry2 corpus) {
        requestIndexing(corpus.packageName, corpus.name, System.currentTimeMillis(), null);
    }

    /** Deletes the documents of one corpus from the index; the corpus stays registered. */
    public synchronized void clearDocuments(String packageName, String corpusName) {
        Corpus corpus = corpus(packageName, corpusName);
        if (corpus != null) {
            clear(corpus);
        }
    }

    /**
     * Callers hold the lock; each uri is deleted from the index before the map is emptied.
     */
    private void clear(Corpus corpus) {
        for (String uri : corpus.documents.keySet()) {
            index.deleteDocument(corpus.id, uri);
        }
        corpus.documents.clear();
    }

    @Override
    public boolean updateCorpus(String callerPackage, RegisterCorpusInfo corpusInfo) {
        // Only a corpus held here, or active in the manager, can be updated; otherwise nothing is
        // registered.
        if (corpus(callerPackage, corpusInfo.name) == null) {
            return false;
        }
        registerCorpus(callerPackage, corpusInfo);
        return true;
    }

    @Override
    public synchronized String[] getCorpora(String callerPackage) {
        Map<String, Corpus> ofPackage = corpora.get(callerPackage);
        // Only corpora held here, in registration order; a package with none gives an empty array,
        // never null.
        return ofPackage == null ? new String[0] : ofPackage.keySet().toArray(new String[0]);
    }

    @Override
    public RegisterCorpusInfo getRegisteredCorpus(String callerPackage, String corpusName) {
        Corpus corpus = corpus(callerPackage, corpusName);
        return corpus == null ? null : corpus.info;
    }

    /**
     * Reads every document of the corpus from its provider into the index and deletes those the
     * provider no longer holds; false for an unknown corpus.
     */
    @Override
    public boolean requestIndexing(String packageName, String corpusName, long timestampMillis, RequestIndexingSpecification indexingSpecification) {
        Corpus corpus = corpus(packageName, corpusName);
        if (corpus == null) {
            return false;
        }
        // Column i + 1 holds section i: sections title and body give uri, section_title,
        // section_body.
        RegisterSectionInfo[] sections = corpus.info.sections == null ? new RegisterSectionInfo[0] : corpus.info.sections;
        String[] columns = new String[sections.length + 1];
        columns[0] = "uri";
        for (int i = 0; i < sections.length; i++) {
            columns[i + 1] = "section_" + sections[i].name;
        }
        // The provider is read without the lock; a null cursor returns false before any document
        // is touched.
        Cursor cursor = context.getContentResolver().query(corpus.info.contentProviderUri, columns, null, null, null);
        if (cursor == null) {
            return false;
        }
        Set<String> seen = new HashSet<>();
        try {
            while (cursor.moveToNext()) {
                String uri = cursor.getString(0);
                seen.add(uri);
                Map<String, String> texts = new LinkedHashMap<>();
                StringBuilder indexed = new StringBuilder();
                for (int i = 0; i < sections.length; i++) {
                    String text = cursor.getString(i + 1);
                    // Every section, noIndex ones too, is kept for search and searchDocuments;
                    // only non-null texts of indexed sections reach the index, each followed by a
                    // space: "a" and "b" give "a b ".
                    texts.put(sections[i].name, text == null ? "" : text);
                    if (text != null && !sections[i].noIndex) {
                        indexed.append(text).append(' ');
                    }
                }
                // The lock is taken per row, not for the whole read, so a slow provider does not
                // hold up other calls.
                synchronized (this) {
                    corpus.documents.put(uri, texts);
                }
                index.indexDocument(corpus.id, uri, indexed.toString());
            }
        } finally {
            // If reading throws, the cursor is still closed and the stale-document sweep below
            // does not run.
            cursor.close();
        }
        synchronized (this) {
            // Runs only after the whole cursor is read: a uri missing from this read is deleted
            // from the index and the map.
            for (Iterator<String> uris = corpus.documents.keySet().iterator(); uris.hasNext(); ) {
                String uri = uris.next();
                if (!seen.contains(uri)) {
                    index.deleteDocument(corpus.id, uri);
                    uris.remove();
                }
            }
        }
        return true;
    }

    /** Whether the query asks for the section: it names no sections, or one of them bears the name. */
    private static boolean isRequested(QuerySpecification spec, String name) {
        // A null spec, null sections or an empty list all mean every section.
        if (spec == null || spec.sections == null || spec.sections.isEmpty()) {
            return true;
        }
        for (Section section : (List<Section>) spec.sections) {
            if (section.name.equals(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The documents of the caller's corpora (all of them when none is named) that hold every term
     * of the query, from start on, at most numDocs; each row carries its uri, its corpus and the
     * sections that the specification names (every section when it names none).
     */
    @Override
    public SearchResults search(String callerPackage, String query, String[] corpusNames, int start, int numDocs, QuerySpecification querySpecification) {
        List<Corpus> searched = new ArrayList<>();
        // No names means every corpus held for the caller; names not found are skipped.
        String[] names = corpusNames == null || corpusNames.length == 0 ? getCorpora(callerPackage) : corpusNames;
        for (String name : names) {
            Corpus corpus = corpus(callerPackage, name);
            if (corpus != null) {
                searched.add(corpus);
            }
        }
        List<Corpus> rowCorpora = new ArrayList<>();
        List<String> rowUris = new ArrayList<>();
        for (Corpus corpus : searched) {
            // Each corpus is queried in full so that paging spans corpora; rows run corpus by
            // corpus in the order searched.
            for (String uri : index.queryUris(query, Collections.singleton(corpus.id), 0, Integer.MAX_VALUE)) {
                rowCorpora.add(corpus);
                rowUris.add(uri);
            }
        }
        // With 10 rows, start 8 and numDocs 5, rows 8 and 9 are returned; a negative start counts
        // as 0, and a start past the end gives none.
        int from = Math.min(Math.max(start, 0), rowUris.size());
        int to = Math.min(rowUris.size(), from + Math.max(numDocs, 0));
        int count = to - from;

        // One slot per searched corpus: its name, and per requested section an array of text
        // lengths by row and the texts' concatenated bytes.
        String[] strings = new String[searched.size()];
        Bundle[] intBundles = new Bundle[searched.size()];
        Bundle[] byteBundles = new Bundle[searched.size()];
        Map<String, ByteArrayOutputStream>[] sectionBytes = new Map[searched.size()];
        for (int c = 0; c < searched.size(); c++) {
            strings[c] = searched.get(c).info.name;
            intBundles[c] = new Bundle();
            byteBundles[c] = new Bundle();
            sectionBytes[c] = new LinkedHashMap<>();
            for (RegisterSectionInfo section : searched.get(c).info.sections == null ? new RegisterSectionInfo[0] : searched.get(c).info.sections) {
                if (isRequested(querySpecification, section.name)) {
                    sectionBytes[c].put(section.name, new ByteArrayOutputStream());
                    intBundles[c].putIntArray(section.name, new int[count]);
                }
            }
        }
        int[] stringOffsets = new int[count];
        int[] uriLengths = new int[count];
        ByteArrayOutputStream uris = new ByteArrayOutputStream();
        for (int row = 0; row < count; row++) {
            Corpus corpus = rowCorpora.get(from + row);
            String uri = rowUris.get(from + row);
            // Corpus does not override equals, so indexOf matches by identity; the row records its
            // corpus's index into strings.
            int c = searched.indexOf(corpus);
            stringOffsets[row] = c;
            // Lengths count UTF-8 bytes, not chars: "é" counts 2.
            byte[] uriBytes = uri.getBytes(StandardCharsets.UTF_8);
            uriLengths[row] = uriBytes.length;
            uris.write(uriBytes, 0, uriBytes.length);
            Map<String, String> texts;
            // A document removed since the query gives empty texts of length 0.
            synchronized (this) {
                texts = corpus.documents.get(uri);
            }
            for (Map.Entry<String, ByteArrayOutputStream> section : sectionBytes[c].entrySet()) {
                String text = texts == null ? null : texts.get(section.getKey());
                byte[] bytes = (text == null ? "" : text).getBytes(StandardCharsets.UTF_8);
                // A reader splits a section's bytes by these lengths; rows from other corpora stay
                // 0 in this corpus's arrays, so corpus rows 0 and 2 leave row 1 at 0.
                intBundles[c].getIntArray(section.getKey())[row] = bytes.length;
                section.getValue().write(bytes, 0, bytes.length);
            }
        }
        for (int c = 0; c < searched.size(); c++) {
            for (Map.Entry<String, ByteArrayOutputStream> section : sectionBytes[c].entrySet()) {
                byteBundles[c].putByteArray(section.getKey(), section.getValue().toByteArray());
            }
        }
        return new SearchResults(count, stringOffsets, strings, uriLengths, uris.toByteArray(), null, intBundles, byteBundles, null, null, null);
    }

    /** The corpus's live and deleted document counts; an empty status for an unknown corpus. */
    @Override
    public CorpusStatus getCorpusStatus(String corpusPackage, String corpusName) {
        Corpus corpus = corpus(corpusPackage, corpusName);
        if (corpus == null) {
            return new CorpusStatus();
        }
        return new CorpusStatus(index.countDocuments(corpus.id, false), index.countDocuments(corpus.id, true), 0, new Bundle(), corpusName);
    }

    @Override
    public synchronized boolean hasCorpus(String corpusName) {
        // Only corpora held here count, matched by name under any package.
        for (Map<String, Corpus> ofPackage : corpora.values()) {
            if (ofPackage.containsKey(corpusName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public SuggestionResults suggest(String callerPackage, String query, String[] corpora, int cursorPosition, SuggestSpecification suggestSpecification) {
        return new SuggestionResults(new String[0], new String[0]);
    }

    @Override
    public DocumentResults searchDocuments(String[] resultUris, String packageName, String corpusName, QuerySpecification querySpec) {
        // documents: each held uri with a bundle of its sections' texts (those the specification
        // asks for, all when it names none); an unknown corpus answers its name in the message.
        DocumentResults results = new DocumentResults();
        Corpus corpus = corpus(packageName, corpusName);
        if (corpus == null) {
            results.message = "No corpus found: " + corpusName;
            return results;
        }
        results.documents = new Bundle();
        synchronized (this) {
            for (String uri : resultUris) {
                Map<String, String> texts = corpus.documents.get(uri);
                if (texts == null) {
                    continue;
                }
                Bundle sections = new Bundle();
                for (Map.Entry<String, String> text : texts.entrySet()) {
                    if (isRequested(querySpec, text.getKey())) {
                        sections.putString(text.getKey(), text.getValue());
                    }
                }
                results.documents.putBundle(uri, sections);
            }
        }
        return results;
    }

    @Override
    public Bundle getBundle(String callerPackage, String corpus) {
        return null;
    }

    @Override
    public Bundle sendBundle(Bundle bundle) {
        return null;
    }

    /** The package of the app calling the binder: the one its uid names; this program's for its own calls. */
    private String callingPackage() {
        // A uid with no package name falls back to this program's own package.
        String name = context.getPackageManager().getNameForUid(Binder.getCallingUid());
        return name != null ? name : context.getPackageName();
    }

    /** The global query of the queries binder, run for the calling app. */
    @Override
    public SearchResults globalSearch(String query, int start, int numDocs, GlobalSearchQuerySpecification globalSearchQuerySpecification) {
        GlobalQueryCall$Request request = new GlobalQueryCall$Request();
        request.query = query;
        request.start = start;
        request.numResults = numDocs;
        request.querySpec = globalSearchQuerySpecification;
        // The context must be the IcingService, or the cast throws ClassCastException; the same
        // holds for the other task calls.
        return ((GlobalQueryCall$Response) new GlobalQueryTask((IcingService) context, callingPackage(), request).call()).results;
    }

    /** Keeps how the calling app shows in global search (what the global search sources read). */
    @Override
    public void registerApplication(GlobalSearchApplicationInfo globalSearchApplicationInfo) {
        packageRegistry.getOrCreate(callingPackage()).getGlobalSearchInfo().set(globalSearchApplicationInfo);
    }

    /** The keys of the package's active corpora. */
    private List<String> keys(String packageName) {
        CallerInfo caller = packageRegistry.findCaller(packageName);
        // An unknown package gives no keys and registers nothing.
        return caller == null ? Collections.<String>emptyList() : corpusManager.getActiveKeysFor(caller);
    }

    /** Removes every corpus of the package. */
    @Override
    public void removeCorpus(String callerPackage) {
        // The corpora go to limbo, not deleted; registering one again deletes it first
        // (registerWithManager).
        removeCorpora(keys(callerPackage).toArray(new String[0]));
    }

    /** How each app with active corpora registered itself for global search. */
    @Override
    public GlobalSearchApplicationInfo[] getApplications() {
        GlobalSearchApplication[] apps = getGlobalApplications();
        GlobalSearchApplicationInfo[] infos = new GlobalSearchApplicationInfo[apps.length];
        for (int i = 0; i < apps.length; i++) {
            infos[i] = apps[i].appInfo;
        }
        return infos;
    }

    /**
     * Takes the corpus under the key out of the index: its documents are deleted and the corpus
     * manager holds it in limbo; a deleted one is then marked deleted, so its key is free.
     */
    private synchronized void remove(String key, boolean delete) {
        DocumentEntry2 entry = corpusManager.getCorpusInfoByKey(key);
        if (entry == null) {
            return;
        }
        CallerInfo caller = packageRegistry.getOrCreate(entry.packageName);
        // Must come before markForLimbo: once the manager holds the corpus in limbo, corpus() no
        // longer finds it, and its documents would stay in the index.
        clearDocuments(entry.packageName, entry.name);
        // getOrDefault makes a package without entries a no-op.
        corpora.getOrDefault(entry.packageName, new HashMap<>()).remove(entry.name);
        corpusManager.markForLimbo(key, caller);
        if (delete) {
            corpusManager.markDeleted(key, caller);
        }
    }

    /** Deletes the corpora under the keys (getCorpusIds) and drops them from the corpus manager. */
    @Override
    public synchronized void deleteCorpora(String[] corpora) {
        for (String key : corpora == null ? new String[0] : corpora) {
            remove(key, true);
        }
        // Runs once, after every key is marked deleted.
        corpusManager.removeLimboCorpora();
    }

    /** Removes the corpora under the keys (getCorpusIds) from the index, into the manager's limbo. */
    @Override
    public synchronized void removeCorpora(String[] corpora) {
        for (String key : corpora == null ? new String[0] : corpora) {
            remove(key, false);
        }
    }

    /** Deletes every document of every corpus from the index; the corpora stay registered. */
    @Override
    public synchronized void clearIndex() {
        // Only corpora held here; ones the manager keeps active but not yet taken in are
        // untouched.
        for (Map<String, Corpus> ofPackage : corpora.values()) {
            for (Corpus corpus : ofPackage.values()) {
                clear(corpus);
            }
        }
    }

    @Override
    public boolean reportResultClick(ResultClickInfo resultClickInfo) {
        return false;
    }

    /** Deletes the documents of every corpus of the package; the corpora stay registered. */
    @Override
    public void clearCorpus(String callerPackage) {
        for (String key : keys(callerPackage)) {
            clearDocuments(callerPackage, corpusManager.getCorpusInfoByKey(key).name);
        }
    }

    /** The content provider uris of the package's corpora. */
    @Override
    public String[] getCorpusUris(String callerPackage) {
        List<String> uris = new ArrayList<>();
        for (String key : keys(callerPackage)) {
            uris.add(corpusManager.getCorpusInfoByKey(key).uri);
        }
        return uris.toArray(new String[0]);
    }

    /** The IME updates binder's updates for the app id pime from the iter token in data. */
    @Override
    public PIMEUpdateResponse updatePimeData(String callerPackage, int pime, byte[] data) {
        GetIMEUpdatesCall$Request request = new GetIMEUpdatesCall$Request();
        request.appId = pime;
        request.iterToken = data;
        return ((GetIMEUpdatesCall$Response) new GetIMEUpdatesTask((IcingService) context, callerPackage, request).call()).updateResponse;
    }

    /** The queries binder's phrase affinity of the clauses (every term of them) to the spec's corpora. */
    @Override
    public PhraseAffinityResponse getPhraseAffinity(String[] affinityQueryClauses, PhraseAffinitySpecification phraseAffinitySpecification) {
        GetPhraseAffinityCall$Request request = new GetPhraseAffinityCall$Request();
        // The clauses are joined with spaces into one query; null stays null.
        request.query = affinityQueryClauses == null ? null : TextUtils.join(" ", affinityQueryClauses);
        request.corpusSpecs = phraseAffinitySpecification == null ? null : phraseAffinitySpecification.corpusSpecs;
        return ((GetPhraseAffinityCall$Response) new GetPhraseAffinityTask((IcingService) context, callingPackage(), request).call()).phraseAffinityResponse;
    }

    /** The keys of the package's active corpora (the string names the package), of all when null. */
    @Override
    public String[] getCorpusIds(String localOnly) {
        // A non-null argument is read as a package name.
        return (String[]) (localOnly == null ? corpusManager.getActiveKeys() : keys(localOnly)).toArray(new String[0]);
    }

    /**
     * One entry per package that registered a corpus, with the bytes of its documents' uris and
     * section texts (sizeBytes) and of the texts alone (dataBytes); the total is the sum of the
     * packages' sizes. This index keeps no other files and no cache.
     */
    @Override
    public synchronized StorageStats getStorageStats() {
        List<RegisteredPackageInfo> packages = new ArrayList<>();
        long totalBytes = 0;
        // A package whose corpora were all removed keeps an entry, with zero bytes.
        for (Map.Entry<String, Map<String, Corpus>> ofPackage : corpora.entrySet()) {
            RegisteredPackageInfo info = new RegisteredPackageInfo();
            info.packageName = ofPackage.getKey();
            packages.add(info);
            for (Corpus corpus : ofPackage.getValue().values()) {
                for (Map.Entry<String, Map<String, String>> document : corpus.documents.entrySet()) {
                    // sizeBytes collects uri bytes here, and the texts' bytes are added once after
                    // the loop: uri "a/1" with texts "hi" and "" gives dataBytes 2 and sizeBytes
                    // 5.
                    info.sizeBytes += document.getKey().getBytes(StandardCharsets.UTF_8).length;
                    for (String text : document.getValue().values()) {
                        info.dataBytes += text.getBytes(StandardCharsets.UTF_8).length;
                    }
                }
            }
            info.sizeBytes += info.dataBytes;
            totalBytes += info.sizeBytes;
        }
        return new StorageStats(packages.toArray(new RegisteredPackageInfo[0]), 0, totalBytes, 0);
    }

    /**
     * Each app with active corpora: how it registered itself, its corpora's global search features
     * and whether global search shows it (as the global search sources read it).
     */
    @Override
    public GlobalSearchApplication[] getGlobalApplications() {
        List<GlobalSearchApplication> apps = new ArrayList<>();
        for (CallerInfo caller : (List<CallerInfo>) packageRegistry.getCallers()) {
            Map<String, Feature[]> features = corpusManager.getFeaturesByCorpus(caller);
            // Callers with no corpus features are left out.
            if (features.isEmpty()) {
                continue;
            }
            List<GlobalSearchAppCorpusFeatures> corpusFeatures = new ArrayList<>();
            for (Map.Entry<String, Feature[]> corpus : features.entrySet()) {
                GlobalSearchAppCorpusFeatures corpusFeature = new GlobalSearchAppCorpusFeatures();
                corpusFeature.corpusName = corpus.getKey();
                corpusFeature.features = corpus.getValue();
                corpusFeatures.add(corpusFeature);
            }
            apps.add(new GlobalSearchApplication((GlobalSearchApplicationInfo) caller.getGlobalSearchInfo().get(),
                    corpusFeatures.toArray(new GlobalSearchAppCorpusFeatures[0]), caller.isVisible(packageRegistry.appInfo.isSystemApp())));
        }
        return apps.toArray(new GlobalSearchApplication[0]);
    }

    @Override
    public boolean setSettingEnabled(byte[] settingsBytes, boolean b) {
        return false;
    }

    @Override
    public int[] getVersionCodes() {
        return new int[0];
    }

    @Override
    public int[] getFeatureFlags() {
        return new int[0];
    }

    @Override
    public NativeApiInfo getNativeApiInfo() {
        return null;
    }

    /** The PIME updates (updatePimeData) of the corpus named databaseName alone. */
    @Override
    public PIMEUpdateResponse updatePimeDataWith(String callerPackage, String databaseName, int pime, byte[] data) {
        PIMEUpdateResponse response = updatePimeData(callerPackage, pime, data);
        // Null updates are left as they are; otherwise only updates whose sourceCorpus equals
        // databaseName stay, a null name matching a null source.
        if (response.updates != null) {
            List<PIMEUpdate> updates = new ArrayList<>();
            for (PIMEUpdate update : response.updates) {
                if (TextUtils.equals(update.sourceCorpus, databaseName)) {
                    updates.add(update);
                }
            }
            response.updates = updates.toArray(new PIMEUpdate[0]);
        }
        return response;
    }

    /** Whether global search shows the package's corpora (2 included, 1 excluded), as the user chose. */
    @Override
    public void setEnabledFor(String callerPackage, boolean enabled) {
        CallerInfo caller = packageRegistry.getOrCreate(callerPackage);
        // 2 includes the package in global search, 1 excludes it.
        caller.settings.setGlobalSearchState(caller.id, enabled ? 2 : 1);
    }
}
