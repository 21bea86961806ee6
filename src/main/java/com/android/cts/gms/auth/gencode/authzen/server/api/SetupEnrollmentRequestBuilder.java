package com.android.cts.gms.auth.gencode.authzen.server.api;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Enrollment request fields; flags records which ones have been assigned.
 */
public final class SetupEnrollmentRequestBuilder {
  // Ids of the fields that have been assigned.
  public final Set<Integer> flags = new HashSet<>();

  public String description;
  public String label;
  public List<String> items;
  public int count;
  public int priority;
  public boolean enabled;
  public DeviceClassifierEntity classifier;
}
