/*
 * Summarizes how many matched APs fell in each cluster. It picks the cluster with the most
 * matches, scores how far that cluster leads all other matches combined, and reports the cluster
 * only when the score reaches the required threshold.
 */
package com.google.android.location.localizer;

import java.util.Map;
import java.util.Map.Entry;

public final class ClusterMatchResult {
	final int confidence;
	private final int requiredConfidence;
	private final Map matchCounts;
	private final String bestMatchCluster;
	private final int numMatchingAps;

	public ClusterMatchResult(int confidenceThreshold, Map clusterMatchCounts) {
		int totalMatches = 0;
		int maxMatches = -1;
		String dominantCluster = null;
		for (Object entryObj : clusterMatchCounts.entrySet()) {
			Entry mapEntry = (Entry) entryObj;
			int clusterMatchCount = ((Integer) mapEntry.getValue()).intValue();
			totalMatches += clusterMatchCount;
			// The strict comparison keeps the first cluster seen when counts tie, so the winner of
			// a tie depends on the map's iteration order.
			if (clusterMatchCount > maxMatches) {
				dominantCluster = (String) mapEntry.getKey();
				maxMatches = clusterMatchCount;
			}
		}
		// Example: counts {A:5, B:2} give a total of 7 and a lead of 5 - 2 = 3. An empty map
		// leaves maxScore at -1 and a null cluster, and its lead of -2 clamps to 0.
		int maxScore = maxMatches;
		// Lead of the best cluster over all other matches, clamped to [0, 9].
		int adjustedConfidence = Math.max(Math.min(maxScore - (totalMatches - maxScore), 9), 0);
		this.requiredConfidence = confidenceThreshold;
		this.matchCounts = clusterMatchCounts;
		this.bestMatchCluster = dominantCluster;
		this.numMatchingAps = maxScore;
		this.confidence = adjustedConfidence;
	}

	public final String getConfidentCluster() {
		// Also returns null for an empty map, because no best cluster was recorded.
		if (this.confidence >= this.requiredConfidence) {
			return this.bestMatchCluster;
		}
		return null;
	}

	@Override
	public final String toString() {
		return "LevelClusterMatchResult [bestMatchCluster="
				+ this.bestMatchCluster + ", numMatchingAps="
				+ this.numMatchingAps + ", confidence=" + this.confidence
				+ ", matchCounts=" + this.matchCounts + "]";
	}
}
