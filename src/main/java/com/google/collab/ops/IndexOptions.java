/*
 * Read-only index settings, produced by IndexOptionsBuilder.build and implemented by
 * IndexOptionsImpl.
 */
package com.google.collab.ops;

import java.util.List;
import java.util.Set;

public interface IndexOptions {

  Iterable getSeeds();

  boolean isTracking();

  List getIncludedTypes();

  List getExcludedTypes();

  Set getFlags();

  boolean isStrict();

  int getMaxBytes();

  boolean isCompressed();
}
