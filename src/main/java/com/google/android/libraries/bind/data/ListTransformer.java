package com.google.android.libraries.bind.data;

import java.util.List;
import java.util.concurrent.Executor;

/** A transformer of list data, together with the executor it runs on. */
public interface ListTransformer {
  /**
   * Receives a fresh copy of the source rows, and may return null.
   */
  List transform(List sourceRows);

  /**
   * The executor the transform runs on.
   */
  Executor getExecutor();
}
