/*
 * Base for service operations whose failures are only logged at info level; onFailure is final, so
 * subclasses cannot change this.
 */
package com.android.cts.gms.kids.common.operation;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.service.ServiceOperation;
import com.android.cts.gms.kids.common.KidsLog;

public abstract class BaseAsyncOperation implements ServiceOperation {
  @Override
  public final void onFailure(Status status) {
    KidsLog.info("BaseAsyncOperation", "onFailure %s", status);
  }
}
