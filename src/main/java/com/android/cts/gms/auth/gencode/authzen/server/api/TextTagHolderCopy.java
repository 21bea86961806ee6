package com.android.cts.gms.auth.gencode.authzen.server.api;

import java.util.HashSet;
import java.util.Set;

/**
 * Same shape as TextTagHolder: a name and value with assigned ids.
 */
public final class TextTagHolderCopy {
  // Ids of the fields that have been assigned.
  public final Set<Integer> tags = new HashSet<>();
  public String name;
  public String value;
}
