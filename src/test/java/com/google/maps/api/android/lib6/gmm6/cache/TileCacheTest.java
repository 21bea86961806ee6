package com.google.maps.api.android.lib6.gmm6.cache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.maps.api.android.lib6.gmm6.cache.disk.DiskCacheBackend;
import com.google.maps.api.android.lib6.net.Metadata;
import com.google.maps.api.android.lib6.net.Request;
import com.google.maps.api.android.lib6.net.RequestListener;
import com.google.protos.maps.api.descriptors.ServiceBinderLink;
import com.google.s.a.d.g_2;
import com.google.shared.core.data.proto.ProtoMessage;
import com.google.shared.core.data.proto.ProtoReader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The engine's entry cache: a request per stale entry, answers applied, kept on disk. */
public class TileCacheTest {
  /**
   * Every answer built below carries these bytes, so an entry's bytes can be checked against them.
   */
  private static final byte[] CONTENT = {1, 2, 3};

  private final Dispatcher dispatcher = new Dispatcher();
  /**
   * The cache sends through the recording dispatcher, so requests are captured and never leave the
   * test.
   */
  private final TileCache cache = new TileCache(dispatcher);

  @Test
  public void aMissSendsARequestWhoseAnswerFillsTheEntryAndGoesToDisk() throws Exception {
    File file = new File(Files.createTempDirectory("tilecache").toFile(), "cache");
    // A new temp directory per run means the disk starts empty.
    cache.backend = DiskCacheBackend.open(file);
    List<CacheEntry> loaded = new ArrayList<>();

    CacheEntry entry = cache.get("abc", loaded::add);

    // The cache registers itself as a request listener so that completed requests come back to it.
    assertSame(cache, dispatcher.listeners.get(0));
    // The request is decoded with the same proto group the cache wrote it with, so the fields
    // checked are the ones actually sent.
    CacheRequest request = (CacheRequest) dispatcher.submitted.get(0);
    assertEquals(39, request.getRequestType());
    ProtoMessage sent = ProtoReader.read(ServiceBinderLink.requestGroup, body(request));
    assertEquals("abc", sent.getString(4));
    assertFalse("nothing held, so no server time", sent.has(2));

    // A true result means the answer parsed. The entry is only filled once onRequestComplete
    // applies it.
    assertTrue(request.readFrom(answer("abc", 200, "application/binary")));
    cache.onRequestComplete(request);
    assertTrue(entry.isReady());
    assertArrayEquals(CONTENT, entry.bytes);
    assertEquals(1, loaded.size());
    // The loaded latch is at zero, so anyone waiting on the entry has been released.
    assertEquals(0, entry.loaded.getCount());

    // Within a day the same entry is served without a request; a new cache finds it on disk.
    assertSame(entry, cache.get("abc", null));
    // The second get is served from memory: there is still only one submitted request.
    assertEquals(1, dispatcher.submitted.size());
    // A second backend over the same file reads what the first wrote. An entry read from disk is
    // not new.
    CacheEntry fromDisk = DiskCacheBackend.open(file).getEntry("abc");
    assertArrayEquals(CONTENT, fromDisk.bytes);
    assertFalse(fromDisk.isNew);
    assertNull(DiskCacheBackend.open(file).getEntry("other"));
  }

  @Test
  public void aHeldEntrySendsItsServerTimeAndANotModifiedAnswerKeepsIt() throws Exception {
    CacheEntry entry = cache.get("abc", null);
    CacheRequest first = (CacheRequest) dispatcher.submitted.get(0);
    first.readFrom(answer("abc", 200, "application/binary"));
    // Zeroing the request time makes the held entry look stale, so the next get sends again.
    entry.lastRequested = 0;

    cache.get("abc", null);
    CacheRequest second = (CacheRequest) dispatcher.submitted.get(1);
    // The 7 is the server time the first answer carried in its field 4. It goes back out in field
    // 2.
    assertEquals(7L, ProtoReader.read(ServiceBinderLink.requestGroup, body(second)).getLong(2));
    // A 304 answer has no type, and the bytes already held are kept.
    assertTrue(second.readFrom(answer("abc", 304, null)));
    assertTrue(entry.isReady());
    assertArrayEquals(CONTENT, entry.bytes);

    // Clearing without blocking drops the entry. The next get makes a new entry that is not ready.
    cache.clear(false);
    CacheEntry fresh = cache.get("abc", null);
    assertTrue(fresh.isNew);
    assertFalse(fresh.isReady());
  }

  /**
   * The timeout fails the test if the blocking clear never returns.
   */
  @Test(timeout = 10000)
  public void aBlockingClearWaitsForTheDiskLoaderThenEmptiesTheDisk() throws Exception {
    File file = new File(Files.createTempDirectory("tilecache").toFile(), "cache");
    DiskCacheBackend.open(file).put(new ProtoMessage(ServiceBinderLink.entryGroup)
        .setString(1, "abc").setInt(3, 200).setBytes(6, CONTENT));
    // This is set before the loader starts, so work the loader does reaches this cache.
    TileCache.instance = cache;

    // Each task gets its own thread, so the clear below can meet a load still in progress.
    new DiskCacheLoader(new g_2(task -> new Thread(task).start()), file).c();
    cache.clear(true);

    assertNotNull(cache.backend);
    // The latch at zero shows the clear waited for the loader to finish.
    assertEquals(0, cache.loaded.getCount());
    assertFalse(file.exists());
    assertNull(DiskCacheBackend.open(file).getEntry("abc"));
  }

  /**
   * Writes the request as it would go out and reopens those bytes as input.
   */
  private static DataInputStream body(CacheRequest request) throws Exception {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    request.writeTo(new DataOutputStream(bytes));
    return new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
  }

  /**
   * Builds an answer as the request reads it: a four-byte big-endian length, then a response group
   * holding one entry. A null type leaves field 7 unset.
   */
  private static DataInputStream answer(String hash, int code, String type) throws Exception {
    ProtoMessage entry = new ProtoMessage(ServiceBinderLink.entryGroup)
        .setString(1, hash).setInt(3, code).setLong(4, 7L).setBytes(6, CONTENT);
    if (type != null) {
      entry.setString(7, type);
    }
    byte[] data = new ProtoMessage(ServiceBinderLink.responseGroup).addProto(1, entry).toByteArray();
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    DataOutputStream out = new DataOutputStream(bytes);
    out.writeInt(data.length);
    out.write(data);
    return new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
  }

  /** Records what the cache asks of the request dispatcher. */
  private static final class Dispatcher implements Metadata {
    final List<RequestListener> listeners = new ArrayList<>();
    final List<Request> submitted = new ArrayList<>();

    @Override public boolean isReady() { return true; }
    @Override public boolean isUnavailable() { return false; }
    @Override public void pause() { }
    @Override public void resume() { }
    @Override public void addListener(RequestListener listener) { listeners.add(listener); }
    @Override public void removeListener(RequestListener listener) { listeners.remove(listener); }
    @Override public void submit(Request request) { submitted.add(request); }
  }
}
