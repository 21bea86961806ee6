/*
 * Mutable holder of an int number, a string text and setFields ids.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import java.util.HashSet;
import java.util.Set;

public final class TextValueHolder {
  public final Set<Integer> setFields = new HashSet<Integer>();

  public int number;
  public String text;

}
