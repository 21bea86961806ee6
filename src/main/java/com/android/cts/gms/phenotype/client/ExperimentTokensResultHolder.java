/*
 * An immutable pair of a Status and an ExperimentTokens, returned as an ExperimentTokensResult.
 * The request classes build it with null tokens in toResult and with the service's tokens in their
 * callbacks.
 */
package com.android.cts.gms.phenotype.client;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.phenotype.ExperimentTokens;
import com.android.cts.gms.phenotype.ExperimentTokensResult;

final class ExperimentTokensResultHolder implements ExperimentTokensResult {
  private final Status status;
  private final ExperimentTokens tokens;

  public ExperimentTokensResultHolder(Status status, ExperimentTokens tokens) {
    this.status = status;
    this.tokens = tokens;
  }

  @Override
  public final Status getStatus() {
    return status;
  }

  @Override
  public final ExperimentTokens getExperimentTokens() {
    return tokens;
  }
}
