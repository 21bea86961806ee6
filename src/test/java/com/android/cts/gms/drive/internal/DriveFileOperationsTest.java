package com.android.cts.gms.drive.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiClientBuilder;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.drive.Contents;
import com.android.cts.gms.drive.ContentsOptions;
import com.android.cts.gms.drive.DriveApi;
import com.android.cts.gms.drive.DrivePreferences;
import com.android.cts.gms.drive.DrivePreferencesResultApi;
import com.android.cts.gms.host.Host;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A client's preference and file-creation calls go through DriveFileOperations to the declared ApiService. */
@RunWith(RobolectricTestRunner.class)
public class DriveFileOperationsTest {
  /**
   * Every result delivered by a callback lands here; result() takes the newest one back out.
   */
  private final List<ApiResult> results = new ArrayList<ApiResult>();

  /**
   * Registers the callback, then runs the host's pending work so the call is answered before
   * returning. If nothing was delivered, remove(-1) throws IndexOutOfBoundsException.
   */
  private ApiResult result(PendingResult call) {
    call.setResultCallback(results::add);
    Host.runPending();
    return results.remove(results.size() - 1);
  }

  @Test
  public void preferencesSetByTheClientAreReadBackAndAFileNeedsATitle() {
    // The host serves before the client is built; connect() is answered only once runPending()
    // runs the host's queued work.
    Host.serve();
    ApiClient2 client = new ApiClientBuilder(RuntimeEnvironment.getApplication()).addApi(DriveApi.CLIENT_API)
        .setAccountName("me@example.com").build();
    client.connect();
    Host.runPending();
    assertTrue(client.isConnected());
    DriveFileOperations files = new DriveFileOperations();

    DrivePreferences preferences = new DrivePreferences();
    // Default preferences are written and read back; only success and a non-null read are checked,
    // not values.
    assertTrue(result(files.setPreferences(client, preferences)).getStatus().isSuccess());
    DrivePreferencesResultApi read = (DrivePreferencesResultApi) result(files.getPreferences(client));
    assertTrue(read.getStatus().isSuccess());
    assertNotNull(read.getPreferences());

    // The call carries contents but no metadata, so the service refuses the untitled file.
    ContentsResultImpl created = (ContentsResultImpl) result(files.createFile(client,
        ((DriveClientImpl) client.getClient(DriveApi.CLIENT_KEY)).rootFolderId, new ContentsOptions(new Contents(null)), 0, 0));
    // Any status other than the one compared here fails the test, and a refused create delivers no
    // contents.
    assertEquals(10, created.getStatus().statusCode);
    assertNull(created.contents);
  }
}
