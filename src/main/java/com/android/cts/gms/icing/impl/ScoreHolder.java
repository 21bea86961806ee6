/*
 * Mutable holder for a single double score, as returned by CorpusStore.getScore.
 */
package com.android.cts.gms.icing.impl;

public final class ScoreHolder {
  public double value;
  public ScoreHolder(double value) {
    this.value = value;
  }
}
