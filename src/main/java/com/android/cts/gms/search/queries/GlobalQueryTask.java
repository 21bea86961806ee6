/*
 * Runs a global search across the corpora visible to the calling package and returns a
 * GlobalQueryCall$Response. execute passes the request fields to search, which validates them and
 * then, under the corpus manager lock, builds a GlobalQueryPlan. It fills an IcingConfig2 with
 * per-corpus weights, hints, ranking, mode and experiment limits, and runs the native index query.
 * The native result becomes SearchResults and may be merged with results fetched from a
 * work-profile index service. Timing and count metrics are then reported, either inline or through
 * LogQueryTask.
 */
package com.android.cts.gms.search.queries;

import android.os.RemoteException;
import android.os.SystemClock;

import com.android.cts.gms.appdatasearch.AdMetadata;
import com.android.cts.gms.appdatasearch.CorpusId;
import com.android.cts.gms.appdatasearch.CorpusScoringInfo;
import com.android.cts.gms.appdatasearch.GlobalSearchQuerySpecification;
import com.android.cts.gms.appdatasearch.SearchResults;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.icing.DocumentEntry;
import com.android.cts.gms.icing.DocumentEntry2;
import com.android.cts.gms.icing.IcingConfig2;
import com.android.cts.gms.icing.IcingLog;
import com.android.cts.gms.icing.QuotaConfig;
import com.android.cts.gms.icing.ResultCounts;
import com.android.cts.gms.icing.SchemaTypeConfig;
import com.android.cts.gms.icing.impl.GlobalSearchParams;
import com.android.cts.gms.icing.impl.IcingFlags;
import com.android.cts.gms.icing.impl.IcingParams;
import com.android.cts.gms.icing.impl.IcingService;
import com.android.cts.gms.icing.impl.NameValidator;
import com.android.cts.gms.icing.impl.RankingConverter;
import com.android.cts.gms.icing.impl.ScoreHolder;
import com.android.cts.gms.icing.impl.corpus.CallerKey;
import com.android.cts.gms.icing.impl.scoring.CorpusPlan;
import com.android.cts.gms.icing.impl.scoring.GlobalQueryPlan;
import com.android.cts.gms.icing.impl.session.IcingSession;
import com.android.cts.gms.icing.config.IcingSettings;
import com.android.cts.gms.search.SearchCall;
import com.google.metrics.proto.Flags;
import com.google.metrics.proto.ReportMetrics;

import java.util.ArrayList;
import java.util.List;

public class GlobalQueryTask extends SearchCall
{
  /**
   * Shared service parameters, read for scoring parameters, experiment flags and app-params update
   * scheduling.
   */
  private final IcingParams params;

  public GlobalQueryTask(IcingService service, String packageName, GlobalQueryCall$Request request)
  {
    super(1, 1, service, packageName, request);
    this.params = service.params;
  }

  private SearchResults fetchWorkProfileResults() {
    try {
      IcingLog.debug("GlobalQueryTask#getWorkProfileResults");
      // No connection, or no bound query interface, returns null, which search treats as no
      // work-profile results.
      if ((service.indexServiceConnection == null) || (service.indexServiceConnection.queries.get() == null)) {
        return null;
      }
      WorkProfileResultsCallback callback = new WorkProfileResultsCallback(this);
      service.indexServiceConnection.queries.get().globalQuery((GlobalQueryCall$Request)this.request, callback);
      // Waits on the callback's condition variable for at most the configured timeout; on timeout
      // this returns null.
      if (callback.resultsReady.block(IcingSettings.workProfileTimeoutMs.get().longValue())) {
        return callback.results;
      }
      return null;
    }
    catch (RemoteException e) {
      IcingLog.warn("getWorkProfileResults, remote exception", e);
      return null;
    }
  }

  @Override
  protected final Object execute() {
    SearchResults results = search(((GlobalQueryCall$Request)this.request).query, ((GlobalQueryCall$Request)this.request).start, 
        ((GlobalQueryCall$Request)this.request).numResults, ((GlobalQueryCall$Request)this.request).querySpec);
    GlobalQueryCall$Response resp = new GlobalQueryCall$Response();
    // A SearchResults that carries a query string gets a status with code 8 whose message is that
    // string; otherwise the status is SUCCESS.
    resp.status = results.hasQuery() ? 
        new Status(8, results.query, null) : Status.SUCCESS;
      resp.results = results;
      
    return resp;
  }

  private SearchResults search(String query, int skipResults, int numResults, GlobalSearchQuerySpecification querySpec)
  {
    // The ranking strategy defaults to 1 without a spec and only feeds the session statistics
    // here; the native ranking is taken later from the plan's spec.
    int ranking = 1;
    if (querySpec != null) {
      ranking = querySpec.rankingStrategy;
    }
    IcingSession instrumentation = new IcingSession(1, RankingConverter.toStatsRanking(ranking));

    SearchResults searchResult = null;
    
    // Verify arguments
    
    String nameValidate = NameValidator.validateQuery(query, skipResults, numResults, querySpec);
    if (nameValidate != null) {
      // Validation errors return before timing starts or any lock is taken.
      return AdMetadata.searchResultsError(nameValidate);
    }
    instrumentation.markStart();
    IcingLog.info("Query global start %d num %d ", new Object[] { skipResults, numResults });

    IcingLog.debug("Query global: [%s]", new Object[] { query });
    IcingLog.debug("Index docs: %d pls: %d", new Object[] { Integer.valueOf(service.nativeIndex.getDocumentCount()), Integer.valueOf(service.nativeIndex.getPostingListCount()) });

    synchronized (service.corpusManager.getLock()) {
      List corpora = service.getCorpusConfigs(packageName, querySpec, false);
      // The scheduling time is stored in preferences under params.lock, then AppParamsUpdateTask
      // is queued; this query goes on with the current parameters.
      if (this.params.needsAppParamsUpdate())
      {
        IcingParams params = this.params;
        synchronized (params.lock) {
          params.prefs.edit().putLong("app-params-last-update-sched", System.currentTimeMillis()).apply();
        }
        service.schedule(new AppParamsUpdateTask(service));
      }
      GlobalSearchParams globalSearchRiskLevel = this.params.getScoringParams();
      GlobalQueryPlan calls = new GlobalQueryPlan(this.params, corpora,
        querySpec,
        globalSearchRiskLevel);
      IcingConfig2 config = new IcingConfig2();
      config.verbose = true;
      config.strictMode = true;
      // With no spec, maxTokens is 0, which turns off the corpus debug logging further down, and
      // persist is false.
      config.maxTokens = ((calls).spec == null ? 0 : (calls).spec.debugLevel);
      config.schemaTypes = new SchemaTypeConfig[calls.corpora.length];
      config.dedupe = true;
      config.persist = ((calls).spec == null ? false : (calls).spec.scoringInfoEnabled);
      // Hints from every corpus plan are gathered in this list and attached to the config after
      // the loop.
      List correlations = new ArrayList();
      for (int i3 = 0; i3 < calls.corpora.length; i3++)
      {
        SchemaTypeConfig[] schemaTypes = config.schemaTypes;
        CorpusPlan corpusEntryCorpusTrace = calls.corpora[i3];
        GlobalSearchQuerySpecification searchQuery = calls.spec;
        boolean useScorer = calls.useScorer;
        SchemaTypeConfig schemaType = new SchemaTypeConfig();

        schemaType.type = corpusEntryCorpusTrace.corpus.id;
        schemaType.elements = corpusEntryCorpusTrace.corpus.globalSearchSections;
        if (searchQuery != null) {
          CorpusScoringInfo scoringInfo = searchQuery.getCorpusScoringInfo(
            corpusEntryCorpusTrace.corpus.packageName, corpusEntryCorpusTrace.corpus.name);
            // The corpus version is passed only when the spec enables scoring info and has an
            // entry for this corpus.
            if ((scoringInfo != null) && searchQuery.scoringInfoEnabled) {
              schemaType.version = scoringInfo.version;
            }
            int weight;
            // With a scorer, the weight is the score times 65536, rounded up: a score of 0.5 gives
            // 32768, and 0.3 gives 19661. A missing score leaves maxLength unset.
            if (useScorer) {
              ScoreHolder scoreHolder = corpusEntryCorpusTrace.scorer.getScore(new CorpusId(corpusEntryCorpusTrace.corpus.packageName, corpusEntryCorpusTrace.corpus.name), searchQuery.scoringKey);
              if (scoreHolder != null)
              {
                weight = (int)Math.ceil(scoreHolder.value * 65536.0D);
                schemaType.maxLength = weight;
              }
            }
            else if (scoringInfo != null) {
                // Without a scorer, a weight from the spec's scoring info is applied only when
                // above 1, so 0 or 1 leave maxLength at its default. A corpus with no scoring info
                // gets 1.
                weight = scoringInfo.weight;
                if (weight > 1)
                  schemaType.maxLength = weight;
            }
            else
            {
              schemaType.maxLength = 1;
            }
        }
        schemaTypes[i3] = schemaType;
        // addHints appends this corpus's hints to the shared list.
        calls.corpora[i3].addHints(correlations);
      }
      config.hints = ((ResultCounts[])correlations.toArray(config.hints));
      int planRanking = calls.spec == null ? 1 : calls.spec.rankingStrategy;
      config.level = RankingConverter.toNativeRanking(planRanking);
      int queryMode = calls.spec == null ? 0 : calls.spec.queryMode;
        config.mode = RankingConverter.toNativeMode(queryMode, planRanking);
        
      // Without scorer weights, scale all corpus weights so the largest becomes 65536.
      if (!calls.useScorer) {
        int maxWeight = 1;
        SchemaTypeConfig[] schemaTypes = config.schemaTypes;
        int i6 = schemaTypes.length;
        for (int i7 = 0; i7 < i6; i7++) {
          SchemaTypeConfig schemaType = schemaTypes[i7];
          maxWeight = Math.max(maxWeight, schemaType.maxLength);
        }
        // Integer division can fall short of 65536: weights 3 and 1 give scale 21845, hence 65535
        // and 21845. If every weight is at most 1, scale is 65536.
        int scale = 65536 / maxWeight;
        int i8 = schemaTypes.length;
        for (int i9 = 0; i9 < i8; i9++) {
          SchemaTypeConfig schemaType = schemaTypes[i9];
          schemaType.maxLength *= scale;
        }
      }
      for (int i5 = 0; i5 < config.schemaTypes.length; i5++) {
        String packageName = calls.corpora[i5].corpus.packageName;
        // Only factors strictly between 0 and 1 change the weight, which is rounded up. For
        // example, 65536 times 0.3 is 19660.8, stored as 19661.
        double factor = calls.demotions.getFactor(packageName);
        if ((factor > 0.0D) && (factor < 1.0D)) {
          SchemaTypeConfig schemaType = config.schemaTypes[i5];
          double demoted = schemaType.maxLength * factor;
          schemaType.maxLength = ((int)Math.ceil(demoted));
          IcingLog.verbose("Demoted %s by %s", packageName, Double.valueOf(factor));
        }
      }
      // The corpus list is logged only when the spec's debug level is positive.
      if (config.maxTokens > 0) {
        for (DocumentEntry2 documentEntry2 : (List<DocumentEntry2>) corpora) {
          IcingLog.debug("Corpus: %s:%s id %d", 
              new Object[] { documentEntry2.packageName, documentEntry2.name, Integer.valueOf
              (documentEntry2.id) });
        }
      }

      if (querySpec != null) {
        // The spec's batch size is passed only for callers whose key is marked global; other
        // callers get 0.
        config.batchSize = (((CallerKey) callerKey).global ? querySpec.batchSize : 0);
      }
      if (querySpec != null)
         config.trace = ((CallerKey) callerKey).getTrace();
      config.limits = new QuotaConfig();
      // Quota policy defaults to 0 and the limit to IcingFlags.maxFlagCount unless the matching
      // experiment flags are set.
      config.limits.policy = (params.experiments.hasFlag(236) ? 
          params.experiments.getIntFlag(236) : 0);
      config.limits.limit = 
          (params.experiments.hasFlag(277) ? 
              params.experiments.getIntFlag(277) : IcingFlags.maxFlagCount);
      config.limits.enabled = params.isEnabled(362);
      boolean disableResultsDefault = IcingFlags.getBoolFlag(234);
      // The experiment flag, or its IcingFlags default when the flag is unset, can force
      // numResults to 0. The forced value is used by both the native query and the logged report.
      if (params.experiments.hasFlag(234) ? params.experiments.getBoolFlag(234) : disableResultsDefault) {
        numResults = 0;
        IcingLog.warn("numResults changed to 0 due to icing experiment.");
        service.metrics.logEvent("expt_disable_icing_results");
      }
      
      instrumentation.markIndexStart();
      // The native query runs between markIndexStart and markIndexEnd, so the session records the
      // index time on its own.
      DocumentEntry queryResult = service.nativeIndex.query(query, config, skipResults, numResults);
      
      instrumentation.markIndexEnd();
      searchResult = calls.toSearchResults(queryResult);
      
      Flags workProfileStats = new Flags();
      long t = SystemClock.elapsedRealtime();
      // The corpus lock is still held during this wait, which can last up to the work-profile
      // timeout.
      SearchResults workProfileResults = fetchWorkProfileResults();
      
      // In the work-profile stats, mid is the wait in milliseconds, enabled records whether
      // results came back, low is their count and high the merge time in milliseconds.
      workProfileStats.mid = ((int)(SystemClock.elapsedRealtime() - t));
      workProfileStats.enabled = (workProfileResults != null);
      if (workProfileResults != null) {
        workProfileStats.low = workProfileResults.count;
        t = SystemClock.elapsedRealtime();
        // The merged results replace the local ones as the value returned to execute.
        searchResult = SearchResults.merge(searchResult, workProfileResults);
        workProfileStats.high = ((int)(SystemClock.elapsedRealtime() - t));
      }

      ReportMetrics queryLog = instrumentation.buildReport(
    	 query, numResults, 
         queryResult.count, queryResult.flags, 
         workProfileStats, service.clock.now());
      
      // When the async setting is on, the report is queued as a LogQueryTask; otherwise it is
      // dispatched at once, still inside the corpus lock.
      if (IcingSettings.reportMetricsAsync.get().booleanValue()) {
        service.schedule(new LogQueryTask(this, queryLog));
      } else {
        service.dispatcher.report(queryLog);
      }
    }
    return searchResult; 
  }

}
