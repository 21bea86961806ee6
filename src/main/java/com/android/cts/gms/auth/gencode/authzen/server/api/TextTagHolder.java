package com.android.cts.gms.auth.gencode.authzen.server.api;

import java.util.HashSet;
import java.util.Set;

/**
 * Name and value pair with a record of which fields were set.
 */
public final class TextTagHolder {
  // Ids of the fields that have been assigned.
  public final Set<Integer> tags = new HashSet<>();
  public String name;
  public String value;
}
