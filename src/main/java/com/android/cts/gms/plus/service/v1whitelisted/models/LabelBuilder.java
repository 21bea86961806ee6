/*
 * Holds description and type strings plus a field-id set, and defines no methods.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import java.util.HashSet;
import java.util.Set;

public final class LabelBuilder
{
  public String description;
  public String type;
  public final Set<Integer> presentFields = new HashSet();
}
