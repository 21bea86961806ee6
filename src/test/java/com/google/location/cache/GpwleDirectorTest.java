package com.google.location.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.location.data.LocationSample;
import com.google.android.location.data.ScanEntry;
import com.google.android.location.data.ScanList;
import com.google.android.location.platform.Clock;
import com.google.android.location.platform.Clock2;
import com.google.android.location.protocol.ProtoFieldSpecs;
import com.google.location.indoor.engine.localizer.model.ScanRequest;
import com.google.location.localizer.OneShotLocalizer;
import com.google.location.localizer.gpwle.core.model.SpatialKey;
import com.google.messages.runtime.metadata.fields.Metadata;
import com.google.s2.quadtree.S2CellIdMath;
import com.google.serialization.proto.micro.message.ProtoMessage;
import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.Executor;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GpwleDirectorTest {
  private static final long MAC = 0xA1L;
  private static final long OTHER_MAC = 0xB2L;
  /** A level 18 S2 cell of face 0. */
  private static final long ROOT = (0x123457L << 25) | (1L << 24);

  @Rule public TemporaryFolder folder = new TemporaryFolder();

  private final ArrayDeque<Runnable> background = new ArrayDeque<>();
  private long elapsed = 100000L;

  private GpwleDirector create() {
    final File dir = folder.getRoot();
    Clock clock = new Clock() {
      @Override public long now() { return 5000L; }
      @Override public long elapsedRealtime() { return elapsed; }
    };
    Clock2 platform = new Clock2() {
      // Tasks only queue here and run when runBackground drains them, so disk reads and writes
      // happen at chosen points.
      @Override public Executor backgroundExecutor() { return background::add; }
      @Override public File cacheDirectory() { return dir; }
      @Override public void restrictPermissions(File file) {}
    };
    GpwleDirector director = GpwleDirector.create(clock, platform, null, null, "key".getBytes());
    // Draining here lets anything loaded from disk at start be in place before the director is
    // used.
    runBackground();
    return director;
  }

  private void runBackground() {
    // Tasks queued by running tasks are drained too.
    while (!background.isEmpty()) {
      background.poll().run();
    }
  }

  private static byte[] spatialMapping(long mac, SpatialKey key) {
    // Byte 0 is 1 and bytes 1 to 5 stay zero. The MAC and key start at byte 6: 6 + 8 + 4 + 8 + 4 +
    // 1 = 31 fills the buffer exactly.
    ByteBuffer b = ByteBuffer.allocate(14 + 16 + 1);
    b.put((byte) 1).position(6);
    b.putLong(mac).putInt(key.layerId).putLong(key.cellId).putInt(key.count).put((byte) 1);
    return b.array();
  }

  /** A version 1 quadtree whose root cell holds one entry with the given MAC. */
  private static byte[] quadtree(long mac) {
    ByteBuffer b = ByteBuffer.allocate(520);
    // The header takes 1 + 8 + 4 + 4 = 17 bytes, so the 85-byte loop starts at 17 and the 85
    // shorts at 17 + 85 = 102. The shorts end at 102 + 170 = 272.
    b.put((byte) 1).putLong(ROOT).putInt(18).putInt(85);
    for (int i = 0; i < 85; i++) {
      b.put(17 + i, (byte) 0xff);
      b.putShort(102 + 2 * i, (short) (i == 0 ? 400 : 450));
    }
    b.put(400, (byte) 1).put(401, (byte) 0).put(402, (byte) 150).put(403, (byte) 20);
    // This short sits right after the 85-short table.
    b.putShort(272, (short) 500);
    // The MAC occupies bytes 501 to 508, inside the 520-byte buffer.
    b.put(500, (byte) 1).putLong(501, mac);
    return b.array();
  }

  private static ProtoMessage response(ProtoMessage entries) {
    ProtoMessage server = new ProtoMessage(new Metadata()).setMessage(6, entries);
    // The entries sit in field 6 of a message held in field 8.
    return new ProtoMessage(new Metadata()).setMessage(8, server);
  }

  private static ScanRequest scanOf(long... macs) {
    ScanEntry[] entries = new ScanEntry[macs.length];
    for (int i = 0; i < macs.length; i++) {
      entries[i] = new ScanEntry(macs[i], -60, null, (short) 0, 0L);
    }
    return new ScanRequest().update(new ScanList(0L, Arrays.asList(entries)));
  }

  private static ProtoMessage pendingRequest(GpwleDirector director) {
    ProtoMessage request = director.addServerSettings(new ProtoMessage(new Metadata()));
    // The tests read the request being prepared from field 6 of field 3.
    return request.getMessage(3).getMessage(6);
  }

  @Test
  public void mappingsAndParamsComeBackFromDiskAfterARestart() {
    GpwleDirector director = create();
    SpatialKey key = new SpatialKey(85, ROOT, 18);
    ProtoMessage entries = new ProtoMessage(new Metadata())
        .setMessage(6, new ProtoMessage(ProtoFieldSpecs.clientParamsType).setInt(1, 7))
        .addBytes(4, spatialMapping(MAC, key));
    director.processServerResponse(response(entries));
    // The server version comes from field 1 of the client params.
    assertEquals(7, director.serverVersion);
    // Only MAC has a mapping, and OTHER_MAC is queued for the server.
    assertEquals(Collections.singleton(key), director.collectKeys(scanOf(MAC, OTHER_MAC)));
    ProtoMessage pending = pendingRequest(director);
    assertEquals(1, pending.getCount(1));
    assertEquals(OTHER_MAC, pending.getRepeatedLong(1, 0));

    // Persisting only queues writes. The drain below performs them before the restart.
    director.spatialCache.persist();
    director.serverSettingsCache.persist();
    runBackground();

    // A new process: the director holds no params until the disk gives them back.
    director.clientParams = null;
    director = create();
    assertEquals(7, director.serverVersion);
    // The first look finds the mapping on disk and takes it into memory, asking the server nothing.
    assertTrue(director.collectKeys(scanOf(MAC)).isEmpty());
    // The disk had the mapping, so no MAC is queued.
    assertEquals(0, pendingRequest(director).getCount(1));
    assertEquals(Collections.singleton(key), director.collectKeys(scanOf(MAC)));
  }

  @Test
  public void localizesToTheCellOfTheMatchingQuadtree() {
    GpwleDirector director = create();
    OneShotLocalizer localizer = new OneShotLocalizer(director);
    byte[] tree = quadtree(MAC);
    ProtoMessage entries = new ProtoMessage(new Metadata())
        .setMessage(6, new ProtoMessage(ProtoFieldSpecs.clientParamsType)
            .setInt(1, 3).setInt(51, 1).setInt(52, 1))
        .addBytes(4, spatialMapping(MAC, new SpatialKey(85, ROOT, 18)));
    director.processServerResponse(response(entries));
    ScanList scan = new ScanList(0L, Arrays.asList(new ScanEntry(MAC, -60, null, (short) 0, 0L)));
    // The quadtree is not cached yet: its key is queued for the server and nothing is returned.
    assertNull(localizer.localize(scan));
    // The missing quadtree's key is queued in field 2.
    assertEquals(1, pendingRequest(director).getCount(2));

    director.processServerResponse(response(new ProtoMessage(new Metadata()).addBytes(5, tree)));
    LocationSample sample = localizer.localize(scan);
    assertNotNull(sample);
    // The sample is expected at the centre of ROOT, truncated to int.
    long[] center = S2CellIdMath.cellIdToLatLng(ROOT);
    assertEquals((int) center[0], sample.latE7);
    assertEquals((int) center[1], sample.lngE7);
    assertEquals(18, sample.levelNumber);
  }

  @Test
  public void staleResponsesBackTheTimeoutOff() {
    GpwleDirector director = create();
    // With no response yet, a time 5 s before now is not fresh.
    assertFalse(director.isFresh(elapsed - 5000L));
    ProtoMessage stale = new ProtoMessage(new Metadata()).setMessage(3,
        new ProtoMessage(new Metadata()).setMessage(6, new ProtoMessage(new Metadata()).addLong(1, MAC)));
    // Once the update is applied, the same time counts as fresh.
    assertTrue(director.applyUpdate(stale));
    assertTrue(director.isFresh(elapsed - 5000L));
  }
}
