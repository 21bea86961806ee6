/*
 * Adds a namespace to the manager's shared set, which IncomingMessageTask checks when a namespace
 * has no listener. Null or empty names are skipped, and the set is locked just as its other
 * readers and writers lock it.
 */
package com.android.cts.gms.cast.service.tasks;

import android.text.TextUtils;

import com.android.cts.gms.cast.channel.CastSessionManager;
import com.android.cts.gms.cast.service.CastTask;

public final class RegisterNamespaceTask extends CastTask {
  private final String namespace;

  public RegisterNamespaceTask(CastSessionManager manager, String namespace) {
    super(manager);
    this.namespace = namespace;
  }

  @Override
  public final void run() {
    if (!TextUtils.isEmpty(namespace)) {
      synchronized (manager.namespaces) {
        manager.namespaces.add(namespace);
      }
    }
  }
}
