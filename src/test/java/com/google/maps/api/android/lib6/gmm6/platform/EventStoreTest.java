package com.google.maps.api.android.lib6.gmm6.platform;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.ag.d.a.descriptors.MapDescriptors;
import com.google.http.cache.io.message.CacheMessage;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The maps engine's event store: kept in its own file, written on flush, dropped when bad. */
@RunWith(RobolectricTestRunner.class)
public class EventStoreTest {
  private static final byte[] EVENTS = {0x08, 0x2a, 0x12, 0x01, 0x41};

  @Test
  public void flushWritesTheStoreThatTheNextStoreReadsBackAndNullDeletesIt() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    write(context, "event_store", new byte[] {1});

    EventStore store = new EventStore(context);
    assertFalse(context.getFileStreamPath("event_store").exists());
    assertNull(store.getStore());
    store.setStore(new CacheMessage(MapDescriptors.EVENT_STORE_TYPE).parse(EVENTS));
    store.flush();

    assertArrayEquals(EVENTS, new EventStore(context).getStore().toByteArray());
    assertArrayEquals(EVENTS, store.getStore().toByteArray());

    store.setStore(null);
    store.flush();
    assertFalse(context.getFileStreamPath("event_store_v2").exists());
  }

  @Test
  public void aFileThatDoesNotParseReadsAsNoStoreAndIsDeleted() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    write(context, "event_store_v2", new byte[] {0x0a, 0x05, 0x01});

    assertNull(new EventStore(context).getStore());
    assertFalse(context.getFileStreamPath("event_store_v2").exists());
  }

  @Test
  public void flushBeforeAnyReadKeepsTheSavedFile() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    write(context, "event_store_v2", EVENTS);

    new EventStore(context).flush();

    assertTrue(context.getFileStreamPath("event_store_v2").exists());
    assertArrayEquals(EVENTS, new EventStore(context).getStore().toByteArray());
  }

  private static void write(Context context, String name, byte[] data) throws Exception {
    try (FileOutputStream out = context.openFileOutput(name, 0)) {
      out.write(data);
    }
    assertTrue(context.getFileStreamPath(name).exists());
  }
}
