/*
 * A base for moment calls that returns the given Status itself as the call's ApiResult.
 */
package com.android.cts.gms.plus.internal.moments;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.plus.PlusCall;

abstract class MomentCallBase extends PlusCall {
  MomentCallBase(ApiClient2 plusClient) {
    super(plusClient);
  }

  @Override
  public final ApiResult toResult(Status status) {
    return status;
  }
}
