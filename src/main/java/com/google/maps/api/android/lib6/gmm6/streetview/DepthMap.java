/*
 * Decodes two zlib-compressed blobs: one gives a grid of per-cell plane indices plus a table of
 * planes, the other a same-sized grid of labels plus per-label 22-byte ids and 2D points. Lookups
 * then use spherical angles: toColumn and toRow turn phi and theta into a grid cell. readLabels
 * checks its size against the width and height that readPlanes stored, so planes must be decoded
 * first. getDepth, getPlane and getPointByPanoId each call checkDecompressed first. release drops
 * the decoded arrays but keeps the compressed bytes, so decompress can rebuild them.
 */
package com.google.maps.api.android.lib6.gmm6.streetview;

import com.google.maps.api.android.lib6.bitmaps.MathUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.zip.InflaterInputStream;

public final class DepthMap {
  private byte[] depthData;
  private int height;
  byte[] labels;
  private DepthPlane[] planes;
  String[] panoIds;
  Vector2[] points;
  int width;
  private boolean decompressed;
  final byte[] compressedDepth;
  final byte[] compressedLabels;

  /**
   * Both compressed inputs stay null and decompressed stays false, so queries throw from
   * checkDecompressed.
   */
  protected DepthMap() {
    this.compressedDepth = null;
    this.compressedLabels = null;
  }

  public DepthMap(byte[] depth, byte[] labels) throws IOException {
    this.compressedDepth = depth;
    if (!readPlanes()) {
      throw new IOException();
    }
    this.compressedLabels = labels;
    if (!readLabels()) {
      throw new IOException();
    }
    this.decompressed = true;
  }

  /**
   * Truncates toward zero, then shifts by at most one period: with size 512, 520.7 gives 8 and
   * -3.2 gives 509, so the input should lie within one period of the range.
   */
  private static int wrapIndex(float index, int size) {
    int i = (int) index;
    if (i >= size) {
      i -= size;
    } else if (i < 0) {
      i += size;
    }
    return i;
  }

  private static InflatingDataInput inflate(byte[] data) {
    return new InflatingDataInput(new InflaterInputStream(new ByteArrayInputStream(data)));
  }

  /**
   * Expected layout: a marker byte of 8, the plane count, the width, the height, a second marker
   * of 8, width*height plane-index bytes, then four floats per plane; a null input, a wrong marker
   * or a short read returns false.
   */
  private boolean readPlanes() {
    if (this.compressedDepth != null) {
      InflatingDataInput stream = inflate(this.compressedDepth);
      try {
        if (stream.readUnsignedByte() == 8) {
          int N = stream.readUnsignedShort();
          this.width = stream.readUnsignedShort();
          this.height = stream.readUnsignedShort();
          if (stream.readUnsignedByte() == 8) {
            this.depthData = new byte[(this.width * this.height)];
            stream.readFully(this.depthData);
            this.planes = new DepthPlane[N];
            for (int i = 0; i < N; i++) {
              float a = stream.readFloat();
              float b = stream.readFloat();
              float c = stream.readFloat();
              float d = stream.readFloat();
              this.planes[i] = new DepthPlane(a, b, c, d);
            }
            return true;
          }
        }
      } catch (IOException e) {
        return false;
      }
    }
    return false;
  }

  /**
   * Uses the same header as the depth blob, but the width and height must equal the depth grid's.
   * Slot 0 of panoIds and points stays null, so N labels carry only N-1 ids and N-1 points.
   */
  private boolean readLabels() {
    if (this.compressedLabels != null) {
      InflatingDataInput stream = inflate(this.compressedLabels);
      try {
        if (stream.readUnsignedByte() == 8) {
          int N = stream.readUnsignedShort();
          int w = stream.readUnsignedShort();
          int h = stream.readUnsignedShort();
          if (this.width != w) {
            return false;
          } else if (this.height != h) {
            return false;
          } else {
            if (stream.readUnsignedByte() == 8) {
              this.labels = new byte[(this.width * this.height)];
              stream.readFully(this.labels);
              this.panoIds = new String[N];
              this.panoIds[0] = null;
              // The buffer is reused for every id; each String copies its bytes, decoded with the
              // platform default charset.
              byte[] panoId = new byte[22];
              for (int i = 1; i < N; i++) {
                stream.readFully(panoId);
                this.panoIds[i] = new String(panoId);
              }
              this.points = new Vector2[N];
              this.points[0] = null;
              for (int i = 1; i < N; i++) {
                float x = stream.readFloat();
                float y = stream.readFloat();
                this.points[i] = new Vector2(x, y);
              }
              return true;
            }
          }
        }
      } catch (IOException e) {
        return false;
      }
    }
    return false;
  }

  /**
   * Returns 0 when the cell has no plane. The plane coefficients are written as (a, -c, b) and the
   * ray as (x, -z, y), so the plane and the ray share one axis order.
   */
  public final float getDepth(float phi, float theta, float[] point) {
    checkDecompressed();
    DepthPlane hit = getPlane(phi, theta);
    if (hit == null) {
      return 0.0f;
    }
    if (point != null && point.length >= 3) {
      point[0] = hit.a;
      point[1] = -hit.c;
      point[2] = hit.b;
    }
    float[] direction = new float[3];
    MathUtils.sphericalToCartesian(phi, theta, direction);
    return hit.rayDistance(direction[0], -direction[2], direction[1]);
  }

  final int toColumn(float phi) {
    return wrapIndex(this.width * phi, this.width);
  }

  /**
   * The byte is masked to 0..255 because plane indices are stored unsigned, and 0 means no plane.
   * With width 512 and height 256, phi 0.25 and theta 0.25 give column 128 and row 128, so cell
   * 65664.
   */
  public final DepthPlane getPlane(float phi, float theta) {
    checkDecompressed();
    checkDecompressed();
    int index = this.depthData[toColumn(phi) + (toRow(theta) * this.width)] & 255;
    if (index != 0) {
      return this.planes[index];
    }
    return null;
  }

  /**
   * A linear scan from slot 1 that returns the first matching id's point, or null if none matches.
   */
  public final Vector2 getPointByPanoId(String panoId) {
    checkDecompressed();
    for (int i = 1; i < this.panoIds.length; i++) {
      if (panoId.equals(this.panoIds[i])) {
        return this.points[i];
      }
    }
    return null;
  }

  /**
   * Returns false without work when already decoded, and true after decoding.
   */
  public final boolean decompress() {
    if (this.decompressed) {
      return false;
    }
    readPlanes();
    readLabels();
    this.decompressed = true;
    return true;
  }

  /**
   * Rows run downward as theta rises: with height 256, theta 0.25 gives row 128, and theta 0 gives
   * 256, which wraps to row 0.
   */
  final int toRow(float theta) {
    return wrapIndex(this.height * (1.0f - (2.0f * theta)), this.height);
  }

  /**
   * Returns false if there was nothing to free; afterwards queries throw until decompress runs
   * again.
   */
  public final boolean release() {
    if (!this.decompressed) {
      return false;
    }
    this.depthData = null;
    this.planes = null;
    this.labels = null;
    this.panoIds = null;
    this.points = null;
    this.decompressed = false;
    return true;
  }

  final void checkDecompressed() {
    if (!this.decompressed) {
      throw new IllegalArgumentException("Depth map must be decompressed");
    }
  }
}
