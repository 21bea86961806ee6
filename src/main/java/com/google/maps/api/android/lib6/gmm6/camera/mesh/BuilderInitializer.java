package com.google.maps.api.android.lib6.gmm6.camera.mesh;

/** Hands each thread its own stroke builder, with its own scratch points. */
final class BuilderInitializer extends ThreadLocal<StrokeBuilder> {
  @Override
  protected StrokeBuilder initialValue() {
    // Runs once per thread on its first get, so no two threads share a builder or its points.
    return new StrokeBuilder((byte) 0);
  }
}
