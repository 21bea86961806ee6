/*
 * Mutable holder of one string value plus a caller-filled set of present field ids.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import java.util.HashSet;
import java.util.Set;

public final class ClientActionBuilder
{
  public final Set presentFields = new HashSet();
  public String value;
}
