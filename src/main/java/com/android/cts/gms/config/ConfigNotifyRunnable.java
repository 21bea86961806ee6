package com.android.cts.gms.config;

/**
 * Runnable that runs the service's pending flush and then wakes the threads
 * waiting on its lock.
 */
final class ConfigNotifyRunnable implements Runnable {

  final ConfigService service;

  ConfigNotifyRunnable(ConfigService s) {
    service = s;
  }

  @Override
  public void run() {
    // The flush runs outside the lock; only completion and the wakeup happen under it, so waiters
    // see the finished state.
    ConfigService.flushPending(service);
    synchronized (service.lock) {
      ConfigService.finishFlush(service);
      service.lock.notifyAll();
    }
  }
}
