package com.google.maps.api.android.lib6.gmm6.streetview;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * One tile's patch of a panorama's sphere: its vertices (x, y, z), the tile's texture coordinates
 * at each, and the triangles as vertex indices. Used by TileRenderer (vertices and indices are
 * what it culls with android.opengl.Visibility; draw).
 */
final class Block {
  final float[] vertices;
  final float[] texCoords;
  final char[] indices;
  private FloatBuffer vertexBuffer;
  private FloatBuffer texCoordBuffer;
  private ShortBuffer indexBuffer;

  Block(float[] vertices, float[] texCoords, char[] indices) {
    this.vertices = vertices;
    this.texCoords = texCoords;
    this.indices = indices;
  }

  private static FloatBuffer floats(float[] values) {
    FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4)
        .order(ByteOrder.nativeOrder()).asFloatBuffer();
    buffer.put(values).position(0);
    return buffer;
  }

  /** Draws the patch, with the bound texture where it has one, else in the current colour. */
  void draw(GL10 gl, boolean hasTexture) {
    if (vertexBuffer == null) {
      vertexBuffer = floats(vertices);
      texCoordBuffer = floats(texCoords);
      indexBuffer = ByteBuffer.allocateDirect(indices.length * 2)
          .order(ByteOrder.nativeOrder()).asShortBuffer();
      for (char index : indices) {
        indexBuffer.put((short) index);
      }
      indexBuffer.position(0);
    }
    gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
    gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer);
    if (hasTexture) {
      gl.glEnable(GL10.GL_TEXTURE_2D);
      gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
      gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texCoordBuffer);
    } else {
      gl.glDisable(GL10.GL_TEXTURE_2D);
      gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
    }
    gl.glDrawElements(GL10.GL_TRIANGLES, indices.length, GL10.GL_UNSIGNED_SHORT, indexBuffer);
  }
}
