package com.google.android.location.localizer;

import com.google.s.a.b.b.a_2;

/**
 * One cluster of the metric model: its id, how many samples it was learned from, and the weight
 * of an access point at each distance in metres from baseDistance on.
 */
final class ClusterEntry {
  final int clusterId;
  final int sampleCount;
  final int baseDistance;
  /**
   * Index i holds the weight at baseDistance + i metres. The array is stored as given, not copied.
   */
  final double[] weights;

  ClusterEntry(int clusterId, int sampleCount, int baseDistance, double[] weights) {
    this.clusterId = clusterId;
    this.sampleCount = sampleCount;
    this.baseDistance = baseDistance;
    this.weights = weights;
  }

  /** The cluster message of the metric model (its table is com.google.s.a.b.b.c_2's). */
  static ClusterEntry parse(a_2 cluster) {
    // Repeated field 4 is copied in order; a cluster without it gets an empty weight array.
    double[] weights = new double[cluster.getCount(4)];
    for (int i = 0; i < weights.length; i++) {
      weights[i] = cluster.getRepeatedDouble(4, i);
    }
    return new ClusterEntry(cluster.c(1), cluster.c(2), cluster.c(3), weights);
  }
}
