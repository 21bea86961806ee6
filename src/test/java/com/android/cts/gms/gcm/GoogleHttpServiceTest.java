package com.android.cts.gms.gcm;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.IBinder;

import com.android.cts.gms.gcm.http.GoogleHttpService;
import com.android.cts.gms.http.IGoogleHttpService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The GoogleHttp binder answers with the HTTP moratorium that a GCM control message sets. */
@RunWith(RobolectricTestRunner.class)
public class GoogleHttpServiceTest {
    @Test
    public void moratoriumBlocksOnlyItsPrefix() throws Exception {
        IBinder binder = Robolectric.setupService(GoogleHttpService.class).onBind(new Intent());
        // A local binder, so queryLocalInterface returns the service object itself.
        IGoogleHttpService http = (IGoogleHttpService)
                binder.queryLocalInterface("com.android.cts.gms.http.IGoogleHttpService");
        String blocked = "https://sync.example.com/feeds/a";
        // Before any control message nothing is blocked.
        assertEquals(0, http.getStatusBundle(blocked).getInt("block_status"));

        DataMessageManager manager = Robolectric.setupService(GcmService.class).manager;
        // The "bp" prefix is what gets blocked; URLs starting with it report block_status 1.
        manager.handleControl(new Intent().putExtra("cmt", "cmt_ht").putExtra("mds", "60000")
                .putExtra("bp", "https://sync.example.com/"));

        assertEquals(1, http.getStatusBundle(blocked).getInt("block_status"));
        // Another host does not match the prefix and stays unblocked.
        assertEquals(0, http.getStatusBundle("https://other.example.com/").getInt("block_status"));
    }
}
