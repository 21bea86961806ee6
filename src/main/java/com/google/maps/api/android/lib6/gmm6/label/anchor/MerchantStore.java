package com.google.maps.api.android.lib6.gmm6.label.anchor;

import com.google.maps.api.android.lib6.gmm6.geometry.TextRun;

/**
 * What MeshBuilder sizes and builds its text meshes with: the vertices a text run adds (three for
 * each triangle of its outline, none for a run without glyphs) and the thread's three scratch
 * points.
 */
final class MerchantStore {
  static final ScratchPool scratch = new ScratchPool();

  private MerchantStore() {
  }

  static int countVertices(TextRun run) {
    return run.glyphs.isEmpty() ? 0 : run.triangles.getTriangleCount() * 3;
  }
}
