/*
 * Completes a UserTokenRequest when the service replies with onExperimentTokens, wrapping the
 * status and tokens in an ExperimentTokensResultHolder.
 */
package com.android.cts.gms.phenotype.client;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.phenotype.ExperimentTokens;

final class UserTokenCallback extends BaseCallback {
  final UserTokenRequest request;

  UserTokenCallback(UserTokenRequest request) {
    this.request = request;
  }

  @Override
  public final void onExperimentTokens(Status status, ExperimentTokens tokens) {
    request.setResult(new ExperimentTokensResultHolder(status, tokens));
  }
}
