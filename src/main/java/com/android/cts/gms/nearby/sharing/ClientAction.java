package com.android.cts.gms.nearby.sharing;

import com.android.cts.gms.common.api.ApiClient2;

/**
 * A task to be performed on an API client that is ready for use.
 *
 */
interface ClientAction {

  /**
   * Called when {@code apiClient} is ready for use.
   */
  public abstract void onClientReady(ApiClient2 apiClient);
}
