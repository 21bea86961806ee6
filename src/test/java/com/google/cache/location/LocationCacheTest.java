package com.google.cache.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.android.location.common.PhonePositionFilter;
import com.google.android.location.data.StreamCodec;
import com.google.android.location.platform.Clock;
import com.google.location.localizer.storage.cache.Codecs;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import org.junit.Test;

public class LocationCacheTest {
  /**
   * Both clock methods return this field, so wall and elapsed time move together.
   */
  private long now = 1000L;

  private final CacheDelegate delegate = new CacheDelegate() {
    @Override public Clock getClock() {
      return new Clock() {
        @Override public long now() { return now; }
        @Override public long elapsedRealtime() { return now; }
      };
    }
    @Override public StreamCodec getKeyType() { return PhonePositionFilter.longKeyCodec; }
    @Override public StreamCodec getValueType() { return Codecs.bytesCodec; }
    @Override public Object defaultValue() { return new byte[0]; }
  };

  private byte[] write(LocationCache cache) throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    cache.writeTo(new DataOutputStream(bytes));
    return bytes.toByteArray();
  }

  @Test
  public void readingDropsEntriesFromTheFutureAndRejectsABrokenSizeCheck() throws IOException {
    LocationCache cache = new LocationCache(delegate, 4);
    cache.put(1L, new byte[] {1});
    // Entry 2 is stamped at 5000, entry 1 at 1000.
    now = 5000L;
    cache.put(2L, new byte[] {2});
    byte[] saved = write(cache);

    // Reading at 2000 puts entry 2 in the future, so it is dropped and only entry 1 is kept.
    now = 2000L;
    LocationCache loaded = new LocationCache(delegate, 4);
    loaded.readFrom(new DataInputStream(new ByteArrayInputStream(saved)));
    assertEquals(1, loaded.entries.size());
    assertNull(loaded.get(2L));

    // Flipping one bit of byte 8 must make the size check fail.
    saved[8] ^= 1;
    try {
      loaded.readFrom(new DataInputStream(new ByteArrayInputStream(saved)));
      fail();
    } catch (IOException expected) {
      // A failed read leaves the cache empty, which also drops the entry the earlier read kept.
      assertTrue(loaded.isEmpty());
    }
  }
}
