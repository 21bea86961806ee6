package com.android.cts.gms.auth.gencode.authzen.server.api;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Enrollment request fields; indicatorSet records which ones have been assigned.
 */
public final class SetupEnrollmentRequestBuilder {
  // Ids of the fields that have been assigned.
  public final Set<Integer> indicatorSet = new HashSet<>();

  public String applicationId;
  public String applicationName;
  public List<String> deliveryMethods;
  public int statusCode;
  public int version;
  public boolean softkeyAllowed;
  public DeviceClassifierEntity deviceClassifier;
}
