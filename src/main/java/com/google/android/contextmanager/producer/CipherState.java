package com.google.android.contextmanager.producer;

/** A producer module: its factory, its name and the context types it produces. */
public final class CipherState {
  public final BlockTransform factory;
  public final String name;
  /**
   * An empty array makes produces always false, so the module's producer is never created.
   */
  public final int[] contextTypes;

  public CipherState(BlockTransform factory, String name, int[] contextTypes) {
    this.factory = factory;
    this.name = name;
    this.contextTypes = contextTypes;
  }

  /**
   * A linear scan over contextTypes; duplicate entries change nothing.
   */
  public final boolean produces(int contextType) {
    for (int type : contextTypes) {
      if (type == contextType) {
        return true;
      }
    }
    return false;
  }
}
