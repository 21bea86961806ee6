/*
 * Notified with the new read-only value each time a pushed permission change alters the tracker's
 * flag.
 */
package com.google.collab.sync.core.client.state;

public interface ReadOnlyObserver {
  void onPermissionChanged(boolean readOnly);
}
