/*
 * Holds the session's read-only flag and its observers. It subscribes a handler for UpdateBatch
 * messages so pushed permission changes update the flag and notify the observers.
 */
package com.google.collab.sync.core.client.state;

import com.google.collab.sync.core.client.channel.ChannelApi;
import com.google.collab.client.core.ot.change.UpdateBatch;

import java.util.HashSet;
import java.util.Set;

public final class PermissionTracker {
  public boolean readOnly;
  public final Set listeners = new HashSet();

  public PermissionTracker(ChannelApi channel) {
    channel.registerHandler(UpdateBatch.class, new PermissionEventHandler(this));
  }
}
