/*
 * Base for audio modem API calls keyed to AudioModemApi.KEY. createResult returns the Status
 * itself as the call's result, which relies on Status being an ApiResult.
 */
package com.android.cts.gms.audiomodem.ipc;

import com.android.cts.gms.audiomodem.AudioModemApi;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiMethodImpl;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;

public abstract class StatusResultAdapter extends ApiMethodImpl {

  public StatusResultAdapter(ApiClient2 client) {
    super(AudioModemApi.KEY, client);
  }

  @Override
  public final ApiResult createResult(Status status) {
    return status;
  }
}
