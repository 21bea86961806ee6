package com.android.cts.gms.wearable.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.cts.gms.ViewIds;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.wearable.PutDataRequest;
import com.android.cts.gms.wearable.internal.DeleteDataItemsResponse;
import com.android.cts.gms.wearable.internal.GetDataItemResponse;
import com.android.cts.gms.wearable.internal.PackageStorageInfo;
import com.android.cts.gms.wearable.internal.PutDataResponse;
import com.android.cts.gms.wearable.internal.SendMessageResponse;
import com.android.cts.gms.wearable.internal.WearableCallbacks;
import com.android.cts.gms.wearable.ui.WearableManageSpaceActivity;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The data layer service, called directly through its per-package DataLayer, and the storage
 * screen that reads it through the broker.
 */
@RunWith(RobolectricTestRunner.class)
public class WearableDataLayerServiceTest {

    /** Callbacks that keep the last answer the service gave. */
    private static WearableCallbacks answer(AtomicReference<Object> last) {
        // Each single-argument callback stores its argument. Calls with no arguments, asBinder
        // among them, return null and change nothing.
        return (WearableCallbacks) Proxy.newProxyInstance(WearableCallbacks.class.getClassLoader(),
                new Class<?>[] {WearableCallbacks.class}, (proxy, method, args) -> {
                    if (args != null && args.length == 1) {
                        last.set(args[0]);
                    }
                    return null;
                });
    }

    /**
     * The data is all zeros, because only its size matters to these tests.
     */
    private static PutDataRequest item(String path, int size) {
        return new PutDataRequest(Uri.parse("wear:" + path), null, new byte[size]);
    }

    @Test
    public void storageScreenListsEachAppsDataLargestFirst() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The package is set so the screen's bind matches the intent registered with shadowOf
        // below.
        Intent bind = new Intent("com.android.cts.gms.wearable.BIND").setPackage(app.getPackageName());
        WearableDataLayerService service = Robolectric.buildService(WearableDataLayerService.class, bind).create().get();
        AtomicReference<Object> last = new AtomicReference<>();
        // notes puts 300 + 200 = 500 bytes and fit puts 1200, for 1700 in all.
        service.new DataLayer("com.example.notes").putData(answer(last), item("/notes/1", 300));
        service.new DataLayer("com.example.fit").putData(answer(last), item("/steps", 1200));
        service.new DataLayer("com.example.notes").putData(answer(last), item("/notes/2", 200));
        IBinder broker = service.onBind(bind);
        // The screen's bind is answered with this service's broker, so it sees the items put
        // above.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, WearableDataLayerService.class), broker);

        WearableManageSpaceActivity activity = Robolectric.buildActivity(WearableManageSpaceActivity.class)
                .setup().get();
        View progress = activity.findViewById(ViewIds.progress);
        // This idles the main looper up to 750 times, 20 ms apart (about 15 seconds), until the
        // progress view is hidden.
        for (int i = 0; i < 750 && progress.getVisibility() == View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        // The total 1700 is formatted with the same Formatter the screen shows.
        assertEquals(Formatter.formatFileSize(activity, 1700),
                ((TextView) activity.findViewById(ViewIds.totalSize)).getText().toString());
        ListView list = activity.findViewById(ViewIds.packageList);
        assertEquals(2, list.getAdapter().getCount());
        // Largest first puts fit's 1200 ahead of notes' 500.
        assertEquals("com.example.fit", ((PackageStorageInfo) list.getAdapter().getItem(0)).packageName);
        assertEquals(500, ((PackageStorageInfo) list.getAdapter().getItem(1)).totalSize);
        assertTrue(activity.findViewById(ViewIds.refreshButton).isEnabled());
    }

    @Test
    public void itemsAreKeptPerAppAndCheckedAgainstTheSizeLimit() throws Exception {
        WearableDataLayerService service = Robolectric.buildService(WearableDataLayerService.class).create().get();
        AtomicReference<Object> last = new AtomicReference<>();
        // The data is one byte over 100 * 1024 = 102400, which answers 4003.
        service.new DataLayer("com.example.a").putData(answer(last), item("/big", 100 * 1024 + 1));
        assertEquals(4003, ((PutDataResponse) last.get()).statusCode);

        service.new DataLayer("com.example.a").putData(answer(last), item("/list/1", 4));
        Uri stored = ((PutDataResponse) last.get()).dataItem.uri;
        assertEquals(WearableDataLayerService.LOCAL_NODE_ID, stored.getAuthority());
        // Another package doesn't find this app's item, even by its full uri.
        service.new DataLayer("com.example.b").getDataItem(answer(last), stored);
        assertNull(((GetDataItemResponse) last.get()).dataItem);
        // The app finds its own item, also by its path alone.
        service.new DataLayer("com.example.a").getDataItem(answer(last), Uri.parse("wear:/list/1"));
        assertEquals(stored, ((GetDataItemResponse) last.get()).dataItem.uri);

        service.new DataLayer("com.example.a").putData(answer(last), item("/list/2", 4));
        service.new DataLayer("com.example.a").putData(answer(last), item("/other", 4));
        // The prefix removes /list/1 and /list/2 but not /other, so numDeleted is 2.
        service.new DataLayer("com.example.a").deleteData(answer(last),
                Uri.parse("wear://" + WearableDataLayerService.LOCAL_NODE_ID + "/list/"));
        assertEquals(2, ((DeleteDataItemsResponse) last.get()).numDeleted);
    }

    @Test
    public void listenersAreKeptOnceAndMessagesFindNoPairedNode() throws Exception {
        WearableDataLayerService service = Robolectric.buildService(WearableDataLayerService.class).create().get();
        AtomicReference<Object> last = new AtomicReference<>();
        WearableDataLayerService.DataLayer layer = service.new DataLayer("com.example.a");
        // The listener wraps a bare Binder. It is only added and removed, never called.
        com.android.cts.gms.wearable.internal.WearableListener listener =
                com.android.cts.gms.wearable.internal.WearableListenerStub.asInterface(new android.os.Binder());
        layer.addListener(answer(last), new com.android.cts.gms.wearable.internal.AddListenerRequest(listener, null));
        assertTrue(((Status) last.get()).isSuccess());
        // Adding the same listener twice answers 4001. Removing one that is not kept answers 4002.
        layer.addListener(answer(last), new com.android.cts.gms.wearable.internal.AddListenerRequest(listener, null));
        assertEquals(4001, ((Status) last.get()).statusCode);
        layer.removeListener(answer(last), new com.android.cts.gms.wearable.internal.RemoveListenerRequest(listener));
        assertTrue(((Status) last.get()).isSuccess());
        layer.removeListener(answer(last), new com.android.cts.gms.wearable.internal.RemoveListenerRequest(listener));
        assertEquals(4002, ((Status) last.get()).statusCode);

        layer.sendMessage(answer(last), "node-1", "/ping", new byte[0]);
        assertEquals(4000, ((SendMessageResponse) last.get()).statusCode);
        // A failed send carries a negative request id.
        assertFalse(((SendMessageResponse) last.get()).requestId >= 0);
    }
}
