package com.android.cts.gms.car;

import android.content.ComponentName;
import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * A runnable class that is responsible for launching a car client or sending it a new intent.
 */
final class ClientLaunchTask implements Runnable {
  final CarActivityManagerService owner;

  /**
   * The intent that started this new activity
   */
  public Intent intent;

  /**
   * The second intent handed to the client as its start intent.
   */
  public Intent extraIntent;

  /**
   * The id used as key for this client's window surface and launch bookkeeping.
   */
  public int userId;

  /**
   * The component name of the client being started.
   */
  public ComponentName componentName;

  private ClientLaunchTask(CarActivityManagerService service) {
    this.owner = service;
  }

  /** Package-visible entry point; the byte argument is ignored. */
  ClientLaunchTask(CarActivityManagerService service, byte unused) {
    this(service);
  }

  @Override
  final public void run() {
    // Until the service is ready the request is dropped rather than kept; draining the queue still
    // lets the connection thread move on.
    if (!owner.ready) {
      // not initialized yet.
      owner.drainQueue();
      return;
    }
    // While projection is disabled the intent is stored per user id, and only the intent is kept,
    // not the extra intent or the component.
    if (!owner.projectionCallbacks.enabled) {
      // projection is not enabled yet, keep the intent for later.
      List<Intent> intents = owner.pendingIntents.get(userId);
      if (intents == null) {
        intents = new ArrayList<>();
        owner.pendingIntents.put(userId, intents);
      }
      intents.add(intent);
      owner.drainQueue();
      return;
    }
    // The old client is looked up by user id and the requested one by component, so the two can
    // differ when a new component takes over a user's surface.
    CarActivityManager oldClient = owner.currentClients.get(userId);
    CarActivityManager currentClient = owner.clientsByComponent.get(componentName);
    // only keep the old client if it is another, running client.
    if (oldClient == currentClient || oldClient == null || oldClient.isStarting()
        || oldClient.state == 0) {
      oldClient = null;
    }
    if (currentClient == null) {
      if (CarLog.isLoggable("CAR.CAM", Log.DEBUG)) {
        Log.d("CAR.CAM",
            "Client not found in active client list, starting new client for " + componentName
                .toShortString());
      }
      // A new client is put into clientsByComponent only after its window surface exists, so a
      // failed surface leaves no stale entry.
      currentClient = new CarActivityManager(owner, componentName);
      WindowSurfaceHolder holder =
          owner.projectionCallbacks.createWindowSurface(userId, currentClient);
      if (holder == null) {
        // can't create the corresponding display for this client.
        owner.drainQueue();
        return;
      }
      currentClient.windowSurface = holder;
      owner.clientsByComponent.put(componentName, currentClient);
    } else {
      if (currentClient.windowSurface == null) {
        // create a new window surface in this client.
        WindowSurfaceHolder holder =
            owner.projectionCallbacks.createWindowSurface(userId, currentClient);
        if (holder == null) {
          // can't create the corresponding display for this client.
          owner.drainQueue();
          return;
        }
        currentClient.windowSurface = holder;
      }
      // A client that is active and projecting only gets onNewIntent; its bind and start intents
      // stay as they were.
      if (currentClient.isActive() && currentClient.projecting) {
        // inform activity of the new intent
        if (CarLog.isLoggable("CAR.CAM", Log.DEBUG)) {
          Log.d("CAR.CAM", "Client is already started, sending new intent" + currentClient
              .component.getShortClassName());
        }
        currentClient.onNewIntent(intent);
        owner.drainQueue();
        return;
      }
    }
    Intent candidateIntent = intent;
    Intent candidateExtras = extraIntent;

    currentClient.bindIntent = candidateIntent;

    // set started flag and clear launch intent flag on intent
    if (currentClient.isStreaming()) {
      currentClient.started = true;
    } else {
      currentClient.started = false;
      int flags = currentClient.bindIntent.getFlags();
      if ((flags & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0) {
        flags &= ~Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY;
        currentClient.bindIntent.setFlags(flags);
      }
    }
    currentClient.startIntent = candidateExtras;
    // The new client becomes current for this user before the old one is moved to state 2, so the
    // old client is not looked up again as current.
    owner.currentClients.put(userId, currentClient);
    if (oldClient != null) {
      CarActivityManagerService.resetLaunchState(owner);
      oldClient.setState(2);
    }
    if (!currentClient.isConnected()) {
      // If binding fails the queue is drained at once; on success the start is left to the
      // binding, so the queue is not drained here.
      if (currentClient.bindService()) {
        // track the client while the binding completes.
        owner.currentClient = currentClient;
      } else {
        Log.e("CAR.CAM", "Error binding to requested service for " + intent);
        owner.drainQueue();
      }
    } else {
      // the client is already connected, start it through the main handler.
      owner.currentClient = currentClient;
      // A connected client is started later on the main handler, not inside this run.
      ClientStartTask startTask = new ClientStartTask(this, currentClient);
      owner.mainHandler.post(startTask);
    }
  }
}
