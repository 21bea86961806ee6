package com.google.maps.api.android.lib6.common;

import com.google.maps.api.android.lib6.core.WorkerPools;
import com.google.s.a.d.g_2;

/**
 * The engine's task contexts. Its caller: LazyBuildingBoundProvider hands the default one to its
 * BuildTask: the default context runs tasks on the engine's shared worker
 * pool.
 */
public final class Schedulers {
  private static final g_2 DEFAULT = new g_2(WorkerPools.get());

  private Schedulers() {
  }

  public static g_2 getDefault() {
    return DEFAULT;
  }
}
