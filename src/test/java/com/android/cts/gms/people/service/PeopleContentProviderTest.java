package com.android.cts.gms.people.service;

import static org.junit.Assert.assertTrue;

import android.content.pm.ProviderInfo;
import android.net.Uri;

import com.android.cts.gms.people.debug.DebugLog;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PeopleContentProviderTest {
  @Test
  public void dumpPrintsTheLoggedEventsAndQueriesAreRefused() {
    ProviderInfo info = new ProviderInfo();
    info.authority = "com.android.cts.gms.people";
    // The provider is created with an authority that matches the query URI below.
    PeopleContentProvider provider =
        Robolectric.buildContentProvider(PeopleContentProvider.class).create(info).get();
    DebugLog.log(RuntimeEnvironment.getApplication(), "People", "Package updated, version=7");

    StringWriter out = new StringWriter();
    // dump is called with a null descriptor and no arguments; only the writer is used.
    provider.dump(null, new PrintWriter(out), new String[0]);
    assertTrue(out.toString(), out.toString().contains("People: Package updated, version=7"));
    // A query must throw UnsupportedOperationException. If it returns, the test fails with "query
    // answered".
    try {
      provider.query(Uri.parse("content://com.android.cts.gms.people"), null, null, null, null);
      throw new AssertionError("query answered");
    } catch (UnsupportedOperationException expected) {
    }
  }
}
