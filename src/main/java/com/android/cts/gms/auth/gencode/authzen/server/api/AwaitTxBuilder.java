package com.android.cts.gms.auth.gencode.authzen.server.api;

import java.util.HashSet;
import java.util.Set;

/**
 * Public fields for building; indicatorSet should name each field that was given a value.
 */
public final class AwaitTxBuilder {
  public final Set indicatorSet = new HashSet<>();
  public long sdkVersion;
  public String packageName;
  public long versionCode;
  public String platform;
}
