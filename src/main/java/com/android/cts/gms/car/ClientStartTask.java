package com.android.cts.gms.car;

import android.os.Looper;

/**
 * A runnable class to start a client that is already connected.
 */
final class ClientStartTask implements Runnable {

  final ClientLaunchTask launcher;

  final CarActivityManager client;

  ClientStartTask(ClientLaunchTask launcher,
                  CarActivityManager client) {
    this.launcher = launcher;
    this.client = client;
  }

  public final void run() {
    // Launch state is reset before the start is dispatched, and the launch handler must be ready
    // first.
    CarActivityManagerService.resetLaunchState(launcher.owner);
    HandlerUtil.ensureReady(launcher.owner.launchHandler);
    // hand the start of the client over to the main looper.
    Runnable notifier = new ClientStartNotifier(this);
    Handlers.post(Looper.getMainLooper(), notifier);
  }
}
