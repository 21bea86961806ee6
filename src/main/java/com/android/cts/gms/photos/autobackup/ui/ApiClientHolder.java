/*
 * Carries the API client that the state mixin reads when polling starts.
 */
package com.android.cts.gms.photos.autobackup.ui;

import com.android.cts.gms.common.api.ApiClient2;

public class ApiClientHolder {
  public ApiClient2 apiClient;
}
