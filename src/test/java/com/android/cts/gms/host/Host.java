package com.android.cts.gms.host;

import android.app.Application;
import android.app.IntentService;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowService;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The system's part for the program's own components under Robolectric: once {@link #serve()} is
 * called in a test, a bind to a service that the manifest declares creates it and hands the client
 * its onBind binder, a started service is created and run with its intent (an IntentService's
 * work included), and a broadcast reaches the receivers declared for it, each on the main looper
 * as the system would. Robolectric records these calls still. {@link #runPending()} runs them until
 * none is left; {@link #followOns()} tells what ran, indented under what set it off.
 * The calls reach here through {@link HostContextImpl}.
 */
public final class Host {

  /** A service the host runs: created once, bound per distinct intent, started until stopped. */
  private static final class Running {
    /**
     * Set only once create has built the service; a Running is put into the running map only after
     * that.
     */
    Service service;
    /**
     * One onBind per distinct intent, compared as Intent.FilterComparison does, which ignores
     * extras. Later clients with an equal intent get the cached binder, a null one included.
     * Insertion order sets the order of onUnbind calls.
     */
    final Map<Intent.FilterComparison, IBinder> binders = new LinkedHashMap<>();
    /**
     * Each client's connection, mapped to the intent it bound with. An empty map means no client
     * binds, which settle needs before it destroys the service.
     */
    final Map<ServiceConnection, Intent.FilterComparison> connections = new ConcurrentHashMap<>();
    boolean started;
    /**
     * Counts starts from 1, as the system's start ids do. settle compares a stopSelf id against
     * it.
     */
    int lastStartId;
  }

  /**
   * Null until serve() runs. It is compared with the current application so that a serve() from an
   * earlier test doesn't carry over.
   */
  private static Application served;
  private static final Map<ComponentName, Running> running = new ConcurrentHashMap<>();
  private static final List<String> followOns = new ArrayList<>();
  /**
   * Nesting level of the work now running on the main looper, 0 outside any. post() turns it into
   * indentation.
   */
  private static volatile int depth;
  /** Binds asked for while their service is created (its create runs the looper): run after it. */
  private static final Map<ComponentName, List<Runnable>> waiting = new ConcurrentHashMap<>();

  private Host() {}

  /** Serves the current test's application from its manifest, from now until the test ends. */
  public static void serve() {
    // The state is static, so each test's serve() resets what an earlier test left.
    served = RuntimeEnvironment.getApplication();
    running.clear();
    followOns.clear();
    depth = 0;
    // Robolectric registers one instance of each declared receiver for the actions it declares;
    // the host delivers to them instead, a new instance each broadcast as the system does.
    for (ShadowApplication.Wrapper registered
        : Shadows.shadowOf(served).getRegisteredReceivers()) {
      // getReceiverInfo throws unless the manifest declares the receiver. Only declared receivers
      // are unregistered, so they are not delivered twice, once by Robolectric and once by the
      // host.
      try {
        served.getPackageManager().getReceiverInfo(new ComponentName(served,
            registered.broadcastReceiver.getClass()), PackageManager.MATCH_DISABLED_COMPONENTS);
        served.unregisterReceiver(registered.broadcastReceiver);
      } catch (PackageManager.NameNotFoundException registeredAtRuntime) {
        // Stays: the program registered it itself.
      }
    }
  }

  static boolean serving() {
    return served != null && served == RuntimeEnvironment.getApplication();
  }

  /** Starts a service as the program would (context.startService) and runs what follows. */
  public static ComponentName startService(Intent intent) {
    // This goes through HostContextImpl, which only posts the start; runPending runs it and
    // whatever it sets off.
    ComponentName name = RuntimeEnvironment.getApplication().startService(intent);
    runPending();
    return name;
  }

  /** Sends a broadcast as the program would and runs what follows. */
  public static void sendBroadcast(Intent intent) {
    RuntimeEnvironment.getApplication().sendBroadcast(intent);
    runPending();
  }

  /**
   * Runs the main looper and every other looper (an IntentService's worker among them) until no
   * work that is due is left.
   */
  public static void runPending() {
    ShadowLooper main = Shadows.shadowOf(Looper.getMainLooper());
    // The cap of 100 rounds keeps work that reposts itself from hanging the test. After the last
    // round it returns even if the main looper is not idle.
    for (int round = 0; round < 100; round++) {
      main.idle();
      for (Looper looper : ShadowLooper.getAllLoopers()) {
        // A looper whose thread has ended can run nothing more, so it is skipped.
        if (looper != Looper.getMainLooper() && looper.getThread().isAlive()) {
          try {
            Shadows.shadowOf(looper).idle();
          } catch (IllegalStateException died) {
            // A worker ended by an uncaught exception: reported where it ran.
          }
        }
      }
      // Only the main looper decides the end: the workers were idled earlier in this same round.
      if (main.isIdle()) {
        return;
      }
    }
  }

  /** What the host ran since the last call, one line each, indented under what set it off. */
  public static List<String> followOns() {
    // The copy and the clear happen under one lock, so a line added by posted work between them is
    // not lost.
    synchronized (followOns) {
      List<String> lines = new ArrayList<>(followOns);
      followOns.clear();
      return lines;
    }
  }

  /** The running instance of a declared service, or null when none runs. */
  public static <T extends Service> T running(Class<T> type) {
    Running service = running.get(new ComponentName(served, type));
    return service == null ? null : type.cast(service.service);
  }

  static ComponentName resolveService(Intent intent) {
    // An intent that names neither a component nor a package is left to Robolectric.
    if (!serving() || (intent.getComponent() == null && intent.getPackage() == null)) {
      return null;
    }
    ResolveInfo info = served.getPackageManager().resolveService(intent, 0);
    // Only enabled services of this package are served; others are only recorded.
    return info == null || !own(info.serviceInfo)
        ? null : new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name);
  }

  static void start(ComponentName name, Intent intent) {
    post(() -> {
      Running service = create(name, intent);
      // The service gets a copy, so changes on either side of the intent don't reach the other.
      Intent start = new Intent(intent);
      service.started = true;
      // Pre-increment makes the first start id 1.
      int mode = service.service.onStartCommand(start, 0, ++service.lastStartId);
      Looper worker = workerLooper(service.service);
      if (worker != null) {
        // Its work runs on its own worker looper, as the system's does; an exception there ends
        // the worker (the system would end the process) and is this start's result.
        Throwable[] died = new Throwable[1];
        Thread thread = worker.getThread();
        // The service's own handler of its thread's crashes (if it set one) still runs.
        Thread.UncaughtExceptionHandler own = thread.getUncaughtExceptionHandler();
        thread.setUncaughtExceptionHandler((dead, e) -> {
          died[0] = e;
          // With no handler of its own, a thread reports its ThreadGroup as its handler. That one
          // is skipped, so the crash is only recorded here.
          if (own != dead.getThreadGroup()) {
            own.uncaughtException(dead, e);
          }
        });
        try {
          awaitWorker(worker);
        } catch (IllegalStateException e) {
          // Waits up to 1000 ms for the dying thread to run the handler above, so that died[0]
          // holds its exception.
          thread.join(1000);
          // Dropped without onDestroy, as if its process had ended. A later start creates it anew.
          running.remove(name);
          // Rethrown so that post() logs this start as FAILED.
          throw died[0] != null ? died[0] : e;
        } finally {
          thread.setUncaughtExceptionHandler(own);
        }
      }
      // A service that called stopSelf during this start, and that no client binds, is destroyed
      // here.
      settle(name, service);
      return "onStartCommand=" + mode;
    }, "started " + name.getClassName());
  }

  /**
   * The looper a service hands its starts to: an IntentService's, or that of a handler it holds
   * that runs on its own thread; null when it works on the main thread.
   */
  private static Looper workerLooper(Service service) throws IllegalAccessException {
    if (service instanceof IntentService) {
      // IntentService keeps its looper in this private field, so it is read by reflection.
      return ReflectionHelpers.getField(service, "mServiceLooper");
    }
    // Walks the fields from the service's class up to Service, subclass first. The first handler
    // found that is not on the main looper decides.
    for (Class<?> type = service.getClass(); type != Service.class; type = type.getSuperclass()) {
      for (java.lang.reflect.Field field : type.getDeclaredFields()) {
        if (Handler.class.isAssignableFrom(field.getType())) {
          field.setAccessible(true);
          Handler handler = (Handler) field.get(service);
          if (handler != null && handler.getLooper() != Looper.getMainLooper()) {
            return handler.getLooper();
          }
        }
      }
    }
    return null;
  }

  /**
   * Waits until the worker has done its work, running the main looper meanwhile: the work may wait
   * for what the main looper delivers (a bind, a result), as a worker does while the system's main
   * thread goes on.
   */
  private static void awaitWorker(Looper worker) throws InterruptedException {
    CountDownLatch reached = new CountDownLatch(1);
    // post returns false when the worker has quit, so there is no wait. The countDown runs only
    // after all work posted before it. The main looper is run every 10 ms until then, or until the
    // thread dies.
    if (new Handler(worker).post(reached::countDown)) {
      while (!reached.await(10, TimeUnit.MILLISECONDS) && worker.getThread().isAlive()) {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
      }
    }
    // Throws IllegalStateException when the worker's thread has died; start turns that into the
    // worker's own exception.
    Shadows.shadowOf(worker).idle();
  }

  static void stop(ComponentName name) {
    post(() -> {
      Running service = running.get(name);
      if (service == null) {
        // With no service running, the stop is logged as nothing.
        return null;
      }
      service.started = false;
      settle(name, service);
      return "stopped";
    }, "stopped " + name.getClassName());
  }

  static boolean bind(ComponentName name, Intent intent, ServiceConnection connection, int flags) {
    // Without BIND_AUTO_CREATE, a bind to a service that is not running fails at once.
    if ((flags & Context.BIND_AUTO_CREATE) == 0 && !running.containsKey(name)) {
      return false;
    }
    post(() -> {
      List<Runnable> queued = waiting.get(name);
      // A bind asked for while this service is still being created is queued. It runs again
      // through bind() once create ends.
      if (queued != null) {
        queued.add(() -> bind(name, intent, connection, flags));
        return null;
      }
      Running service = create(name, intent);
      Intent.FilterComparison key = new Intent.FilterComparison(new Intent(intent));
      // onBind runs once per distinct intent; later binds reuse its result.
      if (!service.binders.containsKey(key)) {
        service.binders.put(key, service.service.onBind(key.getIntent()));
      }
      IBinder binder = service.binders.get(key);
      // A connection that binds again is mapped to its newest intent.
      service.connections.put(connection, key);
      if (binder == null) {
        connection.onNullBinding(name);
        return "no binder";
      }
      connection.onServiceConnected(name, binder);
      // getInterfaceDescriptor may throw; post() then logs the bind as FAILED.
      return "binder " + binder.getInterfaceDescriptor();
    }, "bound " + name.getClassName());
    return true;
  }

  static boolean unbind(ServiceConnection connection) {
    if (!serving()) {
      return false;
    }
    // Returns true as soon as a running service holds the connection. The removal itself runs
    // later, on the main looper.
    for (Map.Entry<ComponentName, Running> entry : running.entrySet()) {
      Running service = entry.getValue();
      if (service.connections.containsKey(connection)) {
        post(() -> {
          // The check skips settle when an earlier unbind already removed the connection.
          if (service.connections.remove(connection) != null) {
            settle(entry.getKey(), service);
          }
          return null;
        }, "unbound " + entry.getKey().getClassName());
        return true;
      }
    }
    return false;
  }

  /** Delivers a broadcast to each declared receiver that its intent filter (or name) matches. */
  static void broadcast(Intent intent) {
    if (!serving()) {
      return;
    }
    for (ResolveInfo info : served.getPackageManager().queryBroadcastReceivers(intent, 0)) {
      deliver(info.activityInfo, intent, null);
    }
  }

  /** What goes on after the declared receivers of an ordered broadcast, with the result they left. */
  interface Rest {
    void send(int code, String data, Bundle extras);
  }

  /**
   * An ordered broadcast: each declared receiver that matches gets it in turn, by priority, with
   * the result (code, data, extras) that the one before left; then the rest (the receivers
   * registered at run time, then the result receiver) gets the result they left.
   */
  static void orderedBroadcast(Intent intent, int code, String data, Bundle extras, Rest rest) {
    if (!serving()) {
      // When the host is not serving, Robolectric gets the broadcast with its initial result.
      rest.send(code, data, extras);
      return;
    }
    List<ResolveInfo> infos = new ArrayList<>(
        served.getPackageManager().queryBroadcastReceivers(intent, 0));
    // Highest priority first. List.sort is stable, so equal priorities keep the query's order.
    infos.sort((a, b) -> Integer.compare(b.priority, a.priority));
    // An array, so that each posted delivery reads the result the one before it left.
    BroadcastReceiver.PendingResult[] result = {pendingResult(code, data, extras, true)};
    for (ResolveInfo info : infos) {
      deliver(info.activityInfo, intent, result);
    }
    // Posted after every delivery, so it runs after them, in the main looper's order.
    post(() -> {
      rest.send(result[0].getResultCode(), result[0].getResultData(), result[0].getResultExtras(false));
      return null;
    }, "ordered broadcast");
  }

  /**
   * Has a new instance of a declared receiver of this package handle the intent on the main
   * looper; in an ordered broadcast (result not null) it starts from the result held and leaves
   * its own there.
   */
  private static void deliver(ActivityInfo receiver, Intent intent, BroadcastReceiver.PendingResult[] result) {
    if (!own(receiver)) {
      return;
    }
    // Copied at send time, so later changes by the sender don't reach the receiver.
    Intent delivered = new Intent(intent);
    post(() -> {
      // Needs a no-argument constructor. Each delivery gets a new instance.
      BroadcastReceiver instance = (BroadcastReceiver) Class.forName(receiver.name)
          .getDeclaredConstructor().newInstance();
      // Gives the receiver a pending result as the system does. An unordered broadcast gets a
      // fresh one with code 0 and no data.
      instance.setPendingResult(result != null ? result[0] : pendingResult(0, null, null, false));
      instance.onReceive(served, delivered);
      if (result != null) {
        result[0] = pendingResult(instance.getResultCode(), instance.getResultData(),
            instance.getResultExtras(false), true);
      }
      return "handled " + (delivered.getAction() != null ? delivered.getAction() : "its intent");
    }, "received " + receiver.name);
  }

  private static BroadcastReceiver.PendingResult pendingResult(int code, String data, Bundle extras,
      boolean ordered) {
    // Robolectric's factory for pending results is called by its class name, through reflection.
    return ReflectionHelpers.callStaticMethod(Host.class.getClassLoader(),
        "org.robolectric.shadows.ShadowBroadcastPendingResult", "create",
        ClassParameter.from(int.class, code), ClassParameter.from(String.class, data),
        ClassParameter.from(Bundle.class, extras), ClassParameter.from(boolean.class, ordered));
  }

  /** A component of this package that is enabled, by the manifest or at runtime. */
  private static boolean own(ComponentInfo info) {
    // Components of other packages are never served.
    if (info == null || !served.getPackageName().equals(info.packageName)) {
      return false;
    }
    int state = served.getPackageManager().getComponentEnabledSetting(
        new ComponentName(info.packageName, info.name));
    // DEFAULT defers to the manifest's enabled attribute; an explicit setting overrides it.
    return state == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT
        ? info.enabled : state == PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
  }

  private static Running create(ComponentName name, Intent intent) throws Exception {
    Running service = running.get(name);
    if (service == null) {
      service = new Running();
      // Only the call that opened the waiting list closes it. It runs the binds queued meanwhile
      // whether the build succeeded or threw.
      boolean first = waiting.putIfAbsent(name, new ArrayList<>()) == null;
      try {
        service.service = Robolectric.buildService(
            Class.forName(name.getClassName()).asSubclass(Service.class), intent).create().get();
        // Put in the map only after create() returns, so a failed create leaves nothing running.
        running.put(name, service);
      } finally {
        if (first) {
          waiting.remove(name).forEach(Runnable::run);
        }
      }
    }
    return service;
  }

  /** Destroys a service that is stopped (by a stop or by itself) and that no client binds. */
  private static void settle(ComponentName name, Running service) {
    ShadowService shadow = Shadows.shadowOf(service.service);
    // A stopSelf with no id (at most 0), or with the latest start's id, ends the started state.
    // After starts 1 and 2, stopSelf(1) leaves it started.
    if (service.started && shadow.isStoppedBySelf()
        && (shadow.getStopSelfId() <= 0 || shadow.getStopSelfId() == service.lastStartId
            || shadow.getStopSelfResultId() == service.lastStartId)) {
      service.started = false;
    }
    // Each bound intent gets onUnbind, in bind order, before onDestroy.
    if (!service.started && service.connections.isEmpty()) {
      for (Intent.FilterComparison bound : service.binders.keySet()) {
        service.service.onUnbind(bound.getIntent());
      }
      service.service.onDestroy();
      running.remove(name);
    }
  }

  private interface Work {
    String run() throws Throwable;
  }

  /**
   * Runs work on the main looper, logged one level under what is running when it is asked for
   * (not at all when the work returns null).
   */
  private static void post(Work work, String what) {
    // The depth is taken when the work is asked for, not when it runs. Work asked for at top level
    // gets 1, which is two spaces.
    int at = depth + 1;
    new Handler(Looper.getMainLooper()).post(() -> {
      int outer = depth;
      depth = at;
      int line;
      synchronized (followOns) {
        line = followOns.size();
        // The empty line reserves this work's place, so lines from work nested inside it land
        // after it.
        followOns.add("");
      }
      String result;
      try {
        result = work.run();
      } catch (Throwable t) {
        // Caught so that the main looper goes on; the failure becomes the work's line.
        result = "FAILED " + t;
      } finally {
        depth = outer;
      }
      synchronized (followOns) {
        // A null result drops the line. The size check covers a followOns() call that cleared the
        // list meanwhile.
        if (result == null && line < followOns.size()) {
          followOns.remove(line);
        } else if (line < followOns.size()) {
          // Two spaces per level: depth 2 gives four.
          followOns.set(line, "  ".repeat(at) + what + ": " + result);
        }
      }
    });
  }
}
