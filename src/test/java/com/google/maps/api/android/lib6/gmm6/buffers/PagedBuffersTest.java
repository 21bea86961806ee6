package com.google.maps.api.android.lib6.gmm6.buffers;

import static org.junit.Assert.assertEquals;

import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;
import com.google.maps.api.android.lib6.gmm6.o.c.a.IntVboTexCoordBuffer;
import com.google.maps.api.android.lib6.gmm6.o.c.a.IntVertexBuffer;

import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

import org.junit.Test;

/** Vertex and index lists too large for one array go through pages and come out whole. */
public class PagedBuffersTest {
  @Test
  public void pagedIndicesKeepTheirOrderAcrossPagesAndRanges() {
    ShortIndexBuffer source = new ShortIndexBuffer(3000);
    for (int i = 0; i < 3000; i += 3) {
      // A page holds 2048 indices: the triangle at 2046 runs past the page and carries over.
      source.addTriangle(i, i + 1, i + 2);
    }
    ShortIndexBuffer target = new ShortIndexBuffer(2100);
    target.addQuad(7, 8, 9, 10);
    // Index 1500 on: the rest of page 0 and the start of page 1.
    target.appendRange(source, 1500, 1200);
    GlContext context = new GlContext(null);

    source.allocate(context);
    assertEquals(3000, source.buffer.limit());
    for (int i = 0; i < 3000; i++) {
      assertEquals(i, source.buffer.get(i));
    }
    target.allocate(context);
    assertEquals(1206, target.buffer.limit());
    short[] quad = {7, 8, 9, 9, 8, 10};
    for (int i = 0; i < 6; i++) {
      assertEquals(quad[i], target.buffer.get(i));
    }
    for (int i = 0; i < 1200; i++) {
      assertEquals(1500 + i, target.buffer.get(6 + i));
    }
  }

  @Test
  public void pagedColorsAreWrittenRotatedAfterGrowing() {
    ByteVertexBuffer colors = new ByteVertexBuffer(100);
    colors.fillIntsRotated(0x11223344, 100);
    // Past 4096 bytes the heap array is moved into pages.
    colors.ensureCapacity(1500);
    colors.fillIntsRotated(0x55667788, 1400);
    GlContext context = new GlContext(null);
    colors.allocate(context);
    ByteBuffer buffer = colors.buffer;
    assertEquals(6000, buffer.limit());
    assertEquals(0x22334411, bigEndian(buffer, 0));
    assertEquals(0x22334411, bigEndian(buffer, 396));
    assertEquals(0x66778855, bigEndian(buffer, 400));
    assertEquals(0x66778855, bigEndian(buffer, 4096));
    assertEquals(0x66778855, bigEndian(buffer, 5996));
  }

  @Test
  public void pagedFixedPointPositionsComeOutWholeAndInOrder() {
    IntVertexBuffer positions = new IntVertexBuffer(100);
    for (int i = 0; i < 50; i++) {
      positions.a(i, -i / 2f, 0.5f);
    }
    // 1500 ints no longer fit one heap array: the 150 written move into pages.
    positions.a(500);
    for (int i = 50; i < 500; i++) {
      // Divided by the scale 2: the same 16.16 values as the floats above.
      positions.a(new Point2(2 * i, -i, 1), 2);
    }
    assertEquals(500, positions.b());
    IntBuffer[] drawn = new IntBuffer[1];
    GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
        new Class<?>[] {GL10.class}, (proxy, method, args) -> {
          if (method.getName().equals("glVertexPointer")) {
            drawn[0] = (IntBuffer) args[3];
          }
          return null;
        });

    positions.bind(new GlContext(gl));
    IntBuffer buffer = drawn[0];
    assertEquals(1500, buffer.limit());
    assertEquals(6000, positions.getSize());
    for (int i = 0; i < 500; i++) {
      assertEquals(i << 16, buffer.get(3 * i));
      assertEquals(-i << 15, buffer.get(3 * i + 1));
      assertEquals(1 << 15, buffer.get(3 * i + 2));
    }
  }

  @Test
  public void texCoordsUploadOnceToABufferObjectThatOnlyItsOwnContextDeletes() {
    IntVboTexCoordBuffer coords = new IntVboTexCoordBuffer(100);
    // 1200 pairs run past the first page of 1024 ints.
    coords.setStride(1200);
    for (int i = 0; i < 1200; i++) {
      coords.putIntTexCoord(i, -i);
    }
    List<String> calls = new ArrayList<>();
    int[] uploaded = new int[2400];
    GL11 gl = (GL11) Proxy.newProxyInstance(GL11.class.getClassLoader(),
        new Class<?>[] {GL11.class}, (proxy, method, args) -> {
          switch (method.getName()) {
            case "glGenBuffers":
              ((int[]) args[1])[(Integer) args[2]] = 7;
              break;
            case "glBufferData":
              IntBuffer data = (IntBuffer) args[2];
              data.get(uploaded, 0, data.remaining());
              calls.add("data " + args[1]);
              break;
            case "glTexCoordPointer":
              calls.add("pointer " + args[3]);
              break;
            case "glDeleteBuffers":
              calls.add("delete " + ((int[]) args[1])[0]);
              break;
            default:
          }
          return null;
        });
    GlContext context = new GlContext(gl);
    context.useVbo = true;

    coords.draw(context, 3);
    coords.bind(context);
    // Uploaded once, four bytes an int; drawing from pair 3 starts 24 bytes in.
    assertEquals(List.of("data 9600", "pointer 24", "pointer 0"), calls);
    for (int i = 0; i < 1200; i++) {
      assertEquals(i, uploaded[2 * i]);
      assertEquals(-i, uploaded[2 * i + 1]);
    }
    coords.unbind(context);
    assertEquals("delete 7", calls.get(3));

    IntVboTexCoordBuffer other = new IntVboTexCoordBuffer(4);
    other.putIntTexCoord(1, 2);
    other.bind(context);
    // Another context only forgets the name: the buffer may be an unrelated one there.
    other.unbind(new GlContext(gl));
    assertEquals(List.of("data 9600", "pointer 24", "pointer 0", "delete 7", "data 8", "pointer 0"),
        calls);
  }

  private static int bigEndian(ByteBuffer buffer, int at) {
    return ((buffer.get(at) & 0xFF) << 24) | ((buffer.get(at + 1) & 0xFF) << 16)
        | ((buffer.get(at + 2) & 0xFF) << 8) | (buffer.get(at + 3) & 0xFF);
  }
}
