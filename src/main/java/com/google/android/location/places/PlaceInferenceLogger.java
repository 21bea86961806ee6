package com.google.android.location.places;

import com.google.android.location.common.logging.Logger2;
import com.google.android.location.os.real.LogAdapter;

/**
 * Holds the logger shared by the place inference engine.
 */
public final class PlaceInferenceLogger {

  /**
   * There is one logger per process, created when the class loads and shared by every caller.
   */
  private static final Logger2 logger = new Logger2("PlaceInferenceEngine", new LogAdapter());

  public static synchronized Logger2 getLogger() {
    return logger;
  }
}
