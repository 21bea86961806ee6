/*
 * Static wiring for the help API. The client factory and options are combined into helpApi, and
 * intentFactory supplies the HelpApiImpl that ConnectAndSendTask uses to start help requests.
 */
package com.android.cts.gms.googlehelp;

import com.android.cts.gms.common.api.Api;
import com.android.cts.gms.common.api.ApiOptions;
import com.android.cts.gms.common.api.ClientBuilder;
import com.android.cts.gms.googlehelp.internal.common.HelpApiImpl;

public final class HelpApi
{
  public static final ApiOptions apiOptions = new ApiOptions();
  public static final ClientBuilder clientBuilder = new HelpClientFactory();

  /**
   * Declared after clientBuilder and apiOptions, so both are already set when this static
   * initializer runs.
   */
  public static final Api helpApi = new Api(clientBuilder, apiOptions);
  public static final HelpIntentFactory intentFactory = new HelpApiImpl();
}
