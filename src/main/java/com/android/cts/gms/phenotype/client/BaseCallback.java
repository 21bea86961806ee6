/*
 * A default callback set in which every reply method throws UnsupportedOperationException. Each
 * subclass overrides only the reply its request expects. A reply of any other kind then fails at
 * once instead of being ignored.
 */
package com.android.cts.gms.phenotype.client;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.phenotype.Configurations;
import com.android.cts.gms.phenotype.ExperimentTokens;

class BaseCallback extends PhenotypeCallbacksStub {
  @Override
  public void onAck(Status status) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void onFailure(Status status) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void onDone(Status status) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void onConfigurations(Status status, Configurations configurations) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void onCleared(Status status) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void onExperimentTokens(Status status, ExperimentTokens tokens) {
    throw new UnsupportedOperationException();
  }
}
