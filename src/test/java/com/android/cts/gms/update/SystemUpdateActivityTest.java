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
import com.android.cts.gms.host.Host;
import com.android.cts.gms.host.Servers;
import com.android.cts.gms.http.GoogleHttpClient;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SystemUpdateActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The update file on a local file server; each request for it until a download of it is recorded counted. */
    private final AtomicInteger fetches = new AtomicInteger();
    private HttpServer files;

    @After
    public void tearDown() {
        // The screen's connection is kept across screens, as the process keeps it.
        UpdateServiceConnection.unbind();
        Servers.stop();
        if (files != null) {
            files.stop(0);
        }
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            Host.runPending();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** A provisioned device boots with the update URL set and opens the update screen. */
    private SystemUpdateActivity bootAndOpenTheScreen() throws Exception {
        byte[] update = new byte[70000];
        files = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        files.createContext("/ota.zip", exchange -> {
            // This package has no signature: once its verification fails, the next check fetches it again.
            if (app.getSharedPreferences("update", 0).getString("filename", null) == null) {
                fetches.incrementAndGet();
            }
            exchange.sendResponseHeaders(200, update.length);
            exchange.getResponseBody().write(update);
            exchange.close();
        });
        files.start();
        Host.serve();
        android.provider.Settings.Global.putInt(app.getContentResolver(), "device_provisioned", 1);
        Servers.setting("update_url", "http://127.0.0.1:" + files.getAddress().getPort() + "/ota.zip");
        Host.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        await(() -> app.getSharedPreferences("update", 0).getInt("status", -1) == 1);
        SystemUpdateActivity activity = Robolectric.buildActivity(SystemUpdateActivity.class).setup().get();
        Host.runPending();
        return activity;
    }

    @Test
    public void showsTheOfferedUpdateOnceConnected() throws Exception {
        SystemUpdateActivity activity = bootAndOpenTheScreen();
        assertEquals(app.getString(com.android.cts.gms.R.string.update_download_button), text(activity, ViewIds.actionButton));
    }

    @Test
    public void downloadFetchesTheUpdateIntoTheCache() throws Exception {
        // The device's cache partition, with room for the update.
        File cache = Files.createTempDirectory("cache").toFile();
        ReflectionHelpers.setStaticField(android.os.Environment.class, "DIR_DOWNLOAD_CACHE", cache);
        ShadowStatFs.registerStats(cache, 1 << 20, 1 << 20, 1 << 20);
        ShadowStatFs.registerStats("/data", 1 << 20, 1 << 20, 1 << 20);
        SystemUpdateActivity activity = bootAndOpenTheScreen();
        activity.findViewById(ViewIds.actionButton).performClick();
        await(() -> new File(cache, "update.zip").getPath()
                .equals(app.getSharedPreferences("update", 0).getString("filename", null)));
        assertEquals(1, fetches.get());
    }

    @Test
    public void aFirstRunDuringSetupKeepsTheSetupWizardBar() {
        serveUpdateService();

        // Setup is not complete yet (user_setup_complete unset).
        SystemUpdateActivity activity = Robolectric.buildActivity(SystemUpdateActivity.class,
                new Intent().putExtra("firstRun", true)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.bottomBar).getVisibility());
    }

    @Test
    public void aDownloadCutShortIsNotComplete() throws Exception {
        File cache = Files.createTempDirectory("cache").toFile();
        ReflectionHelpers.setStaticField(android.os.Environment.class, "DIR_DOWNLOAD_CACHE", cache);
        ShadowStatFs.registerStats(cache, 1 << 20, 1 << 20, 1 << 20);
        ShadowStatFs.registerStats("/data", 1 << 20, 1 << 20, 1 << 20);
        files = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // The connection ends after 30000 of the 70000 bytes the server announced.
        files.createContext("/ota.zip", exchange -> {
            exchange.sendResponseHeaders(200, 70000);
            exchange.getResponseBody().write(new byte[30000]);
            exchange.close();
        });
        files.start();
        UpdateDownloadTask task = new UpdateDownloadTask(app, app.getSharedPreferences("update", 0),
                "http://127.0.0.1:" + files.getAddress().getPort() + "/ota.zip", null, false, 0L, 0L,
                new GoogleHttpClient(app, "SystemUpdate-test/1.0", false));
        // failed_temp: the next attempt resumes the rest.
        assertEquals(4, task.doInBackground(new Object[0]));
    }

    /** The activity's bind to the update service reaches a created service. */
    private void serveUpdateService() {
        Intent bind = new Intent("com.android.cts.gms.update.START_SERVICE").setClass(app, SystemUpdateService.class);
        SystemUpdateService service = Robolectric.buildService(SystemUpdateService.class, bind).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, SystemUpdateService.class), service.onBind(bind));
    }

    private String text(SystemUpdateActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheServiceStatusAndCountsDownToTheInstall() {
        serveUpdateService();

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
