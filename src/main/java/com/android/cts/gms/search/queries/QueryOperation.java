/*
 * Runs a corpus query against the native index and wraps the outcome in a QueryCall$Response. The
 * query first tries three shortcuts: a key built from the request, a cached result for the
 * resolved corpora, and, for non-semantic queries, a deduped result. Otherwise it builds an
 * IcingConfig2 under the corpus manager lock, holding one schema type per corpus, the section
 * rules and hints, and a shared property map when every corpus agrees. It then queries the index
 * and converts the response with a corpus-id map. The session times the run, and its metrics
 * report is dispatched either inline or through a scheduled ResultNotifier.
 */
package com.android.cts.gms.search.queries;

import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.android.cts.gms.appdatasearch.AdMetadata;
import com.android.cts.gms.appdatasearch.CorpusId;
import com.android.cts.gms.appdatasearch.QuerySpecification;
import com.android.cts.gms.appdatasearch.SearchResults;
import com.android.cts.gms.appdatasearch.Section;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.icing.DocumentEntry;
import com.android.cts.gms.icing.DocumentEntry2;
import com.android.cts.gms.icing.IcingConfig2;
import com.android.cts.gms.icing.IcingLog;
import com.android.cts.gms.icing.NamedValue;
import com.android.cts.gms.icing.PropertyFlags;
import com.android.cts.gms.icing.ResultCounts;
import com.android.cts.gms.icing.SchemaTypeConfig;
import com.android.cts.gms.icing.SearchSpec;
import com.android.cts.gms.icing.config.IcingSettings;
import com.android.cts.gms.icing.impl.IcingService;
import com.android.cts.gms.icing.impl.NameValidator;
import com.android.cts.gms.icing.impl.SearchFlags;
import com.android.cts.gms.icing.impl.corpus.CallerKey;
import com.android.cts.gms.icing.impl.corpus.CorpusManager;
import com.android.cts.gms.icing.impl.corpus.SectionEntry;
import com.android.cts.gms.icing.impl.session.IcingSession;
import com.android.cts.gms.search.SearchCall;
import com.google.metrics.proto.ReportMetrics;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class QueryOperation extends SearchCall {

    private final String queryKey;
    private final IcingSession session;

    public QueryOperation(IcingService icingService, String callerName, QueryCall$Request request, IcingSession icingSession) {
        // callerName and the session must be non-null; a null value fails here instead of later in
        // the query.
        super(1, 1, icingService, Preconditions.checkNotNull(callerName), request);
        this.session = Preconditions.checkNotNull(icingSession);
        // When this key is non-null, queryIndex returns a result parsed from it and never touches
        // the index.
        this.queryKey = NameValidator.buildKey(request.query, request.packageName, request.corpusNames, request.start, request.numResults, request.querySpec);
    }

    /**
     * A null spec is treated as flags 0 when deriving the session flags.
     */
    public static IcingSession createSession(QuerySpecification querySpecification) {
        int i;
        if (querySpecification == null) {
            i = 0;
        } else {
            i = querySpecification.flags;
        }
        return new IcingSession(0, SearchFlags.toSessionFlags(i));
    }

    private SearchResults queryIndex(String query, String packageName, String[] corpora, int start, int count, QuerySpecification querySpecification) {
        if (this.queryKey != null) {
            return AdMetadata.fromString(this.queryKey);
        }
        // Marks the start before any other work, so the timings in the report cover the cache
        // lookups and the config building.
        this.session.markStart();
        IcingLog.debug("Query from %s start %d num %d", packageName, Integer.valueOf(start), Integer.valueOf(count));
        IcingLog.debug("Query: [%s]", query);
        // The semantic type names are joined only when debug logging is on, so normal queries do
        // not build the string.
        if (Log.isLoggable("Icing", Log.DEBUG) && querySpecification.semanticQuery) {
            String[] semanticTypes = new String[querySpecification.sections.size()];
            for (int i = 0; i < querySpecification.sections.size(); i++) {
                semanticTypes[i] = ((Section) querySpecification.sections.get(i)).name;
            }
            IcingLog.debug("Query semantic types [%s]", TextUtils.join(",", semanticTypes));
        }
        IcingLog.debug("Index docs: %d pls: %d", Integer.valueOf(this.icing.nativeIndex.getDocumentCount()), Integer.valueOf(this.icing.nativeIndex.getPostingListCount()));
        // The corpus lookups, config building and native query all run under this lock. The inline
        // metrics report below also runs under it.
        synchronized (this.icing.corpusManager.getLock()) {
            // The caller's key and the requested corpus names are resolved into the set of corpus
            // keys that the loop below reads corpus info by.
            Set corpusNames = this.icing.corpusManager.getKeysFor((CallerKey) this.callerKey, corpora, true);
            // A cache hit for these corpora returns at once, before any config is built or the
            // index is queried.
            String cachedResult = IcingService.getCachedResult(corpusNames, corpora);
            if (cachedResult != null) {
                return AdMetadata.fromString(cachedResult);
            }
            // The deduped lookup is tried only for non-semantic queries; semantic queries always
            // reach the index unless the cache check above hits.
            if (!querySpecification.semanticQuery) {
                cachedResult = this.icing.getDedupedResult(querySpecification.sections, corpusNames);
                if (cachedResult != null) {
                    return AdMetadata.fromString(cachedResult);
                }
            }
            IcingConfig2 icingConfig2 = new IcingConfig2();
            icingConfig2.dedupe = querySpecification.dedupe;
            icingConfig2.strictMode = querySpecification.strictMode;
            // Only a global caller key passes the spec's batch size through; every other caller
            // gets 0. maxTokens then copies whichever value was chosen.
            icingConfig2.batchSize = ((CallerKey) this.callerKey).global ? querySpecification.batchSize : 0;
            icingConfig2.level = SearchFlags.toRankingFlags(querySpecification.flags);
            icingConfig2.mode = SearchFlags.toMatchFlags(querySpecification.matchMode, querySpecification.flags);
            icingConfig2.compress = querySpecification.semanticQuery;
            icingConfig2.maxTokens = icingConfig2.batchSize;
            // Stays true only while every corpus has the same section map
            boolean sameSections = !querySpecification.semanticQuery;
            SparseArray sparseArray = new SparseArray();
            List arrayList = new ArrayList();
            Set hashSet = new HashSet();
            Map map = null;
            for (String corpusName : (Set<String>) corpusNames) {
                Map map2;
                DocumentEntry2 corpus = this.icing.corpusManager.getCorpusInfoByKey(corpusName);
                // A corpus with no semantic sections is skipped whole: it is not put in the id
                // map, gets no schema type and cannot match.
                if (querySpecification.semanticQuery) {
                    // Semantic queries match against section hashes and skip corpora that have
                    // none; other queries use the corpus's section keys.
                    map2 = CorpusManager.getSectionHashes(corpus);
                    if (map2.isEmpty()) {
                        continue;
                    }
                } else {
                    map2 = CorpusManager.getSectionKeys(corpus);
                }
                // Keyed by the corpus id in the index, which the results carry, for
                // turning results back into corpora.
                sparseArray.put(corpus.id, corpus);
                SchemaTypeConfig schemaTypeConfig = new SchemaTypeConfig();
                // The schema type is the corpus id, the same id that sparseArray uses to map
                // results back.
                schemaTypeConfig.type = corpus.id;
                if (sameSections) {
                    if (map == null) {
                        map = map2;
                    } else if (!map.equals(map2)) {
                        sameSections = false;
                    }
                }
                CorpusId corpusId = new CorpusId(corpus.packageName, corpus.name);
                SectionEntry sectionEntry;
                List arrayList2;
                SearchSpec searchSpec;
                PropertyFlags propertyFlags;
                // Each requested section that the corpus does not map is silently skipped. For
                // example, a request for "title" and "body" against a corpus that maps only
                // "title" yields one PropertyFlags rule.
                if (querySpecification.sections != null) {
                    arrayList2 = new ArrayList();
                    for (Section section : (List<Section>) querySpecification.sections) {
                        sectionEntry = (SectionEntry) map2.get(section.name);
                        if (sectionEntry != null) {
                            searchSpec = sectionEntry.spec;
                            propertyFlags = new PropertyFlags();
                            propertyFlags.kind = sectionEntry.index;
                            propertyFlags.indexable = section.indexed;
                            propertyFlags.weight = section.weight;
                            arrayList2.add(propertyFlags);
                            // The weight is adjusted for this corpus and section before the skip
                            // test below, so the adjusted weight decides whether a hint is added
                            // and is the weight the hint carries.
                            searchSpec.weight = this.icing.config.adjustMode(corpusId, section.name, searchSpec.weight);
                            // A non-semantic section with weight 1 and omnibox type 0 gets a rule but no
                            // property entry; any other weight or omnibox type, or any semantic query, adds
                            // one.
                            if (!(querySpecification.semanticQuery || searchSpec.weight != 1 || searchSpec.omniboxType != 0)) {
                                continue;
                            }
                            // A hint records the corpus id, section index, adjusted weight and
                            // omnibox type.
                            ResultCounts resultCounts = new ResultCounts();
                            resultCounts.valueTwo = sectionEntry.index;
                            resultCounts.valueOne = corpus.id;
                            resultCounts.valueThree = searchSpec.weight;
                            resultCounts.kind = searchSpec.omniboxType;
                            hashSet.add(resultCounts);
                        }
                    }
                    schemaTypeConfig.rules = (PropertyFlags[]) arrayList2.toArray(schemaTypeConfig.rules);
                }
                // The spec's names are copied into every schema type alike.
                if (querySpecification.names != null) {
                    schemaTypeConfig.names = (String[]) querySpecification.names.toArray(schemaTypeConfig.names);
                }
                arrayList.add(schemaTypeConfig);
                // Extra sections configured for the corpus always add a hint with weight 0, taking
                // the omnibox type from the corpus's own section spec. A section name the corpus
                // does not map is ignored.
                for (Pair pair : (List<Pair>) this.icing.config.getExtraSections(corpusId)) {
                    sectionEntry = (SectionEntry) map2.get(pair.second);
                    if (sectionEntry != null) {
                        ResultCounts resultCounts2 = new ResultCounts();
                        resultCounts2.valueTwo = sectionEntry.index;
                        resultCounts2.valueOne = corpus.id;
                        resultCounts2.valueThree = 0;
                        resultCounts2.kind = sectionEntry.spec.omniboxType;
                        hashSet.add(resultCounts2);
                    }
                }
            }
            icingConfig2.schemaTypes = (SchemaTypeConfig[]) arrayList.toArray(icingConfig2.schemaTypes);
            icingConfig2.hints = (ResultCounts[]) hashSet.toArray(icingConfig2.hints);
            // Properties are set only when at least one corpus was kept and every kept corpus had
            // an equal section map. For example, two corpora that both map "title" to index 0 give
            // one NamedValue ("title", 0), while a differing second map leaves properties unset.
            // Semantic queries never set them.
            if (!(!sameSections || map == null)) {
                icingConfig2.properties = new NamedValue[map.size()];
                int index = 0;
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    SectionEntry sectionEntry2 = (SectionEntry) entry.getValue();
                    NamedValue namedValue = new NamedValue();
                    namedValue.key = (String) entry.getKey();
                    namedValue.value = sectionEntry2.index;
                    icingConfig2.properties[index] = namedValue;
                    index++;
                }
            }
            // Only the native call falls between these marks, so the index time excludes config
            // building and result conversion.
            this.session.markIndexStart();
            DocumentEntry indexResult = this.icing.nativeIndex.query(query, icingConfig2, start, count);
            this.session.markIndexEnd();
            // sparseArray turns the corpus ids in the index response back into their corpora.
            SearchResults fromResponse = AdMetadata.fromResponse(icingConfig2, indexResult, sparseArray, querySpecification.semanticQuery);
            ReportMetrics report = this.session.buildReport(query, count, indexResult.count, indexResult.flags, null, this.icing.clock.now());
            // In async mode the report goes to a scheduled ResultNotifier; otherwise it is
            // dispatched here while the corpus lock is still held.
            if (IcingSettings.reportMetricsAsync.get().booleanValue()) {
                this.icing.schedule(new ResultNotifier(this, report));
            } else {
                this.icing.dispatcher.report(report);
            }
            return fromResponse;
        }
    }

    @Override
    protected final Object execute() {
        QueryCall$Response queryCall$Response = new QueryCall$Response();
        SearchResults queryIndex = queryIndex(((QueryCall$Request) this.request).query, ((QueryCall$Request) this.request).packageName, ((QueryCall$Request) this.request).corpusNames, ((QueryCall$Request) this.request).start, ((QueryCall$Request) this.request).numResults, ((QueryCall$Request) this.request).querySpec);
        // A result that carries a query gets Status code 8 with that query as its message; any
        // other result is SUCCESS.
        queryCall$Response.status = queryIndex.hasQuery() ? new Status(8, queryIndex.query, null) : Status.SUCCESS;
        queryCall$Response.results = queryIndex;
        return queryCall$Response;
    }
}
