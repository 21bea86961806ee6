package com.google.s.a.d;

import java.util.concurrent.Executor;

/**
 * The context a task runs under: the executor its tasks are handed to. Its callers: BuildTask and
 * DiskCacheLoader take one in their constructors; the engine's schedulers and event context hand it
 * out.
 */
public class g_2 {
  final Executor executor;

  public g_2(Executor executor) {
    this.executor = executor;
  }
}
