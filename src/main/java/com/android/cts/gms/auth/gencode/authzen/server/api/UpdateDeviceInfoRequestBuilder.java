package com.android.cts.gms.auth.gencode.authzen.server.api;

import java.util.HashSet;
import java.util.Set;

/**
 * Public fields for building a request; indicatorSet should name each field that was given a value.
 */
public final class UpdateDeviceInfoRequestBuilder {
  public final Set indicatorSet = new HashSet<>();
  public DeviceClassifierEntity deviceClassifier;
  public String encryptedDeviceInfo;
  public int statusCode;
  public String deliveryMethod;
  public int version;
}
