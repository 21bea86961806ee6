package com.android.cts.gms.safetynet;

import com.android.cts.gms.common.api.Api;
import com.android.cts.gms.common.api.ApiOptions;
import com.android.cts.gms.common.api.ClientBuilder;
import com.android.cts.gms.safetynet.internal.AttestationApiImpl;
import com.android.cts.gms.safetynet.internal.SafetyNetOptionsImpl;

/**
 * Entry point for the SafetyNet API. See {@link com.android.cts.gms.safetynet.internal.AttestationApiImpl} for API methods.
 */
public final class SafetyNet {
  /**
   * A token uniquely identifying the SafetyNet client.
   */
  public static final ApiOptions CLIENT_KEY = new ApiOptions();

  /**
   * An interface for building instances of {@link com.android.cts.gms.safetynet.internal.SafetyNetClient}.
   */
  public static final ClientBuilder CLIENT_BUILDER = new SafetyNetClientBuilder();

  /**
   * The SafetyNet API, made from the client builder and the client key.
   */
  public static final Api API = new Api(CLIENT_BUILDER, CLIENT_KEY);

  /**
   * The entry point for the attestation API.
   */
  public static final AttestationApi API_IMPL = new AttestationApiImpl();

  /**
   * Has no options; it is a marker object.
   */
  public static final SafetyNetOptions OPTIONS = new SafetyNetOptionsImpl();
}
