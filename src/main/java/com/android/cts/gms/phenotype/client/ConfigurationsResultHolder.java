/*
 * An immutable pair of a Status and a Configurations that serves as the ConfigurationsResult given
 * to a waiting call. Both fields are kept exactly as passed, so either may be null.
 */
package com.android.cts.gms.phenotype.client;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.phenotype.Configurations;
import com.android.cts.gms.phenotype.ConfigurationsResult;

final class ConfigurationsResultHolder implements ConfigurationsResult {
  private final Status status;
  private final Configurations configurations;

  public ConfigurationsResultHolder(Status status, Configurations configurations) {
    this.status = status;
    this.configurations = configurations;
  }

  @Override
  public final Status getStatus() {
    return status;
  }

  @Override
  public final Configurations getConfigurations() {
    return configurations;
  }
}
