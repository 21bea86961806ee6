/*
 * Scans a pushed UpdateBatch for permission changes and skips values of other types. A Boolean
 * PERMISSION_CHANGED value becomes the tracker's read-only flag. Only when it differs from the
 * current flag are all registered observers told the new value, so a repeated value notifies
 * nobody.
 */
package com.google.collab.sync.core.client.state;

import com.google.collab.sync.core.client.channel.MessageHandler;
import com.google.collab.client.api.core.protocol.TypedValue;
import com.google.collab.client.core.ot.change.UpdateBatch;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

final class PermissionEventHandler implements MessageHandler {
  final PermissionTracker tracker;

  PermissionEventHandler(PermissionTracker tracker) {
    this.tracker = tracker;
  }

  @Override
  public final void handle(Object message) {
    UpdateBatch batch = (UpdateBatch) message;
    for (TypedValue typedValue : (List<TypedValue>) batch.updates) {
      switch (typedValue.type) {
        case PERMISSION_CHANGED:
          // Non-Boolean values leave the flag unchanged.
          if (typedValue.value instanceof Boolean) {
            PermissionTracker current = tracker;
            boolean readOnly = (Boolean) typedValue.value;
            if (current.readOnly != readOnly) {
              current.readOnly = readOnly;
              Set observers = current.listeners;
              Iterator iterator = observers.iterator();
              while (iterator.hasNext()) {
                ReadOnlyObserver observer = (ReadOnlyObserver) iterator.next();
                observer.onPermissionChanged(readOnly);
              }
            }
          }
          break;
      }
    }
  }
}
