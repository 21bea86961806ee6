package com.google.maps.api.android.lib6.gmm6.tileinfo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.ag.d.a.descriptors.c_2;
import com.google.s.a.b.b.f_2;

import java.io.ByteArrayOutputStream;
import java.util.zip.GZIPOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A map tile's info block: after the "LTIP" header, a signed length (negative: gzip), then the body. */
@RunWith(RobolectricTestRunner.class)
public class MapTileTest {
  private static final byte[] HEADER = {76, 84, 73, 80, 10};
  private static final byte[] BODY = {7, 8, 9};

  @Test
  public void theInfoBlockIsReadPlainOrGzippedAndTheBodyComesBack() throws Exception {
    byte[] info = infoBlock();

    MapTile plain = new MapTile();
    assertArrayEquals(BODY, plain.decodeTile(tile(info.length, info)));
    assertArrayEquals(new String[] {"road", "park"}, plain.getNames());
    assertArrayEquals(new String[] {"transit"}, plain.getCategories());
    assertEquals("one entry per label tag", 2, plain.getFeatures().size());

    MapTile zipped = new MapTile();
    byte[] gz = gzip(info);
    assertArrayEquals(BODY, zipped.decodeTile(tile(-gz.length, gz)));
    assertArrayEquals(new String[] {"road", "park"}, zipped.getNames());
  }

  @Test
  public void dataWithoutTheHeaderOrWithABadLengthIsLeftAsItCame() throws Exception {
    MapTile tile = new MapTile();
    byte[] noHeader = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
    assertSame(noHeader, tile.decodeTile(noHeader));

    byte[] tooLong = tile(100, new byte[] {1, 2});
    assertSame(tooLong, tile.decodeTile(tooLong));
    byte[] truncated = {76, 84, 73, 80, 10, 0, 0};
    assertSame(truncated, tile.decodeTile(truncated));
    assertNull("nothing read, so no info", tile.getInfo());
    assertEquals(0, tile.getNames().length);
    assertEquals(0, tile.getFeatures().size());
  }

  @Test
  public void aSecondTileGivesItsOwnFeaturesNotThoseOfTheFirst() throws Exception {
    MapTile tile = new MapTile();
    byte[] info = infoBlock();
    tile.decodeTile(tile(info.length, info));
    assertEquals(2, tile.getFeatures().size());

    byte[] bare = new f_2(c_2.a).toByteArray();
    tile.decodeTile(tile(bare.length, bare));
    assertEquals("the second tile has no labels", 0, tile.getFeatures().size());
  }

  private static byte[] infoBlock() throws Exception {
    f_2 root = new f_2(c_2.a);
    f_2 info = root.a(4);
    info.addString(1, "road").addString(1, "park").addString(2, "transit");
    root.b(4, info);
    f_2 layers = root.a(1);
    layers.setInt(4, 12);
    root.b(1, layers);
    f_2 style = root.a(3);
    style.setInt(1, 1);
    f_2 name = style.a(2);
    name.b(2, "road");
    style.a(2, name);
    root.a(3, style);
    f_2 labels = root.a(5);
    for (String text : new String[] {"Main St", "Elm St"}) {
      f_2 tag = labels.a(1);
      f_2 label = tag.a(1);
      label.b(1, "road");
      tag.a(1, label);
      tag.b(2, text);
      labels.a(1, tag);
    }
    root.b(5, labels);
    return root.toByteArray();
  }

  private static byte[] tile(int length, byte[] info) {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    out.write(HEADER, 0, HEADER.length);
    out.write(length >>> 24);
    out.write(length >>> 16);
    out.write(length >>> 8);
    out.write(length);
    out.write(info, 0, info.length);
    out.write(BODY, 0, BODY.length);
    return out.toByteArray();
  }

  private static byte[] gzip(byte[] data) throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try (GZIPOutputStream zip = new GZIPOutputStream(out)) {
      zip.write(data);
    }
    return out.toByteArray();
  }
}
