/*
 * Base for context manager API calls whose result is a plain status; the key
 * ContextManagerApi.clientKey and the client are passed to ApiMethodImpl.
 */
package com.android.cts.gms.contextmanager.internal;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiMethodImpl;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.contextmanager.ContextManagerApi;

public abstract class ContextStatusResult extends ApiMethodImpl {
   @Override
   public final ApiResult createFailedResult(Status status) {
      // On failure, the Status itself serves as the result.
      return status;
   }

   public ContextStatusResult(ApiClient2 client) {
      super(ContextManagerApi.clientKey, client);
   }
}
