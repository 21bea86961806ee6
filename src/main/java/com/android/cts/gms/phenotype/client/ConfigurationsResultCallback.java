/*
 * Passes an onConfigurations reply to a RegisterPackageForVersionCall. It wraps the status and
 * configurations in a ConfigurationsResultHolder and hands that to setResult.
 */
package com.android.cts.gms.phenotype.client;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.phenotype.Configurations;

final class ConfigurationsResultCallback extends BaseCallback {
  final RegisterPackageForVersionCall listener;

  ConfigurationsResultCallback(RegisterPackageForVersionCall listener) {
    this.listener = listener;
  }

  @Override
  public final void onConfigurations(Status status, Configurations configurations) {
    listener.setResult(new ConfigurationsResultHolder(status, configurations));
  }
}
