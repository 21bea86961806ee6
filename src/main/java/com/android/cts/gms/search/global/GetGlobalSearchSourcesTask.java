/*
 * Answers a global search sources request by grouping the corpus configs that the index service
 * returns for the calling package by owning package, then turning each group into one source that
 * carries that package's search metadata. execute calls buildResponse, which reads corpus configs
 * and caller info while holding the native index lock. After releasing the lock, it asks the work
 * profile's admin service for its sources over binder and waits a bounded time for SourcesCallback
 * to deliver them. A package found in both profiles keeps its local entry. A timeout, a missing
 * admin service or a RemoteException yields only the local sources.
 */
package com.android.cts.gms.search.global;

import android.annotation.TargetApi;
import android.os.Build.VERSION_CODES;
import android.os.Bundle;
import android.os.Process;
import android.os.RemoteException;

import com.android.cts.gms.appdatasearch.GlobalSearchApplicationInfo;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.ArgumentChecks;
import com.android.cts.gms.common.util.VersionUtil;
import com.android.cts.gms.icing.IcingLog;
import com.android.cts.gms.icing.DocumentEntry2;
import com.android.cts.gms.icing.config.IcingSettings;
import com.android.cts.gms.icing.impl.corpus.CallerInfo;
import com.android.cts.gms.icing.impl.corpus.CorpusManager;
import com.android.cts.gms.icing.impl.corpus.PackageRegistry;
import com.android.cts.gms.icing.impl.IcingService;
import com.android.cts.gms.search.SearchCall;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GetGlobalSearchSourcesTask extends SearchCall {
  public GetGlobalSearchSourcesTask(
      IcingService indexService, String packageName, GetGlobalSearchSourcesCall$Request request) {
    super(1, 2, indexService, packageName, request);
  }

  /**
   * Unions two source arrays keyed by package name, with srcA winning on a clash: for srcA {x, y}
   * and srcB {y, z} the result holds x, the srcA copy of y, and z. A package repeated within srcA
   * keeps its last entry; one repeated within srcB keeps its first. Order follows HashMap
   * iteration, so it is unspecified and need not match either input.
   */
  private static GetGlobalSearchSourcesCall$GlobalSearchSource[] mergeSources(
      GetGlobalSearchSourcesCall$GlobalSearchSource[] srcA,
      GetGlobalSearchSourcesCall$GlobalSearchSource[] srcB) {
    Map<String, GetGlobalSearchSourcesCall$GlobalSearchSource> values = new HashMap<>();
    for (GetGlobalSearchSourcesCall$GlobalSearchSource gss : srcA) {
      values.put(gss.packageName, gss);
    }
    for (GetGlobalSearchSourcesCall$GlobalSearchSource gss : srcB) {
      // Unlike the plain put above, this check keeps an existing entry instead of replacing it,
      // which is what makes srcA win.
      if (!values.containsKey(gss.packageName)) {
        values.put(gss.packageName, gss);
      }
    }

    Collection<GetGlobalSearchSourcesCall$GlobalSearchSource> sources = values.values();
    // values() is only a view over the map, so it is copied by hand; its size fixes the array
    // length, so i ends at exactly merged.length.
    GetGlobalSearchSourcesCall$GlobalSearchSource[] merged =
        new GetGlobalSearchSourcesCall$GlobalSearchSource[sources.size()];
    int i = 0;
    for (GetGlobalSearchSourcesCall$GlobalSearchSource gss : sources) {
      merged[i] = gss;
      ++i;
    }
    return merged;
  }

  /**
   * Returns the given local sources unchanged unless the work profile answers within the timeout
   * with a non-null array. It is called after buildResponse leaves its synchronized block, so the
   * wait below does not hold the index lock.
   */
  @TargetApi(VERSION_CODES.LOLLIPOP)
  private GetGlobalSearchSourcesCall$GlobalSearchSource[] maybeMergeWorkProfileSources(
      GetGlobalSearchSourcesCall$GlobalSearchSource[] appdataSommelierResults) {
    IcingLog.debug("GetGlobalSearchSources:#maybeMergeWorkProfileSources:");
    GetGlobalSearchSourcesCall$GlobalSearchSource[] clientResults;

    try {
      // Either the connection or the admin service reference may be null; in that case the local
      // sources are returned without a remote call.
      if (this.indexService.indexServiceConnection != null
          && this.indexService.indexServiceConnection.globalSearchAdmin.get() != null) {
        // A fresh callback per call owns its own ConditionVariable, so concurrent tasks cannot
        // wake each other.
        SourcesCallback cb = new SourcesCallback(this);
        this.indexService
            .indexServiceConnection
            .globalSearchAdmin
            .get()
            .getGlobalSearchSources((GetGlobalSearchSourcesCall$Request) this.request, cb);
        GetGlobalSearchSourcesCall$GlobalSearchSource[] workResults;
        // block returns false if the callback has not opened the condition within
        // workProfileTimeoutMs, so a slow or silent work profile costs at most that wait. A reply
        // arriving later still sets cb.sources but no longer affects this result.
        if (cb.ready.block(IcingSettings.workProfileTimeoutMs.get())) {
          workResults = cb.sources;
        } else {
          workResults = null;
        }
        // Null here covers both a timeout and a reply whose sources field was null.
        if (workResults == null) {
          IcingLog.debug(
              "GetGlobalSearchSources:#maybeMergeWorkProfileSources:workResults is null (i.e. timeout or no work profile).");
          clientResults = appdataSommelierResults;
        } else {
          // TODO: Need to determine if it's right to return the sources from both
          // profiles if there are corpora in both profiles with the same exact package name.
          IcingLog.debug(
              "GetGlobalSearchSources:#maybeMergeWorkProfileSources:workResults is not null. Num sources from work:"
                  + workResults.length);
          clientResults = mergeSources(appdataSommelierResults, workResults);
        }
      } else {
        IcingLog.debug(
            "GetGlobalSearchSources:#maybeMergeWorkProfileSources:"
                + "no mIndexServiceConnection, no GlobalSearchAdminService.");
        clientResults = appdataSommelierResults;
      }
    } catch (RemoteException e) {
      // A failed binder call falls back to the local sources instead of failing the whole request.
      IcingLog.error("maybeMergeWorkProfileSources, remote exception", e);
      return appdataSommelierResults;
    }
    return clientResults;
  }

  /**
   * Builds the response to be returned to the client, taking into account cross-profile corpora.
   */
  private GetGlobalSearchSourcesCall$Response buildResponse() {
    GetGlobalSearchSourcesCall$Response response = new GetGlobalSearchSourcesCall$Response();
    response.status = Status.SUCCESS;
    PackageRegistry packageRegistry = this.indexService.packageRegistry;
    // Only the local gathering runs under this lock; the work-profile merge happens after the
    // block, so the lock is not held during the remote wait.
    synchronized (indexService.nativeIndex.getLock()) {
      List<DocumentEntry2> corpusConfigs =
          this.indexService.getCorpusConfigs(this.packageName, null, true);
      IcingLog.debug("GetGlobalSearchSourcesTask: corpusConfigs=%s", corpusConfigs);
      // Groups corpora by package: configs for packages p, p, q leave p mapped to two infos and q
      // to one, which later become two sources.
      Map<String, List<GetGlobalSearchSourcesCall$CorpusInfo>> corpusInfos = new HashMap<>();
      // package name -> corpus infos
      for (DocumentEntry2 corpus : corpusConfigs) {
        String pkgName = corpus.packageName;
        IcingLog.debug("GetGlobalSearchSourcesTask: pkgName=%s", pkgName);
        if (!corpusInfos.containsKey(pkgName)) {
          corpusInfos.put(pkgName, new ArrayList<GetGlobalSearchSourcesCall$CorpusInfo>());
        }
        GetGlobalSearchSourcesCall$CorpusInfo ci = new GetGlobalSearchSourcesCall$CorpusInfo();
        ci.name = corpus.name;
        ci.displayName = CorpusManager.getDisplayName(corpus);
        ci.iconUri = CorpusManager.getIconUri(corpus);
        // On Lollipop and later, each corpus info is tagged with the user handle of the process
        // that built it; on older releases extras stays unset.
        if (VersionUtil.isAtLeast(VERSION_CODES.LOLLIPOP)) {
          Bundle extras = new Bundle();
          extras.putParcelable("USER_HANDLE_KEY", Process.myUserHandle());
          ci.extras = extras;
        }
        corpusInfos.get(pkgName).add(ci);
      }

      // 0) Trim the list of sources to the visible ones.
      boolean isSystemApp = packageRegistry.appInfo.isSystemApp();
      // Without localOnly, packages that fail isVisible are dropped here, so every remaining
      // source passed the same check that sets enabled below. With localOnly, they are kept and
      // reported with enabled false.
      if (!((GetGlobalSearchSourcesCall$Request) this.request).localOnly) {
        // Removal goes through the iterator because removing from the key set inside a for-each
        // loop would throw ConcurrentModificationException.
        Iterator<String> iter = corpusInfos.keySet().iterator();
        while (iter.hasNext()) {
          CallerInfo callerInfo = packageRegistry.getCallerInfo(iter.next());
          if (!callerInfo.isVisible(isSystemApp)) {
            iter.remove();
          }
        }
      }

      // 1) fill in the package information
      response.sources =
          new GetGlobalSearchSourcesCall$GlobalSearchSource[corpusInfos.size()];
      // The array was sized after trimming, so i fills each slot exactly once, one per remaining
      // package.
      int i = 0;
      for (Map.Entry<String, List<GetGlobalSearchSourcesCall$CorpusInfo>> entry :
          corpusInfos.entrySet()) {
        GetGlobalSearchSourcesCall$GlobalSearchSource source =
            new GetGlobalSearchSourcesCall$GlobalSearchSource();
        source.packageName = entry.getKey();
        CallerInfo callerInfo = packageRegistry.getCallerInfo(entry.getKey());
        ArgumentChecks.notNull(callerInfo);
        // The cast assumes the caller's global search info holds a GlobalSearchApplicationInfo;
        // its fields become the source's version, label, details, intents and icon.
        GlobalSearchApplicationInfo ai =
            (GlobalSearchApplicationInfo) callerInfo.getGlobalSearchInfo().get();
        source.icingApiVersion = ai.icingApiVersion;
        source.label = ai.label;
        source.searchDetails = ai.searchDetails;
        source.settingsIntent = ai.settingsIntent;
        source.icon = ai.defaultIconUri;
        source.homeActivity = ai.homeActivity;
        source.corpusInfos =
            entry
                .getValue()
                .toArray(new GetGlobalSearchSourcesCall$CorpusInfo[entry.getValue().size()]);
        source.enabled = callerInfo.isVisible(isSystemApp);
        response.sources[i] = source;
        ++i;
      }
    }
    // Replaces the local array with the merged one; on the fallback paths it is the same array,
    // while a real merge reorders it by HashMap iteration.
    response.sources = maybeMergeWorkProfileSources(response.sources);
    return response;
  }

  @Override
  protected final Object execute() {
    // All of the work, including the bounded wait for the work profile, runs on the thread that
    // executes this scheduled task.
    return buildResponse();
  }
}
