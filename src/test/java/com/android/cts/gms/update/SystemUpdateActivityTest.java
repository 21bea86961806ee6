package com.android.cts.gms.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.cts.gms.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SystemUpdateActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private String text(SystemUpdateActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheServiceStatusAndCountsDownToTheInstall() {
        Intent bind = new Intent("com.android.cts.gms.update.START_SERVICE").setClass(app, SystemUpdateService.class);
        SystemUpdateService service = Robolectric.buildService(SystemUpdateService.class, bind).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, SystemUpdateService.class), service.onBind(bind));

        SystemUpdateActivity activity = Robolectric.buildActivity(SystemUpdateActivity.class,
                new Intent().putExtra("force-update-url", "https://update.test/ota.zip")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(com.android.cts.gms.R.string.update_no_update_title), text(activity, ViewIds.title));

        app.getSharedPreferences("update", 0).edit().putInt("status", 4).commit();
        app.sendBroadcast(new Intent("com.android.cts.gms.update.STATUS_CHANGED"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(text(activity, ViewIds.title).contains(
                app.getString(com.android.cts.gms.R.string.update_ready_message)));
        assertEquals(app.getString(com.android.cts.gms.R.string.update_install_button), text(activity, ViewIds.actionButton));
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.actionButton).getVisibility());
        assertEquals(View.GONE, activity.findViewById(ViewIds.bottomBar).getVisibility());

        activity.findViewById(ViewIds.actionButton).performClick();
        assertEquals("Restarting in 10 seconds", text(activity, ViewIds.statusMessage));
        assertEquals(app.getString(com.android.cts.gms.R.string.update_countdown_button), text(activity, ViewIds.actionButton));
    }
}
