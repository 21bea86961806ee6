/*
 * Base for SafetyNet API calls; its constructor passes SafetyNet.CLIENT_KEY and the caller's
 * client to ApiMethodImpl.
 */
package com.android.cts.gms.safetynet.internal;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiMethodImpl;
import com.android.cts.gms.safetynet.SafetyNet;

abstract class SafetyNetOperation extends ApiMethodImpl {
  public SafetyNetOperation(ApiClient2 client) {
    super(SafetyNet.CLIENT_KEY, client);
  }
}
