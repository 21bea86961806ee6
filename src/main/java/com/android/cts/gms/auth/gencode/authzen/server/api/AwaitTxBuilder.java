package com.android.cts.gms.auth.gencode.authzen.server.api;

import java.util.HashSet;
import java.util.Set;

/**
 * Public fields for building; setFields should name each field that was given a value.
 */
public final class AwaitTxBuilder {
  public final Set setFields = new HashSet<>();
  public long expiry;
  public String name;
  public long timestamp;
  public String value;
}
