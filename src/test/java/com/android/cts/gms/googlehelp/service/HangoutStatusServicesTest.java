package com.android.cts.gms.googlehelp.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.support.v4.content.o;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.googlehelp.GcmBroadcastReceiver;
import com.android.cts.gms.googlehelp.common.ConfigKeys;
import com.android.cts.gms.googlehelp.common.HelpConfig;
import com.android.cts.gms.googlehelp.common.RequestStatusStore;
import com.android.prefs.EditCommitter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HangoutStatusServicesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** A config as the classifier hands it to the service: parcelled, with the request's pool. */
    private HelpConfig config(String poolKey) {
        Bundle session = new Bundle();
        session.putString(poolKey, "pool-7");
        Parcel parcel = Parcel.obtain();
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, 1);
        SafeParcelWriter.writeString(parcel, 2, "session", false);
        SafeParcelWriter.writeString(parcel, 3, app.getPackageName(), false);
        SafeParcelWriter.writeBundle(parcel, 15, session, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
        parcel.setDataPosition(0);
        HelpConfig config = (HelpConfig) HelpConfig.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return config;
    }

    private List<Intent> localBroadcasts(IntentFilter filter) {
        final List<Intent> received = new ArrayList<>();
        o.a(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, filter);
        return received;
    }

    /** Starts the service for the config and waits until its request status store is loaded. */
    private <T extends HangoutStatusUpdateService> T start(Class<T> type, HelpConfig config,
            String action) throws InterruptedException {
        T service = Robolectric.buildService(type).create().get();
        assertEquals(Service.START_STICKY, service.onStartCommand(
                new Intent(action).putExtra("EXTRA_HELP_CONFIG", config), 0, 1));
        for (int i = 0; i < 1500 && service.sessionState == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(service.isActive());
        return service;
    }

    private String notificationTitle(int id) {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        return shadowOf(manager).getNotification(id).extras.getString("android.title");
    }

    @Test
    public void gcmReceiverHandsStatusPushesToTheMatchingService() {
        app.registerReceiver(new GcmBroadcastReceiver(),
                new IntentFilter("com.android.cts.gms.googlehelp.test.PUSH"));
        Intent push = new Intent("com.android.cts.gms.googlehelp.test.PUSH")
                .putExtra("t", "ucs").putExtra("hv", "6").putExtra("hqp", "0")
                .putExtra("hi", "conv-1");
        app.sendOrderedBroadcast(push, null);
        shadowOf(Looper.getMainLooper()).idle();
        Intent status = shadowOf(app).getNextStartedService();
        assertEquals("com.android.cts.gms.googlehelp.service.ChatStatusUpdateService.START",
                status.getAction());
        assertEquals(6L, status.getLongExtra("EXTRA_HANGOUT_UPDATE_VERSION", -1));
        assertEquals(0, status.getIntExtra("EXTRA_HANGOUT_UPDATE_QUEUE_POSITION", -1));
        assertEquals("conv-1", status.getStringExtra("EXTRA_HANGOUT_UPDATE_IDENTIFIER"));

        // A chat-unavailable push goes to the chat service; a push without a number is dropped.
        app.sendOrderedBroadcast(new Intent(push).putExtra("t", "cu"), null);
        shadowOf(Looper.getMainLooper()).idle();
        app.sendOrderedBroadcast(new Intent(push).putExtra("t", "uvs").putExtra("hv", "x"), null);
        shadowOf(Looper.getMainLooper()).idle();
        Intent unavailable = shadowOf(app).getNextStartedService();
        assertEquals("com.android.cts.gms.googlehelp.service.ChatStatusUpdateService.START",
                unavailable.getAction());
        assertTrue(unavailable.getBooleanExtra("EXTRA_IS_GCM_SUPPORT_UNAVAILABLE_UPDATE", false));
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void chatServiceAnnouncesTheChatWhenThePushReachesTheFrontOfTheQueue()
            throws Exception {
        HelpConfig config = config("ongoing_chat_request_pool_id");
        RequestStatusStore store = new RequestStatusStore(app, config);
        EditCommitter.commit(store.edit().putInt(ConfigKeys.chatQueueLengthKey(config), 3)
                .putLong(ConfigKeys.chatQueueVersionKey(config), 5L).editor);
        List<Intent> ready = localBroadcasts(
                new IntentFilter("com.android.cts.gms.googlehelp.HelpFragment.CHAT_READY"));
        ChatStatusUpdateService service = start(ChatStatusUpdateService.class, config,
                "com.android.cts.gms.googlehelp.service.ChatStatusUpdateService.START");

        // A push no newer than the stored version changes nothing.
        service.onStartCommand(ChatStatusUpdateService.createStatusIntent(5L, 0, "old"), 0, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ready.isEmpty());

        service.onStartCommand(ChatStatusUpdateService.createStatusIntent(6L, 0, "conv-1"), 0, 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ready.size());
        assertEquals("conv-1", ready.get(0).getStringExtra("EXTRA_CHAT_CONVERSATION_ID"));
        assertEquals("Support is ready to chat", notificationTitle(4102));
    }

    @Test
    public void chatServiceTakesTheFirstPushBeforeAnyQueueStateIsStored() throws Exception {
        HelpConfig config = config("ongoing_chat_request_pool_id");
        List<Intent> status = localBroadcasts(
                new IntentFilter("com.android.cts.gms.googlehelp.HelpFragment.CHAT_STATUS_UPDATE"));
        ChatStatusUpdateService service = start(ChatStatusUpdateService.class, config,
                "com.android.cts.gms.googlehelp.service.ChatStatusUpdateService.START");

        service.onStartCommand(ChatStatusUpdateService.createStatusIntent(6L, 2, "conv-1"), 0, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(status.isEmpty());
        assertEquals(2, status.get(status.size() - 1)
                .getIntExtra("EXTRA_HANGOUT_SUPPORT_QUEUE_POSITION", -1));
        assertEquals("2 people ahead of you", notificationTitle(4102));
    }

    @Test
    public void videoCallServiceOpensTheCallUrlAndStopsWhenSupportIsGone() throws Exception {
        HelpConfig config = config("ongoing_video_request_pool_id");
        RequestStatusStore store = new RequestStatusStore(app, config);
        EditCommitter.commit(store.edit().putInt(ConfigKeys.videoCallQueueLengthKey(config), 2)
                .putLong(ConfigKeys.videoCallQueueVersionKey(config), 1L).editor);
        IntentFilter callReady =
                new IntentFilter("com.android.cts.gms.googlehelp.HelpFragment.VIDEO_CALL_READY");
        callReady.addDataScheme("https");
        List<Intent> ready = localBroadcasts(callReady);
        List<Intent> status = localBroadcasts(
                new IntentFilter("com.android.cts.gms.googlehelp.HelpFragment.VC_STATUS_UPDATE"));
        VideoCallStatusUpdateService service = start(VideoCallStatusUpdateService.class, config,
                "com.android.cts.gms.googlehelp.service.VideoCallStatusUpdateService.START");

        service.onStartCommand(VideoCallStatusUpdateService.createStatusIntent(
                2L, 0, "https://call.example/abc"), 0, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://call.example/abc", ready.get(0).getDataString());
        assertEquals("Support is ready for your video call", notificationTitle(723));

        assertEquals(Service.START_NOT_STICKY,
                service.onStartCommand(VideoCallStatusUpdateService.getAppLabel(), 0, 3));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(service.isActive());
        assertTrue(status.get(status.size() - 1)
                .getBooleanExtra("EXTRA_IS_HANGOUT_SUPPORT_UNAVAILABLE", false));
        assertEquals("Video call support is unavailable right now", notificationTitle(237));
    }

    @Test
    public void chatServiceGivesUpWhenTheHelpServerStaysUnreachable() throws Exception {
        HelpConfig config = config("ongoing_chat_request_pool_id");
        ChatStatusUpdateService service = start(ChatStatusUpdateService.class, config,
                "com.android.cts.gms.googlehelp.service.ChatStatusUpdateService.START");
        // Each failed status request is counted and retried later, until the retries run out.
        for (int i = 0; i < 600 && service.isActive(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(1));
        }
        assertFalse(service.isActive());
        assertEquals("Chat support is unavailable right now", notificationTitle(2014));
    }
}
