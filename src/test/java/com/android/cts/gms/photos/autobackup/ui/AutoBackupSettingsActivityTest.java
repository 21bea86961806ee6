package com.android.cts.gms.photos.autobackup.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.os.Looper;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiClientBuilder;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.host.Host;
import com.android.cts.gms.photos.autobackup.AutoBackupApi;
import com.android.cts.gms.photos.autobackup.FolderListResult;
import com.android.cts.gms.photos.autobackup.model.AutoBackupSettings;
import com.android.cts.gms.photos.autobackup.model.AutoBackupSettingsBuilder;
import com.google.android.libraries.social.autobackup.UploadsManager;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The auto backup settings screen shows the settings the service keeps and saves what is changed on it. */
@RunWith(RobolectricTestRunner.class)
public class AutoBackupSettingsActivityTest {
    private static AutoBackupSettings stored(ApiClient2 client) {
        AtomicReference<ApiResult> result = new AtomicReference<>();
        AutoBackupApi.autoBackupRequests.getSettings(client).setResultCallback(result::set);
        Host.runPending();
        return (AutoBackupSettings) ((FolderListResult) result.get()).getFolders().get(0);
    }

    /** The texts the screen shows, and whether each is enabled. */
    private static java.util.Map<String, Boolean> shown(android.view.View view, java.util.Map<String, Boolean> texts) {
        if (view instanceof android.widget.TextView && view.getVisibility() == android.view.View.VISIBLE) {
            texts.put(((android.widget.TextView) view).getText().toString(), view.isEnabled());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                shown(((android.view.ViewGroup) view).getChildAt(i), texts);
            }
        }
        return texts;
    }

    private static java.util.Map<String, Boolean> shown(AutoBackupSettingsActivity screen) {
        android.view.View list = screen.findViewById(android.R.id.list);
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return shown(list, new java.util.HashMap<>());
    }

    private ApiClient2 client;
    private ActivityController<AutoBackupSettingsActivity> controller;

    private AutoBackupSettingsActivity openWithBackupOn() {
        Application app = RuntimeEnvironment.getApplication();
        Account account = new Account("me@x.com", "com.google");
        shadowOf(AccountManager.get(app)).addAccount(account);
        AccountManager.get(app).setUserData(account, "accountId", "1234");
        Host.serve();
        client = new ApiClientBuilder(app).addApi(AutoBackupApi.autoBackupApiHandle).build();
        client.connect();
        Host.runPending();
        AutoBackupSettingsBuilder builder = new AutoBackupSettingsBuilder("me@x.com");
        builder.backupEnabled = true;
        builder.wifiOnly = true;
        builder.chargingOnly = true;
        AutoBackupApi.autoBackupRequests.saveSettings(client, builder.build());
        Host.runPending();

        controller = Robolectric.buildActivity(AutoBackupSettingsActivity.class).setup();
        Host.runPending();
        return controller.get();
    }

    @Test
    public void screenShowsTheStoredSettingsAndSavesAChangedOne() {
        AutoBackupSettingsActivity screen = openWithBackupOn();
        assertTrue(screen.switchBar.isChecked());
        java.util.Map<String, Boolean> texts = shown(screen);
        assertTrue(texts.toString(), texts.containsKey("me@x.com"));
        assertTrue(texts.containsKey("Wi-Fi only"));
        assertTrue(texts.containsKey("Only while charging"));
        assertFalse(texts.get("Roaming"));

        // "Wi-Fi or mobile network" picked in the network dialog goes to the service.
        screen.networkDialog.listener.onClick(0);
        Host.runPending();
        assertFalse(stored(client).wifiOnly);
        texts = shown(screen);
        assertTrue(texts.containsKey("Wi-Fi or mobile network"));
        assertTrue(texts.get("Roaming"));
    }

    @Test
    public void switchingBackupOffTurnsTheSectionsOffAndSaves() {
        AutoBackupSettingsActivity screen = openWithBackupOn();
        screen.switchBar.setChecked(false);
        Host.runPending();
        assertFalse(stored(client).backupEnabled);
        java.util.Map<String, Boolean> texts = shown(screen);
        assertFalse(texts.get("Back up photos"));
        assertFalse(texts.get("When to back up"));
    }

    @Test
    public void aPauseAndResumeWithinThePollDelayKeepsOnePollLoop() {
        openWithBackupOn();
        UploadsManager.getInstance(RuntimeEnvironment.getApplication()).addMedia("me@x.com", "content://media/1", "/sdcard/1.jpg");
        controller.pause().resume();
        Host.runPending();
        ShadowToast.reset();
        // One poll loop polls once in half a second, each poll showing the upload's progress.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Host.runPending();
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
