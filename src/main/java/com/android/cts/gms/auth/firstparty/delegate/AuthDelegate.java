package com.android.cts.gms.auth.firstparty.delegate;

import android.app.PendingIntent;
import android.os.IInterface;

/**
 * The delegate service (IAuthDelegateService): each call answers the PendingIntent that starts the
 * workflow for the request. Transaction codes: 1 setup account, 2 token, 3 update credentials,
 * 4 confirm credentials.
 */
interface AuthDelegate extends IInterface {
  /**
   * Transaction code 1. Keep the codes in the type comment in step with any added or reordered
   * method.
   */
  PendingIntent requestSetupAccount(SetupAccountWorkflowRequest request);

  PendingIntent requestToken(TokenWorkflowRequest request);

  PendingIntent requestUpdateCredentials(UpdateCredentialsWorkflowRequest request);

  PendingIntent requestConfirmCredentials(ConfirmCredentialsWorkflowRequest request);
}
