package com.android.cts.gms.games.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.ContentProviderClient;
import android.content.ContentValues;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The provider must be declared for the authority below. Every operation answers with null or zero
 * and stores nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationStubContentProviderTest {
  @Test
  public void declaredProviderReadsNoRowsAndWritesNothing() throws Exception {
    Uri root = Uri.parse("content://com.android.cts.gms.games.notification");
    ContentProviderClient client = RuntimeEnvironment.getApplication().getContentResolver()
        .acquireContentProviderClient(root);
    // A null client means nothing is declared for the authority.
    assertNotNull("provider not declared", client);
    ContentValues values = new ContentValues();
    values.put("title", "x");
    assertNull(client.query(root, null, null, null, null));
    assertNull(client.insert(root, values));
    assertEquals(0, client.update(root, values, null, null));
    assertEquals(0, client.delete(root, null, null));
    client.close();
  }
}
