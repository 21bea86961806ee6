package com.google.maps.api.android.lib6.gmm6.streetview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.DeflaterOutputStream;

import org.junit.Test;

/** A panorama's depth map read from its two compressed blobs, looked up by view direction. */
public class DepthMapTest {
  private static final String PANO = "abcdefghijklmnopqrstuv"; // 22 bytes

  /** 4 x 2 pixels: the upper row sees no plane, the lower row the ground 2 below the camera. */
  private static byte[] depth() throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (DataOutputStream out = new DataOutputStream(new DeflaterOutputStream(bytes))) {
      out.writeByte(8);
      out.writeShort(2);
      // Width 4. labels() writes the same position, and the two must match, as the last assertion
      // shows.
      out.writeShort(4);
      out.writeShort(2);
      out.writeByte(8);
      // One byte per pixel naming a plane: 0 for the upper row, 1 for the lower.
      out.write(new byte[] {0, 0, 0, 0, 1, 1, 1, 1});
      out.writeFloat(0f); out.writeFloat(0f); out.writeFloat(0f); out.writeFloat(0f);
      // Four floats per plane. Plane 0 is all zero, and plane 1 ends in 2, the distance read back
      // as d.
      out.writeFloat(0f); out.writeFloat(0f); out.writeFloat(1f); out.writeFloat(2f);
    }
    return bytes.toByteArray();
  }

  private static byte[] labels(int width) throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (DataOutputStream out = new DataOutputStream(new DeflaterOutputStream(bytes))) {
      out.writeByte(8);
      out.writeShort(2);
      out.writeShort(width);
      out.writeShort(2);
      out.writeByte(8);
      // All label pixels are 0, pointing at the single entry that follows.
      out.write(new byte[width * 2]);
      out.write(PANO.getBytes(StandardCharsets.US_ASCII));
      // The point getPointByPanoId returns for PANO.
      out.writeFloat(3.5f);
      out.writeFloat(-1.25f);
    }
    return bytes.toByteArray();
  }

  @Test
  public void aRayDownwardMeetsTheGroundAndAnUpwardOneNothing() throws IOException {
    DepthMap map = new DepthMap(depth(), labels(4));

    // 45 degrees below the horizon from 2 above the ground: 2 * sqrt(2) along the ray.
    float[] normal = new float[3];
    // 2 / cos 45° = 2 * sqrt(2), about 2.828.
    assertEquals(2f * (float) Math.sqrt(2), map.getDepth(0f, 0.125f, normal), 1e-4f);
    assertArrayEquals(new float[] {0f, -1f, 0f}, normal, 0f);
    // Nearly straight down, whichever way the view turns, the ground is about 2 away.
    assertEquals(2f, map.getDepth(0.6f, 0.01f, null), 0.01f);
    // Looking up hits no plane.
    assertEquals(0f, map.getDepth(0.3f, 0.4f, null), 0f);
    assertNull(map.getPlane(0.3f, 0.4f));

    Vector2 link = map.getPointByPanoId(PANO);
    assertEquals(3.5f, link.x, 0f);
    assertEquals(-1.25f, link.y, 0f);
    // Same length as PANO (22), so the miss comes from the content, not the length.
    assertNull(map.getPointByPanoId("not-a-panorama-id-xxxx"));
  }

  @Test
  public void releasedMapsRefuseLookupsUntilDecompressedAndMismatchedLabelsFail() throws IOException {
    DepthMap map = new DepthMap(depth(), labels(4));
    DepthPlane ground = map.getPlane(0f, 0.1f);
    assertEquals(2f, ground.d, 0f);

    assertTrue(map.release());
    // A second release reports false, since there is nothing left to release.
    assertFalse(map.release());
    // Lookups on a released map throw until decompress() restores it.
    assertThrows(IllegalArgumentException.class, () -> map.getPlane(0f, 0.1f));

    assertTrue(map.decompress());
    assertFalse(map.decompress());
    assertEquals(2f, map.getPlane(0f, 0.1f).d, 0f);

    // Labels of another size than the depth pixels are refused.
    assertThrows(IOException.class, () -> new DepthMap(depth(), labels(3)));
  }
}
