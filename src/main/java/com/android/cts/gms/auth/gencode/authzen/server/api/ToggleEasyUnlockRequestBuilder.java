package com.android.cts.gms.auth.gencode.authzen.server.api;

import java.util.HashSet;
import java.util.Set;

/**
 * Public fields for building a request; indicators should name each field that was given a value.
 */
public final class ToggleEasyUnlockRequestBuilder {
  public final Set indicators = new HashSet<>();
  public DeviceClassifierEntity deviceClassifier;
  public String description;
  public boolean scope;
  public boolean unlockForced;
}
