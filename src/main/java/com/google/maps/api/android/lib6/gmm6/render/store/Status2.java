package com.google.maps.api.android.lib6.gmm6.render.store;

import com.google.maps.api.android.lib6.gmm6.geometry.TileType;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The key under which one tile fetcher keeps its tiles in the renderable store (MerchantStore):
 * each is its own, made for the fetcher's tile type. Ordered by the type, then by when it was
 * made (the fetcher keeps invalidated ones in a sorted set). Used by tilecache2.TileFetcher.
 */
public final class Status2 implements Comparable<Status2> {
  private static final AtomicInteger count = new AtomicInteger();

  public final TileType tileType;
  private final int serial = count.getAndIncrement();

  public Status2(TileType tileType) {
    this.tileType = tileType;
  }

  @Override
  public int compareTo(Status2 other) {
    int byType = tileType.compareTo(other.tileType);
    return byType != 0 ? byType : Integer.compare(serial, other.serial);
  }
}
