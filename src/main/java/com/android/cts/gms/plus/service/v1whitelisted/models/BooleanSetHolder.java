/*
 * Mutable holder pairing a boolean flag with a set of integer field ids.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import java.util.HashSet;
import java.util.Set;

public final class BooleanSetHolder {
  public final Set<Integer> setFields = new HashSet<Integer>();

  public boolean flag;

}
