/*
 * Mutable holder for type, description, label, timestamp and an untyped item list, plus a
 * caller-filled set of present field ids.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ClientOzExtensionBuilder
{
  public String description;
  public List items;
  public String label;
  public final Set presentFields = new HashSet();
  public long timestamp;
  public String type;
}
