/*
 * Removes a namespace from the manager's shared set under the same lock that RegisterNamespaceTask
 * and IncomingMessageTask use. Null or empty names are skipped. Once a namespace is removed,
 * messages for it that have no listener are logged and dropped.
 */
package com.android.cts.gms.cast.service.tasks;

import android.text.TextUtils;

import com.android.cts.gms.cast.channel.CastSessionManager;
import com.android.cts.gms.cast.service.CastTask;

public final class UnregisterNamespaceTask extends CastTask {
  private final String namespace;

  public UnregisterNamespaceTask(CastSessionManager manager, String namespace) {
    super(manager);
    this.namespace = namespace;
  }

  @Override
  public final void run() {
    if (!TextUtils.isEmpty(namespace)) {
      synchronized (manager.namespaces) {
        manager.namespaces.remove(namespace);
      }
    }
  }
}
