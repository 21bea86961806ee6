/*
 * Gives each thread its own initially empty HashSet, which DataReader uses as its per-thread set
 * of active requests.
 */
package com.android.cts.gms.fitness.reader;

import java.util.HashSet;

final class ActiveRequestsLocal extends ThreadLocal {
  @Override
  protected final Object initialValue() {
    return new HashSet();
  }
}
