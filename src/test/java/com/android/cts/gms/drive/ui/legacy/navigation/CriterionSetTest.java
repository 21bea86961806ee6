package com.android.cts.gms.drive.ui.legacy.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiClientBuilder;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.drive.DriveApi;
import com.android.cts.gms.drive.ListEntriesResult;
import com.android.cts.gms.drive.MetadataBuffer;
import com.android.cts.gms.drive.auth.AuthContext;
import com.android.cts.gms.drive.auth.CallingAppInfo;
import com.android.cts.gms.drive.database.SqlDatabase;
import com.android.cts.gms.drive.database.model.EntryRecord2;
import com.android.cts.gms.drive.ui.picker.adapter.NavigationPreset;
import com.android.cts.gms.drive.util.DriveRuntime;
import com.android.cts.gms.host.Host;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The picker's navigation: a preset's criteria, run as the Drive service's query. */
@RunWith(RobolectricTestRunner.class)
public class CriterionSetTest {
  /**
   * The title is the id, so listed titles name the entries; a null opened date means the entry was
   * never viewed.
   */
  private static void entry(SqlDatabase database, String id, String parent, String mimeType, boolean starred,
      boolean trashed, Date opened) {
    EntryRecord2 entry = new EntryRecord2("a@example.com", id);
    entry.parentId = parent;
    entry.data.title = id;
    entry.mimeType = mimeType;
    entry.data.starred = starred;
    entry.data.trashed = trashed;
    entry.data.lastViewedDate = opened;
    database.saveEntry(entry);
  }

  private List<String> list(ApiClient2 client, NavigationPreset preset) {
    CriterionSet criteria = new CriterionSetImpl(
        Collections.singletonList(new EntriesFilterCriterion(preset, "a@example.com")));
    List<ApiResult> results = new ArrayList<ApiResult>();
    DriveApi.INSTANCE.query(client, criteria.getQuery()).setResultCallback(results::add);
    Host.runPending();
    // Expects exactly one delivered result; get(0) throws if the query never answered.
    MetadataBuffer buffer = ((ListEntriesResult) results.get(0)).getMetadataBuffer();
    List<String> titles = new ArrayList<String>();
    for (int i = 0; i < buffer.getCount(); i++) {
      titles.add(buffer.get(i).getTitle());
    }
    buffer.release();
    Collections.sort(titles);
    return titles;
  }

  @Test
  public void aPresetListsItsEntriesButNeverTheTrashed() throws Exception {
    DriveRuntime.initialize(RuntimeEnvironment.getApplication());
    SqlDatabase database = DriveRuntime.getInstance().database;
    // The account with this package as the calling app, used here only to find the root entry.
    AuthContext account = new AuthContext(new Account("a@example.com", "com.google"), 1,
        new CallingAppInfo(0, RuntimeEnvironment.getApplication().getPackageName()), Collections.emptySet());
    String root = database.getRootEntry(account).resourceId;
    // The trashed entry is starred and opened, so it would match every preset but for its trash
    // flag. "opened" sits inside "folder", not at the root.
    entry(database, "folder", root, EntryRecord2.FOLDER_MIME_TYPE, true, false, new Date(5000));
    entry(database, "opened", "folder", "text/plain", false, false, new Date(5000));
    entry(database, "starred", root, "text/plain", true, false, null);
    entry(database, "trashed", root, "text/plain", true, true, new Date(5000));
    // The service starts only after the rows exist, so the query reads them.
    Host.serve();
    ApiClient2 client = new ApiClientBuilder(RuntimeEnvironment.getApplication()).addApi(DriveApi.CLIENT_API)
        .setAccountName("a@example.com").build();
    client.connect();
    Host.runPending();
    assertTrue(client.isConnected());

    // Starred includes starred folders.
    assertEquals(Arrays.asList("folder", "starred"), list(client, NavigationPreset.STARRED));
    // Recent: opened files, no folders.
    assertEquals(Arrays.asList("opened"), list(client, NavigationPreset.RECENT));
    // NONE lists entries in any folder but still leaves out the trashed one.
    assertEquals(Arrays.asList("folder", "opened", "starred"), list(client, NavigationPreset.NONE));
    // My Drive lists only the root's own children, so "opened", inside "folder", is missing.
    assertEquals(Arrays.asList("folder", "starred"), list(client, NavigationPreset.MY_DRIVE));
  }
}
