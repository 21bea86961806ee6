package com.android.cts.gms.car;

import android.os.Looper;
import android.util.Log;
import android.util.SparseArray;

import java.util.concurrent.ArrayBlockingQueue;

/**
 * A worker class that launches the target activity and waits for it to get started.
 */
final class ClientConnectionThread extends Thread {
  final CarActivityManagerService owner;

  /**
   * Requests that are queued to be processed by this thread.
   */
  final ArrayBlockingQueue<Integer> requestQueue = new ArrayBlockingQueue<>(10);

  final Object queueLock = new Object();

  /**
   * Pending requests that have not been processed yet.
   */
  final SparseArray<ClientLaunchTask> pendingTasks = new SparseArray<>();

  volatile boolean running = true;

  private ClientConnectionThread(CarActivityManagerService service) {
    this.owner = service;
  }

  /** Package-visible entry point; the byte argument is ignored. */
  ClientConnectionThread(CarActivityManagerService service, byte unused) {
    this(service);
  }

  @Override
  public final void run() {
    while (running) {
      try {
        if (CarLog.isLoggable("CAR.CAM", Log.DEBUG)) {
          Log.d("CAR.CAM", "Waiting to grab the next runnable in the queue");
        }
        int currentLaunchRequest = requestQueue.take();
        ClientLaunchTask request;
        synchronized (queueLock) {
          // The key is read under queueLock because other threads fill pendingTasks; a missing key
          // gives a null task.
          request = pendingTasks.get(currentLaunchRequest);
        }
        // dispatch the launch to the main looper and wait for it to finish.
        Handlers.post(Looper.getMainLooper(), request);
        // Waits up to 5000 ms for startLock; on timeout a warning is logged and the next request
        // is taken anyway, so one stuck launch cannot block the queue.
        boolean result = HandlerUtil.waitFor(owner.startLock, 5000L);
        if (!result) {
          Log.w("CAR.CAM",
              "Timeout in ClientConnectionThread while launching " + request.componentName);
        }
      } catch (InterruptedException ie) {
        // Interruption is the only way out of the loop besides clearing running.
        running = false;
      }
    }
  }
}
