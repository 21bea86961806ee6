/*
 * Mutable holder for a label and a value, plus a final presentFields set.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import java.util.HashSet;
import java.util.Set;

public final class ValueLabelBuilder
{
  public String label;
  public final Set presentFields = new HashSet();
  public String value;
}
