package com.android.cts.gms.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class SystemUpdateServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void boundBinderReportsTheStoredStatus() throws Exception {
        Intent bind = new Intent("com.android.cts.gms.update.START_SERVICE");
        SystemUpdateService service = Robolectric.buildService(SystemUpdateService.class, bind).create().get();
        SystemUpdateServiceInterface binder = SystemUpdateServiceStub.asInterface(service.onBind(bind));
        // -1 while no status is stored.
        assertEquals(-1, binder.getState());
        // Committed after binding: the binder reflects preferences written later, not a value
        // taken at bind time.
        app.getSharedPreferences("update", 0).edit().putInt("status", 6).commit();
        assertEquals(6, binder.getState());
        // The error code reports the same stored value here.
        assertEquals(6, binder.getErrorCode());
    }

    @Test
    public void checkWithoutUpdateUrlResetsTheUpdateAndDisablesTheActiveReceiver() throws Exception {
        SharedPreferences prefs = app.getSharedPreferences("update", 0);
        prefs.edit().putInt("status", 4).putString("url", "http://old").commit();
        ServiceController<SystemUpdateService> controller =
                Robolectric.buildService(SystemUpdateService.class).create();
        // The check completes asynchronously. The loop idles the main looper up to 1500 × 10 ms
        // (15 s) until status 0 appears.
        controller.startCommand(0, 1);
        for (int i = 0; i < 1500 && prefs.getInt("status", -1) != 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(0, prefs.getInt("status", -1));
        // With no update URL, the stored URL is removed as well as the status reset.
        assertEquals(false, prefs.contains("url"));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, app.getPackageManager()
                .getComponentEnabledSetting(new ComponentName(app, SystemUpdateService$ActiveReceiver.class)));
    }
}
