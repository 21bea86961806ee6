package com.google.maps.api.android.lib6.gmm6.params;

import android.content.Context;

import com.google.maps.api.android.lib6.gmm6.BitmapUtils;
import com.google.maps.api.android.lib6.gmm6.camera.ZoomTable2;
import com.google.maps.api.android.lib6.gmm6.perf.scope.LoadSection;
import com.google.maps.api.android.lib6.net.Metadata;
import com.google.protos.maps.api.descriptors.ParameterTypes;
import com.google.shared.core.data.proto.ProtoMessage;

/**
 * Loads the map parameters and zoom tables from storage and requests an
 * update through the request handler.
 */
@SuppressWarnings("javadoc")
public final class ParameterManager {
  /**
   * The default settings are built from an empty message until loadSync replaces them.
   */
  static volatile MapParameters settings = new MapParameters(new ProtoMessage(ParameterTypes.navGroup));
  /** Zoom tables, once loaded. */
  static volatile ZoomTable2 params;
  /** True once loading has given up without zoom tables. */
  static volatile boolean done;
  static volatile boolean cacheLoaded;
  /** Init flag. */
  private static boolean initStarted;
  private volatile static boolean fromStorage;

  /** Private constructor for a utility class */
  private ParameterManager() {
  }

  /**
   * Returns the current map parameters.
   */
  public static synchronized MapParameters getSettings() {
    return settings;
  }

  public static void loadAsync(
      Context context,
      Metadata requestQueue,
      Runnable runnable) {
    if (!initStarted) {
      initStarted = true;
      Thread thread = new ParameterLoadThread("ParameterManagerLoad", context, requestQueue, runnable);
      thread.start();
    }
  }

  /**
   * Loads the parameters and zoom tables from storage, then registers for
   * updates through the handler.
   *
   * @param navPath file holding the parameters
   * @param mapPath file holding the zoom tables
   */
  static synchronized void loadSync(Context context,
      Metadata handler, Runnable onDone, String navPath, String mapPath) {
    Long zoomId = null;
    LoadSection.enter();
    ProtoMessage cached = BitmapUtils.readProto(context, navPath, ParameterTypes.mapGroup);
    ProtoMessage fields;
    // Without a field 3, defaults are used and an empty message stands in, so id below ends up
    // null.
    if (cached != null && cached.has(3)) {
      fields = cached.getProto(3);
      fromStorage = true;
    } else {
      fields = new ProtoMessage(ParameterTypes.navGroup);
      cached = new ProtoMessage(ParameterTypes.mapGroup);
    }
    settings = new MapParameters(fields);

    Long id = cached.has(2) ? Long.valueOf(cached.getLong(2))
        : null;

    // Load zoom tables from disk if present.
    ProtoMessage paramsProto = BitmapUtils.readProto(context, mapPath, ParameterTypes.mapGroup);
    if (paramsProto != null && paramsProto.has(7)) {
      ParameterManager.params = ZoomTable2.fromProto(paramsProto
          .getProto(7));
      if (paramsProto.has(2)) {
        zoomId = paramsProto.getLong(2);
      }
      // notifyAll requires the class lock, which this static synchronized method holds.
      ParameterManager.class.notifyAll();
    }

    if (handler != null) {
      // Without tables and with the handler unavailable, waiters are released right away, but the
      // listener and the request are still registered.
      if (params == null && handler.isUnavailable()) {
        // Can't load zoom table. We'll just go with defaults.
        if (onDone != null) {
          onDone.run();
        }
        ParameterManager.done = true;
        ParameterManager.class.notifyAll();
      }
      handler.addListener(new ParameterLoadListener(handler, onDone));
      handler.submit(new SyncException(context, id,
          navPath, zoomId, mapPath));
    }
    LoadSection.exit();
  }

  public static boolean isCacheLoaded() {
    // Reports true once parameters were read from storage, even if cacheLoaded is never set.
    return cacheLoaded || fromStorage;
  }

  /**
   * Returns the zoom tables, waiting until they are loaded or loading has
   * given up.
   */
  public static synchronized ZoomTable2 awaitParams() {
    // The loop guards against spurious wakeups. Interrupts are swallowed, so this returns only
    // when tables arrive or done is set.
    while (params == null && !done) {
      try {
        ParameterManager.class.wait();
      } catch (InterruptedException ex) {
        // Do nothing.
      }
    }
    return params;
  }

  /**
   * Returns true if there's at least one zoom table available.
   */
  public static boolean hasParams() {
    return params != null;
  }

  /**
   * Resets the load state.
   */
  public static void reset() {
    // params and settings are kept, so hasParams can still be true after a reset.
    done = false;
    initStarted = false;
    cacheLoaded = false;
    fromStorage = false;
  }
}
