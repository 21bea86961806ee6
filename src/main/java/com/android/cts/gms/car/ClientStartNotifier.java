package com.android.cts.gms.car;

/**
 * Delegates the start message to the client.
 */

final class ClientStartNotifier implements Runnable {

  final ClientStartTask startTask;

  ClientStartNotifier(ClientStartTask startTask) {
    this.startTask = startTask;
  }

  public final void run() {
    // Runs on the main looper and hands the client to the owning service.
    startTask.launcher.owner.startClient(startTask.client);
  }
}
