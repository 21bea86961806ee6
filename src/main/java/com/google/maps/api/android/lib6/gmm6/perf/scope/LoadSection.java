package com.google.maps.api.android.lib6.gmm6.perf.scope;

import android.os.Trace;

/**
 * The performance scope around the engine's parameter load (ParameterManager.loadSync): enter and
 * exit mark it as one trace section.
 */
public final class LoadSection {
  private static final String SECTION = "ParameterLoad";

  private LoadSection() {
  }

  public static void enter() {
    Trace.beginSection(SECTION);
  }

  public static void exit() {
    Trace.endSection();
  }
}
