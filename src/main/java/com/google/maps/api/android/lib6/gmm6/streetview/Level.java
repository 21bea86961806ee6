package com.google.maps.api.android.lib6.gmm6.streetview;

import android.util.SparseIntArray;

import com.google.maps.api.android.lib6.bitmaps.MathUtils;

/**
 * One level of a panorama's image pyramid as drawn: the equirectangular image, shrunk by
 * 2^levelIndex, cut into tiles of tileWidth x tileHeight (columns x rows), each tile a block on a
 * sphere round the eye (the image's left edge straight ahead, its top straight up, as
 * MathUtils.sphericalToCartesian turns). A block index packs face, row and column as TileRenderer
 * reads it; the image is one face (faceMap: 0 -> 0). Used by TileRenderer.
 */
final class Level {
  /** The sphere's radius in GL units (value chosen: inside TileRenderer's 0.1..400 depth range). */
  static final float RADIUS = 10.0F;
  /** Quads per block along each side (value chosen). */
  static final int SEGMENTS = 4;

  final int index;
  final int levelIndex;
  final TileCallback owner;
  final int columns;
  final int rows;
  final SparseIntArray faceMap = new SparseIntArray();
  /** How many coarser levels' tiles are fetched ahead (kept for the texture provider). */
  final int loadAheadLevels;
  private final float tileU;
  private final float tileV;
  private final Block[] blocks;
  private float[] spheres;

  Level(int index, int levelIndex, TileCallback owner, int imageWidth, int imageHeight,
      int tileWidth, int tileHeight, int loadAheadLevels) {
    this.index = index;
    this.levelIndex = levelIndex;
    this.owner = owner;
    this.loadAheadLevels = loadAheadLevels;
    int width = Math.max(1, (int) Math.ceil(imageWidth / Math.pow(2, levelIndex)));
    int height = Math.max(1, (int) Math.ceil(imageHeight / Math.pow(2, levelIndex)));
    tileWidth = Math.max(1, tileWidth);
    tileHeight = Math.max(1, tileHeight);
    this.columns = (width + tileWidth - 1) / tileWidth;
    this.rows = (height + tileHeight - 1) / tileHeight;
    // One tile's share of the whole image across and down.
    this.tileU = (float) tileWidth / width;
    this.tileV = (float) tileHeight / height;
    faceMap.put(0, 0);
    this.blocks = new Block[columns * rows];
  }

  int getBlockCount() {
    return blocks.length;
  }

  /**
   * The blocks' bounding spheres (x, y, z, radius each), for Visibility.frustumCullSpheres. A
   * moving view draws the same sphere (no depth geometry is kept), so {@code moving} changes
   * nothing.
   */
  float[] getBoundingSpheres(boolean moving) {
    if (spheres == null) {
      float[] all = new float[blocks.length * 4];
      for (int i = 0; i < blocks.length; i++) {
        float[] vertices = getBlock(i, moving).vertices;
        int count = vertices.length / 3;
        float cx = 0;
        float cy = 0;
        float cz = 0;
        for (int v = 0; v < count; v++) {
          cx += vertices[v * 3];
          cy += vertices[v * 3 + 1];
          cz += vertices[v * 3 + 2];
        }
        cx /= count;
        cy /= count;
        cz /= count;
        float radius = 0;
        for (int v = 0; v < count; v++) {
          float dx = vertices[v * 3] - cx;
          float dy = vertices[v * 3 + 1] - cy;
          float dz = vertices[v * 3 + 2] - cz;
          radius = Math.max(radius, (float) Math.sqrt(dx * dx + dy * dy + dz * dz));
        }
        all[i * 4] = cx;
        all[i * 4 + 1] = cy;
        all[i * 4 + 2] = cz;
        all[i * 4 + 3] = radius;
      }
      spheres = all;
    }
    return spheres;
  }

  /** The block at the index (row * columns + column on face 0), made on first use. */
  Block getBlock(int blockIndex, boolean moving) {
    Block block = blocks[blockIndex];
    if (block == null) {
      block = build(blockIndex % columns, blockIndex / columns);
      blocks[blockIndex] = block;
    }
    return block;
  }

  private Block build(int column, int row) {
    float u0 = column * tileU;
    float v0 = row * tileV;
    float u1 = Math.min(1.0F, u0 + tileU);
    float v1 = Math.min(1.0F, v0 + tileV);
    int side = SEGMENTS + 1;
    float[] vertices = new float[side * side * 3];
    float[] texCoords = new float[side * side * 2];
    float[] direction = new float[3];
    for (int j = 0; j < side; j++) {
      float v = v0 + (v1 - v0) * j / SEGMENTS;
      for (int i = 0; i < side; i++) {
        float u = u0 + (u1 - u0) * i / SEGMENTS;
        // The image's top row looks straight up (theta 0.5), its bottom straight down (0).
        MathUtils.sphericalToCartesian(u, 0.5F * (1.0F - v), direction);
        int k = j * side + i;
        vertices[k * 3] = direction[0] * RADIUS;
        vertices[k * 3 + 1] = direction[1] * RADIUS;
        vertices[k * 3 + 2] = direction[2] * RADIUS;
        // In the tile's own texture; a cut edge tile fills only part of it.
        texCoords[k * 2] = (u - u0) / tileU;
        texCoords[k * 2 + 1] = (v - v0) / tileV;
      }
    }
    char[] indices = new char[SEGMENTS * SEGMENTS * 6];
    int n = 0;
    for (int j = 0; j < SEGMENTS; j++) {
      for (int i = 0; i < SEGMENTS; i++) {
        char a = (char) (j * side + i);
        char b = (char) (a + 1);
        char c = (char) (a + side);
        char d = (char) (c + 1);
        indices[n++] = a;
        indices[n++] = c;
        indices[n++] = b;
        indices[n++] = b;
        indices[n++] = c;
        indices[n++] = d;
      }
    }
    return new Block(vertices, texCoords, indices);
  }
}
