/*
 * Defers a launch request: the app id and launch options stored at construction are passed
 * unchanged to the session manager's launchApplication when the task runs.
 */
package com.android.cts.gms.cast.service.tasks;

import com.android.cts.gms.cast.LaunchOptions;
import com.android.cts.gms.cast.channel.CastSessionManager;
import com.android.cts.gms.cast.service.CastTask;

public final class LaunchTask extends CastTask {
  private final String appId;
  private final LaunchOptions options;

  public LaunchTask(CastSessionManager manager, String appId, LaunchOptions options) {
    super(manager);
    this.appId = appId;
    this.options = options;
  }

  @Override
  public final void run() {
    manager.launchApplication(appId, options);
  }
}
