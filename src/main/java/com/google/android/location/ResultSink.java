package com.google.android.location;

import com.google.android.location.cache.SeenDevicesCache;

/**
 * Where a collector's results go (Collector.listener): over the seen-devices cache that the
 * collected scans are counted in. Written from its callers: NullNetworkCollector makes one; none
 * that compiles calls a member of it yet.
 */
public final class ResultSink {
  final SeenDevicesCache seenDevices;

  public ResultSink(SeenDevicesCache seenDevices) {
    this.seenDevices = seenDevices;
  }
}
