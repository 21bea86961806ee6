/*
 * Matches observed AP signal strengths to a cluster and, when one cluster leads clearly, asks the
 * level provider to score levels for it. clusterAps keeps the keys whose strength exceeds
 * minCount, maps them to cluster ids through the provider, and counts matches per id into a
 * ClusterMatchResult. selectLevel looks up the cluster's level selector and scores the same
 * strengths. locate chains these two steps and logs the level it finds.
 */
package com.google.android.location.localizer;

import com.google.android.location.config.LogConfig;
import com.google.android.location.data.Locator;
import com.google.android.location.data.LocationResult2;
import com.google.android.location.data.PlaceScores;
import com.google.android.location.data.TowerResult;
import com.google.android.location.util.log.Log2;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public final class ModelLocalizer implements Locator {
	private final int minCount;
	private final int minConfidence;
	private final LevelProvider clusterIndex;

	public ModelLocalizer(LevelProvider clusterIndex) {
		this.clusterIndex = clusterIndex;
		// The strictly-greater test against Integer.MIN_VALUE admits every strength except
		// MIN_VALUE itself.
		this.minCount = Integer.MIN_VALUE;
		// The winning cluster needs a lead of at least 2 matches over all other matches combined.
		this.minConfidence = 2;
	}

	@Override
	public final LocationResult2 locate(Map aps, Map strengths) {
		ClusterMatchResult result = clusterAps(strengths);
		String cluster = result.getConfidentCluster();
		if (cluster != null) {
			PlaceScores results = selectLevel(cluster, strengths);
			if (results != null) {
				String level = results.level;
				if (LogConfig.warnEnabled) {
					Log2.warn("ModelLocalizerV2", "No model for level: "
							+ level);
				}
			}
		}
		return null;
	}

	public final ClusterMatchResult clusterAps(Map strengths) {
		Set keys = LocationResult2.EMPTY_APS;
		Iterator it = strengths.entrySet().iterator();
		while (it.hasNext()) {
			Entry entry = (Entry) it.next();
			if (((Integer) entry.getValue()).intValue() > this.minCount) {
				// The loop starts from the shared empty set and allocates a HashSet only on the
				// first kept key, so the shared constant is never added to.
				if (keys == LocationResult2.EMPTY_APS) {
					keys = new HashSet();
				}
				keys.add(entry.getKey());
			}
		}
		Map mutableAccumulator = new HashMap();
		// Counts each non-null, non-empty id. For example, [A, A, B, null] yields {A:2, B:1}, a
		// lead of 1, which is below the required 2.
		Iterator clusterIds = clusterIndex.groupByCluster(keys).iterator();
		while (clusterIds.hasNext()) {
			String clusterId = (String) clusterIds.next();
			if (!(clusterId == null || "".equals(clusterId))) {
				mutableAccumulator.put(clusterId,
						mutableAccumulator.containsKey(clusterId) ? Integer
								.valueOf(((Integer) mutableAccumulator
										.get(clusterId)).intValue() + 1)
								: Integer.valueOf(1));
			}
		}
		// A read-only view passed to ClusterMatchResult, which keeps it for toString.
		Map accumulator = Collections.unmodifiableMap(mutableAccumulator);
		ClusterMatchResult result = new ClusterMatchResult(this.minConfidence,
				accumulator);
		if (LogConfig.debugEnabled) {
			Log2.debug("ModelLocalizerV2", "Cluster result is: " + result);
		}
		if (result.getConfidentCluster() == null && LogConfig.debugEnabled) {
			Log2.debug("ModelLocalizerV2",
					"Required cluster confidence " + this.minConfidence
							+ ", found " + result.confidence);
		}
		return result;
	}

	public final PlaceScores selectLevel(String clusterId, Map strengths) {
		TowerResult result = clusterIndex.findLevelSelector(clusterId);
		// Returns null, with a warning, when the cluster has no level selector.
		if (result == null) {
			if (LogConfig.warnEnabled) {
				Log2.warn("ModelLocalizerV2",
						"No level selector for cluster: " + clusterId);
			}
			return null;
		}
		PlaceScores scores = result.scoreLevel(strengths);
		if (LogConfig.debugEnabled) {
			Log2.debug("ModelLocalizerV2", "Level model result is: " + scores);
		}
		return scores;
	}
}
