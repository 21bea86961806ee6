package com.android.cts.gms.icing.impl;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.android.cts.gms.appdatasearch.Section;
import com.android.cts.gms.common.util.Clock;
import com.android.cts.gms.common.util.TimeSource;
import com.android.cts.gms.icing.impl.corpus.CallerInfo;
import com.android.cts.gms.icing.impl.corpus.CorpusConfig;
import com.android.cts.gms.icing.impl.corpus.CorpusManager;
import com.android.cts.gms.icing.impl.corpus.PackageRegistry;
import com.android.cts.gms.icing.impl.exception.CorpusNotFoundException;
import com.android.cts.gms.search.corpora.CorporaServiceImpl;
import com.android.cts.gms.search.global.GlobalSearchServiceStub;
import com.android.cts.gms.search.ime.IMEUpdatesServiceImpl;
import com.android.cts.gms.search.queries.QueryServiceImpl;
import com.android.cts.gms.appdatasearch.GlobalSearchQuerySpecification;
import com.android.cts.gms.icing.config.Flags;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The indexing service: holds the index and runs the calls of the search binders, one at a time,
 * off the caller's thread.
 */
public class IcingService extends Service {

    /** The intent action under which the service hands out its app data search binder. */
    public static final String ACTION_INDEX_SERVICE = "com.android.cts.gms.icing.INDEX_SERVICE";

    /** The intent action under which the service hands out its search administration binder. */
    public static final String ACTION_SEARCH_ADMINISTRATION = "com.android.cts.gms.search.administration.service.START";

    /** The intent action under which the app data search client asks for the lightweight index. */
    public static final String ACTION_LIGHTWEIGHT_INDEX_SERVICE = "com.android.cts.gms.icing.LIGHTWEIGHT_INDEX_SERVICE";

    /** The intent action under which the service hands out its global search administration binder. */
    public static final String ACTION_GLOBAL_SEARCH_ADMIN = "com.android.cts.gms.search.global.service.START";

    /** The intent action under which the service hands out its search queries binder. */
    public static final String ACTION_QUERIES = "com.android.cts.gms.search.queries.service.START";

    /** The intent action under which the service hands out its corpora binder. */
    public static final String ACTION_IME_UPDATES = "com.android.cts.gms.search.ime.service.START";

    /**
     * The action under which onBind hands out the corpora binder.
     */
    public static final String ACTION_CORPORA = "com.android.cts.gms.search.corpora.service.START";

    public final NativeIndex nativeIndex = new NativeIndex();
    /** The packages that registered corpora. */
    public PackageRegistry packageRegistry;
    public PackageRegistry callerRegistry;
    /** The registrations of the corpora, their keys and their ids in the index. */
    public CorpusManager corpusManager;
    /** Reads a corpus from its provider into the index. */
    public IcingAppDataSearch indexer;
    public final IcingMetrics metrics = new IcingMetrics();
    /** The experiment ids global search set, until they are applied. */
    public ExperimentStore experimentStore;
    /** The work profile's index service; none is bound on this device. */
    public IndexServiceConnection indexServiceConnection;
    /** The per-app query settings. */
    public final IcingConfigStore config = new IcingConfigStore();
    public final Clock clock = TimeSource.getInstance();
    /** Receives the metrics report of each query. */
    public final QueryReportDispatcher dispatcher = new QueryReportDispatcher();
    /** The global search parameters: experiments, app demotions, app parameter updates. */
    public IcingParams params;
    /** The account's sign-in and opt-in, which the apps' parameters update reads. */
    public SignInStore signInStore;
    public final IcingCapabilities capabilities = new IcingCapabilities();
    /** The client of the app parameters server. */
    public final com.android.cts.gms.icing.appparams.IcingClient client = new com.android.cts.gms.icing.appparams.IcingClient();
    /**
     * Set to this service in onCreate.
     */
    public android.content.Context context;
    /** The service while it is created, for the scheduled tasks that run on it. */
    public static volatile IcingService running;
    /** Reads the IME corpora's updates from the index. */
    public final ImeUpdateTracker imeUpdateTracker = new ImeUpdateTracker(nativeIndex);
    public final ContextualSuggester contextualSuggester = new ContextualSuggester(nativeIndex);
    public ImeContextProvider contextProvider;
    public final LatencyStats latencyStats = new LatencyStats();
    private IcingAppDataSearch appDataSearch;
    private LightweightAppDataSearch lightweightIndex;
    /**
     * One thread, so binder calls and scheduled tasks run one at a time in the order given. Once
     * shut down, execute rejects new work with RejectedExecutionException.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /** The index and its corpora are set up when the service is created; nothing is left to do. */
    public void ensureInitialized() {
    }

    /** The options of a contextual suggestion: at most count suggestions. */
    public SuggestionOptions suggestionOptions(int count) {
        return new SuggestionOptions(count);
    }

    /** Runs a call of a search binder on the service's thread; returns before it runs. */
    public void submit(Runnable call) {
        executor.execute(call);
    }

    /** Runs a task on the service's thread; returns before it runs. */
    public void schedule(Runnable task) {
        // Shares the queue with submit, so a task waits behind pending binder calls.
        executor.execute(task);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Order matters: the corpus manager takes the registry, app data search takes both, and
        // the lightweight index and params take what was built before them.
        packageRegistry = new PackageRegistry(this, nativeIndex);
        // Both fields hold the same registry.
        callerRegistry = packageRegistry;
        corpusManager = new CorpusManager(nativeIndex, packageRegistry, this, "icing-corpora", getFilesDir());
        contextProvider = new ImeContextProvider(corpusManager);
        appDataSearch = new IcingAppDataSearch(this, nativeIndex, corpusManager, packageRegistry);
        indexer = appDataSearch;
        experimentStore = new ExperimentStore(this);
        lightweightIndex = new LightweightAppDataSearch(this, appDataSearch);
        // The native index serves as the scorer.
        params = new IcingParams(this, config, nativeIndex);
        signInStore = new LockboxSignInStore(this);
        context = this;
        // Published last; the volatile write lets a task that reads running see every field set
        // above.
        running = this;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // One binder per action: app data search, search administration, corpora, queries, global
        // search administration, IME updates and the lightweight index.
        if (ACTION_INDEX_SERVICE.equals(intent.getAction())) {
            return appDataSearch;
        }
        if (ACTION_SEARCH_ADMINISTRATION.equals(intent.getAction())) {
            // A new administration binder on each bind, unlike the shared app data search binder.
            return new SearchAdministration(this, appDataSearch);
        }
        if (ACTION_CORPORA.equals(intent.getAction())) {
            // The binding app names itself in the intent; the calls act on its corpora.
            String caller = intent.getStringExtra(Intent.EXTRA_PACKAGE_NAME);
            // Without the extra, the calls act on this service's own package.
            return new CorporaServiceImpl(this, caller != null ? caller : getPackageName());
        }
        if (ACTION_QUERIES.equals(intent.getAction())) {
            String caller = intent.getStringExtra(Intent.EXTRA_PACKAGE_NAME);
            return new QueryServiceImpl(this, caller != null ? caller : getPackageName());
        }
        if (ACTION_IME_UPDATES.equals(intent.getAction())) {
            String caller = intent.getStringExtra(Intent.EXTRA_PACKAGE_NAME);
            return new IMEUpdatesServiceImpl(this, caller != null ? caller : getPackageName());
        }
        if (ACTION_GLOBAL_SEARCH_ADMIN.equals(intent.getAction())) {
            String caller = intent.getStringExtra(Intent.EXTRA_PACKAGE_NAME);
            return new GlobalSearchServiceStub(this, caller != null ? caller : getPackageName());
        }
        if (ACTION_LIGHTWEIGHT_INDEX_SERVICE.equals(intent.getAction())) {
            return new LightweightIndexBroker(this, lightweightIndex).asBinder();
        }
        // Any other action, or none, binds nothing.
        return null;
    }

    /** The corpora that offer sections to global search, as the query specification narrows them. */
    public List getCorpusConfigs(String callerPackage, GlobalSearchQuerySpecification spec, boolean checkForOmni) {
        // Reads under the manager's lock so the read does not interleave with other holders of it.
        synchronized (corpusManager.getLock()) {
            return corpusManager.getGlobalCorpora(spec, checkForOmni);
        }
    }

    /**
     * The error of a query that names corpora of which none is the caller's, or null: the
     * results would then be empty for a wrong name rather than for no match.
     */
    public static String getCachedResult(Set corpusKeys, String[] corpusNames) {
        // For example, empty keys and names {"a", "b"} give "No corpus found: a,b". A null or
        // empty name list never gets this error, however empty the keys.
        if (corpusKeys.isEmpty() && corpusNames != null && corpusNames.length > 0) {
            return "No corpus found: " + TextUtils.join(",", corpusNames);
        }
        return null;
    }

    /** The error of a query that asks for one section twice, or null. */
    public String getDedupedResult(List sections, Set corpusKeys) {
        // A null list asks for no sections and is never an error.
        if (sections == null) {
            return null;
        }
        Set<String> names = new HashSet<>();
        for (Section section : (List<Section>) sections) {
            // Compares by name only and reports the first repeat: title, body, title gives
            // "Duplicate section: title".
            if (!names.add(section.name)) {
                return "Duplicate section: " + section.name;
            }
        }
        return null;
    }

    /** Puts the pending experiment ids in force. */
    public void applyExperiments() {
        // pendingConfig must be set; its ids replace the ones in force in one assignment.
        Flags.experimentIds.value = experimentStore.pendingConfig.experimentIds;
    }

    /** Deletes the documents of the caller's corpus under the key from the index. */
    public void markDirty(String key, CallerInfo caller) {
        // The key must name a registered corpus. The documents are cleared by the caller's package
        // and that corpus's name.
        appDataSearch.clearDocuments(caller.packageName, corpusManager.getCorpusInfoByKey(key).name);
    }

    /** Stores the corpus's changed registration. */
    public void updateConfig(String key, CorpusConfig config) throws CorpusNotFoundException {
        // A CorpusNotFoundException from the manager passes on to the caller.
        corpusManager.setConfig(key, config);
    }

    @Override
    public void onDestroy() {
        // Calls already queued still run; later submits are rejected.
        executor.shutdown();
        // Clears the static only while it still points here, so a newer instance already created
        // stays published.
        if (running == this) {
            running = null;
        }
        super.onDestroy();
    }
}
