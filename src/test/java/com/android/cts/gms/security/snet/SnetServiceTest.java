package com.android.cts.gms.security.snet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.android.cts.gms.host.Host;
import com.android.cts.gms.host.Servers;
import com.android.cts.gms.security.config.SnetFlags;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/**
 * The snet service fetches the package that the snet server publishes at its URL, installs it once
 * it matches its token and launches it with its watchdog; with nothing published, nothing runs.
 */
@RunWith(RobolectricTestRunner.class)
public class SnetServiceTest {
    private Application app;

    @Before
    public void serve() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The servers start and the SNET server is emptied before the host serves, so each test
        // begins with nothing published.
        Servers.start();
        Servers.SNET.clear();
        Host.serve();
    }

    @After
    public void unset() {
        // Runs after every test, including failed ones, so no server outlives its test.
        Servers.stop();
    }

    /** Runs the service's work (HTTP and background tasks) until it stopped itself. */
    private void runUntilStopped() throws InterruptedException {
        // Polls at most 1500 times with a 10 ms sleep, about 15 seconds. Each pass runs the host's
        // pending work. The assert below then reports a service that never stopped.
        for (int i = 0; i < 1500 && !shadowOf(Host.running(SnetService.class)).isStoppedBySelf(); i++) {
            Host.runPending();
            Thread.sleep(10);
        }
        assertTrue("the service stopped", shadowOf(Host.running(SnetService.class)).isStoppedBySelf());
    }

    @Test
    public void normalModeInstallsThePublishedPackageAndLaunchesIt() throws Exception {
        byte[] jar = "snet package 1".getBytes("UTF-8");
        Servers.SNET.publish("pkg-1", jar);
        Host.startService(new Intent(app, SnetService.class));
        runUntilStopped();

        File installed = new File(app.getFilesDir(), "snet/installed/snet.jar");
        assertArrayEquals(jar, Files.readAllBytes(installed.toPath()));
        // Once the package is installed, the downloaded copy is removed.
        assertFalse(new File(app.getFilesDir(), "snet/download/snet.jar").exists());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        assertEquals("snet.service.intent.action.NORMAL_MODE", prefs.getString("snet_last_run_action", null));
        assertEquals("true", prefs.getString("snet_last_run_new_package", null));
        // The saved URL is the one the SNET server reports from start().
        assertEquals(Servers.SNET.start(), prefs.getString("snet_saved_package_url", null));
        // The launch's watchdog runs until its timeout passes, then stops itself.
        WatchdogService watchdog = Host.running(WatchdogService.class);
        assertFalse(shadowOf(watchdog).isStoppedBySelf());
        // Idling the main looper for exactly the flag's timeout is enough for the watchdog to stop
        // itself.
        shadowOf(Looper.getMainLooper()).idleFor(
                Duration.ofMillis((Long) SnetFlags.snetWatchdogTimeoutMs.get()));
        assertTrue(shadowOf(watchdog).isStoppedBySelf());
    }

    @Test
    public void nothingPublishedOrATamperedPackageRunsNothing() throws Exception {
        Host.startService(new Intent(app, SnetService.class));
        runUntilStopped();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        assertFalse(new File(app.getFilesDir(), "snet/installed/snet.jar").exists());
        assertNull(prefs.getString("snet_last_run_action", null));

        Servers.SNET.publish("pkg-1", "snet package 1".getBytes("UTF-8"));
        Host.startService(new Intent(app, SnetService.class));
        File installed = new File(app.getFilesDir(), "snet/installed/snet.jar");
        // Same 15-second bound, but this loop waits for a launch to be recorded rather than for
        // the service to stop.
        for (int i = 0; i < 1500 && prefs.getString("snet_last_run_action", null) == null; i++) {
            Host.runPending();
            Thread.sleep(10);
        }
        // Clearing the preferences makes any later launch visible again as a fresh
        // "snet_last_run_action".
        prefs.edit().clear().commit();
        // The installed file no longer matches its token, so the idle-mode start below must record
        // no run.
        Files.write(installed.toPath(), "tampered".getBytes("UTF-8"));
        Host.startService(new Intent(app, SnetLaunchService.class).setAction("snet.service.intent.action.IDLE_MODE"));
        assertNull(prefs.getString("snet_last_run_action", null));
    }
}
