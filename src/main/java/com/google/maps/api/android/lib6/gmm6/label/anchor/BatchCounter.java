package com.google.maps.api.android.lib6.gmm6.label.anchor;

/** Two buffer sizes put together in a single struct. */
final class BatchCounter {
  /** Index count reserved for the batch. */
  int indexCount;

  /** Vertex count reserved for the batch. */
  int vertexCount;

  /**
   * Resets all counters to zero.
   */
  public final void reset() {
    // Called after a batch is closed so the counter can be reused for the next bin.
    this.indexCount = 0;
    this.vertexCount = 0;
  }
}
