package com.android.cts.gms.drive.ui.open;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IInterface;
import android.os.Looper;

import com.android.cts.gms.common.PackageVerifier;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.internal.GetServiceRequest;
import com.android.cts.gms.common.internal.GmsCallbacks;
import com.android.cts.gms.common.internal.GmsServiceBroker;
import com.android.cts.gms.drive.DriveId;
import com.android.cts.gms.drive.internal.DriveCallback;
import com.android.cts.gms.drive.internal.DriveClientImpl;
import com.android.cts.gms.drive.internal.DriveService;
import com.android.cts.gms.drive.internal.OnListEntriesResponse;
import com.android.cts.gms.drive.internal.QueryRequest;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class OpenFileActivityTest {
  private static final String FOLDER = "application/vnd.google-apps.folder";
  private final List<QueryRequest> queries = new ArrayList<QueryRequest>();

  /** The Drive service's side for the test: answers each query with a folder and a text file. */
  private IInterface driveService() {
    return (IInterface) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {DriveService.class}, (proxy, method, args) -> {
          if (method.getName().equals("query")) {
            queries.add((QueryRequest) args[0]);
            DataHolder entries = DataHolder.builder(new String[] {"driveId", "title", "mimeType"})
                .withRow(row("DriveId:f1", "Docs", FOLDER))
                .withRow(row("DriveId:t1", "notes.txt", "text/plain"))
                .build(0);
            ((DriveCallback) args[1]).onListEntries(new OnListEntriesResponse(entries, false));
          }
          return null;
        });
  }

  private static ContentValues row(String id, String title, String mimeType) {
    ContentValues values = new ContentValues();
    values.put("driveId", id);
    values.put("title", title);
    values.put("mimeType", mimeType);
    return values;
  }

  @Test
  public void listsTheRootAndReturnsThePickedFile() {
    Application app = RuntimeEnvironment.getApplication();
    final IInterface service = driveService();
    final Binder serviceBinder = new Binder() {
      @Override
      public IInterface queryLocalInterface(String descriptor) {
        return service;
      }

      @Override
      public String getInterfaceDescriptor() {
        return "com.android.cts.gms.drive.internal.IDriveService";
      }
    };
    GmsServiceBroker broker = new GmsServiceBroker(app, 11) {
      @Override
      protected void getService(GmsCallbacks callbacks, GetServiceRequest request) {
        Bundle hint = new Bundle();
        hint.putParcelable(DriveClientImpl.ROOT_ID_KEY, DriveId.fromResourceId("root"));
        callbacks.sendResult(0, serviceBinder, hint);
      }
    };
    Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
        new Intent("com.android.cts.gms.drive.ApiService.START")
            .setPackage(PackageVerifier.PACKAGE_NAME),
        new ComponentName(app, "com.android.cts.gms.drive.api.ApiService"), broker);

    Intent start = new Intent(app, OpenFileActivity.class).putExtra("accountName", "a@example.com");
    OpenFileActivity activity = Robolectric.buildActivity(OpenFileActivity.class, start).setup().get();
    Shadows.shadowOf(Looper.getMainLooper()).idle();

    assertEquals("Select a file", activity.getTitle().toString());
    Info files = (Info) activity.getSupportFragmentManager().findFragmentByTag("openFileFragment");
    assertEquals(1, queries.size());
    FileListAdapter adapter = (FileListAdapter) files.listView.primaryList.e;
    assertEquals(2, adapter.a());

    // A folder is entered and listed; a file is returned to the caller.
    files.onFileSelected(adapter.data.getItem(0).getMetadata());
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    assertEquals(2, queries.size());
    files.onFileSelected(adapter.data.getItem(1).getMetadata());

    ShadowActivity shadow = Shadows.shadowOf(activity);
    assertEquals(Activity.RESULT_OK, shadow.getResultCode());
    assertEquals(DriveId.decode("DriveId:t1"),
        shadow.getResultIntent().getParcelableExtra("response_drive_id"));
    assertTrue(activity.isFinishing());
  }
}
