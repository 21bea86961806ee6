package com.google.android.location.localizer;

/**
 * One cluster of the metric model: its id, how many samples it was learned from, and the weight
 * of an access point at each distance in metres from baseDistance on.
 */
final class ClusterEntry {
  final int clusterId;
  final int sampleCount;
  final int baseDistance;
  final double[] weights;

  ClusterEntry(int clusterId, int sampleCount, int baseDistance, double[] weights) {
    this.clusterId = clusterId;
    this.sampleCount = sampleCount;
    this.baseDistance = baseDistance;
    this.weights = weights;
  }
}
