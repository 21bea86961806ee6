/*
 * Mutable holder for action data, an event entity and a timestamp, with a caller-filled set of
 * present field ids.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import java.util.HashSet;
import java.util.Set;

public final class ClientOzEventBuilder
{
  public ClientActionDataEntity actionData;
  public OzEventEntity event;
  public final Set presentFields = new HashSet();
  public long timestamp;
}
