package com.android.cts.gms.reminders.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Application;
import android.app.IntentService;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ContentUris;
import android.content.AbstractThreadedSyncAdapter;
import android.content.SyncResult;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Process;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.internal.GetServiceRequest;
import com.android.cts.gms.common.internal.GmsCallbacksStub;
import com.android.cts.gms.common.internal.GmsServiceBroker;
import com.android.cts.gms.reminders.internal.RemindersCallbacksStub;
import com.android.cts.gms.reminders.internal.contract.Detail;
import com.android.cts.gms.reminders.internal.contract.Extra;
import com.android.cts.gms.reminders.internal.contract.Reminders;
import com.android.cts.gms.reminders.internal.contract.Tasks;
import com.android.cts.gms.reminders.internal.provider.RemindersProvider;
import com.android.cts.gms.reminders.model.TaskDataBuffer;
import com.android.cts.gms.reminders.model.TaskEntity;
import com.android.cts.gms.reminders.model.TaskIdEntity;
import com.android.cts.gms.reminders.model.Time;
import com.android.cts.gms.reminders.notification.NotificationActionService;
import com.android.cts.gms.reminders.notification.NotificationReceiver;
import com.android.cts.gms.reminders.notification.NotificationService;
import com.android.cts.gms.reminders.packagemanager.PackageService;
import com.android.cts.gms.reminders.packagemanager.SignedPackageCache;
import com.android.cts.gms.reminders.provider.TimeZoneChangeService;
import com.android.cts.gms.reminders.sync.ReminderRpcClient;
import com.android.cts.gms.reminders.sync.ReminderSyncService;
import com.android.cts.gms.host.Servers;
import com.android.cts.gms.reminders.internal.provider.PendingOperations;
import com.google.messages2.ae;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The reminders jobs, each started as the system starts it, on a provider filled per test; then
 * the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class RemindersJobsTest {
    private Application app;
    private TimeZone zone;

    /** Records what the service reports back to a client. */
    static class Callbacks extends RemindersCallbacksStub {
        final List<Status> statuses = new ArrayList<>();
        final List<DataHolder> data = new ArrayList<>();
        final List<String> pairs = new ArrayList<>();

        @Override public android.os.IBinder asBinder() { return this; }
        @Override public void onDone() {}
        @Override public void onStatusReceived(Status status) { statuses.add(status); }
        @Override public void onDataReceived(DataHolder holder) throws RemoteException { data.add(holder); }
        @Override public void onDataAndStatus(DataHolder holder, Status status) { data.add(holder); statuses.add(status); }
        @Override public void onStringPair(String a, String b) { pairs.add(a + "=" + b); }
        @Override public void onFlagAndStatus(boolean flag, Status status) {}
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        zone = TimeZone.getDefault();
        Robolectric.setupContentProvider(RemindersProvider.class, Reminders.AUTHORITY);
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
        Servers.stop();
    }

    /** Runs the intent the way an IntentService's worker thread does. */
    static void handle(Class<? extends IntentService> type, Intent intent) throws Exception {
        IntentService service = Robolectric.buildService(type, intent).create().get();
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Method m = c.getDeclaredMethod("onHandleIntent", Intent.class);
                m.setAccessible(true);
                m.invoke(service, intent);
                return;
            } catch (NoSuchMethodException e) {
                // declared further up
            }
        }
    }

    private static void runQueued() throws Exception {
        handle(RemindersIntentService.class, new Intent("com.android.cts.gms.reminders.service.INTENT"));
    }

    private long insertTask(int list, long due) {
        ContentValues values = new ContentValues();
        values.put("title", "Call back");
        values.put("task_list", list);
        values.put("due_date_millis", due);
        return ContentUris.parseId(app.getContentResolver().insert(Tasks.CONTENT_URI, values));
    }

    private Cursor row(Uri uri, long id, String... columns) {
        Cursor cursor = app.getContentResolver().query(uri, columns, "_id=?", new String[] {String.valueOf(id)}, null);
        cursor.moveToFirst();
        return cursor;
    }

    /** Binds the service as a client does and asks its broker for the reminders binder. */
    private com.android.cts.gms.reminders.internal.RemindersService bind(String account) throws Exception {
        // The program signed as itself: the broker serves only packages signed like it.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .signatures = new Signature[] {new Signature(new byte[] {1})};
        Service service = Robolectric.buildService(RemindersService.class).create().get();
        final IBinder[] binder = new IBinder[1];
        GetServiceRequest request = new GetServiceRequest(18);
        request.packageName = "com.android.cts.gms";
        request.account = new Account(account, "com.google");
        GmsServiceBroker.requestService(service.onBind(new Intent("com.android.cts.gms.reminders.service.START")),
                new GmsCallbacksStub() {
                    @Override
                    public void onPostInitComplete(int statusCode, IBinder service, Bundle params) {
                        binder[0] = service;
                    }
                }, request);
        return (com.android.cts.gms.reminders.internal.RemindersService)
                binder[0].queryLocalInterface("com.android.cts.gms.reminders.internal.IRemindersService");
    }

    @Test
    public void remindersServiceCreatesAndLoadsTasksOfTheBoundAccount() throws Exception {
        assertNull(Robolectric.buildService(RemindersService.class).create().get().onBind(new Intent("other")));
        com.android.cts.gms.reminders.internal.RemindersService api = bind("me@example.com");
        Callbacks callbacks = new Callbacks();
        api.createTask(callbacks, new TaskEntity(new TaskIdEntity(null, null, "key-1"), 1, "Buy milk",
                null, null, null, null, null, null, 5000L, null, null, null, null, null, null, null, null, null, true));
        runQueued();
        bind("other@example.com").createTask(callbacks, new TaskEntity(null, 1, "Not mine",
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, true));
        runQueued();
        api.loadReminders(callbacks, null);
        runQueued();

        DataHolder loaded = callbacks.data.get(0);
        assertEquals(1, loaded.getCount());
        assertEquals("Buy milk", loaded.getString("title", 0, loaded.getWindowIndex(0)));
        assertEquals(5000L, loaded.getLong("due_date_millis", 0, loaded.getWindowIndex(0)));
        assertTrue(callbacks.statuses.get(2).isSuccess());
        try (Cursor cursor = app.getContentResolver().query(Detail.contentUri, null, "package_name=?",
                new String[] {"com.android.cts.gms"}, null)) {
            assertEquals(1, cursor.getCount());
        }
    }

    @Test
    public void aLoadedTaskKeepsItsDueTime() throws Exception {
        ContentValues values = new ContentValues();
        values.put("account_name", "me@example.com");
        values.put("due_date_year", 2030);
        values.put("due_date_month", 1);
        values.put("due_date_day", 2);
        values.put("due_date_hour", 9);
        values.put("due_date_minute", 30);
        app.getContentResolver().insert(Tasks.CONTENT_URI, values);
        Callbacks callbacks = new Callbacks();
        bind("me@example.com").loadReminders(callbacks, null);
        runQueued();

        Time due = new TaskDataBuffer(callbacks.data.get(0)).get(0).getDueDate().getTime();
        assertEquals(Integer.valueOf(9), due.getHour());
        assertEquals(Integer.valueOf(30), due.getMinute());
    }

    /** Runs the work on another thread (as a sync or a binder call does) while the main looper turns. */
    private static <T> T offMain(Callable<T> work) throws Exception {
        FutureTask<T> task = new FutureTask<>(work);
        new Thread(task).start();
        long deadline = System.currentTimeMillis() + 30000;
        while (!task.isDone() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return task.get();
    }

    /** Runs the sync adapter that the manifest declares for the reminders' authority, as the system's sync thread runs it. */
    private static SyncResult sync(String account) throws Exception {
        Robolectric.buildService(ReminderSyncService.class).create().get();
        Field field = ReminderSyncService.class.getDeclaredField("adapter");
        field.setAccessible(true);
        AbstractThreadedSyncAdapter adapter = (AbstractThreadedSyncAdapter) field.get(null);
        SyncResult result = new SyncResult();
        offMain(() -> {
            adapter.onPerformSync(new Account(account, "com.google"), new Bundle(), Reminders.AUTHORITY, null, result);
            return null;
        });
        return result;
    }

    @Test
    public void anUpdateAndADeleteThroughTheBinderReachTheRemindersServer() throws Exception {
        Servers.start();
        com.android.cts.gms.reminders.internal.RemindersService api = bind("sync@example.com");
        Callbacks callbacks = new Callbacks();
        for (String key : new String[] {"key-1", "key-2"}) {
            api.createTask(callbacks, new TaskEntity(new TaskIdEntity(null, null, key), 1, "Old " + key,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, true));
            runQueued();
        }
        sync("sync@example.com");
        api.updateTask(callbacks, new TaskEntity(new TaskIdEntity(null, null, "key-1"), 1, "New title",
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, true));
        api.deleteTask(callbacks, new TaskIdEntity(null, null, "key-2"));
        runQueued();
        runQueued();
        SyncResult result = sync("sync@example.com");

        assertEquals(1, result.stats.numUpdates);
        assertEquals(1, result.stats.numDeletes);
        ae[] listed = offMain(() -> new ReminderRpcClient(app).listTasks(null, new com.google.g.a.a.u()).a);
        assertEquals(1, listed.length);
        assertEquals("key-1", listed[0].a.b);
        assertEquals("New title", listed[0].b);
    }

    @Test
    public void aReminderCreatedThroughTheBinderIsSyncedToTheRemindersServer() throws Exception {
        Servers.start();
        Callbacks callbacks = new Callbacks();
        bind("sync@example.com").createTask(callbacks, new TaskEntity(new TaskIdEntity(null, null, "key-sync"), 1,
                "Pay rent", null, null, null, null, null, null, 7000L, null, null, null, null, null, null, null, null, null, true));
        runQueued();
        SyncResult result = sync("sync@example.com");

        assertEquals(1, result.stats.numInserts);
        assertEquals(1, callbacks.pairs.size());
        assertTrue(callbacks.pairs.get(0).startsWith("key-sync="));
        try (Cursor cursor = app.getContentResolver().query(PendingOperations.CONTENT_URI, null, null, null, null)) {
            assertEquals(0, cursor.getCount());
        }
        ae[] listed = offMain(() -> new ReminderRpcClient(app).listTasks(null, new com.google.g.a.a.u()).a);
        ae synced = null;
        for (ae task : listed) {
            if ("key-sync".equals(task.a.b)) {
                synced = task;
            }
        }
        assertEquals("Pay rent", synced.b);
        assertEquals(7000L, synced.c);
        assertEquals("key-sync=" + synced.a.c, callbacks.pairs.get(0));
    }

    @Test
    public void providerChangeDeliversChangedRowsThenPurgesDeletedOnes() throws Exception {
        long kept = insertTask(1, 1000L);
        long gone = insertTask(1, 2000L);
        app.getContentResolver().delete(ContentUris.withAppendedId(Tasks.CONTENT_URI, gone), null, null);
        Callbacks listener = new Callbacks();
        // The manager keeps its listeners under weak keys: the stub is held until the delivery.
        RemindersApiStub stub = new RemindersApiStub(app, null);
        ReminderServiceManager.getInstance().addListener(stub, listener);

        handle(RemindersProviderChangeService.class,
                RemindersProviderChangeService.createIntent(app, new long[] {kept, gone}));

        java.lang.ref.Reference.reachabilityFence(stub);
        assertEquals(2, listener.data.get(0).getCount());
        try (Cursor all = app.getContentResolver().query(Reminders.CONTENT_URI, new String[] {"_id"}, null, null, null)) {
            assertEquals(1, all.getCount());
            all.moveToFirst();
            assertEquals(kept, all.getLong(0));
        }
    }

    @Test
    public void notificationServiceSchedulesAndPostsADueReminder() throws Exception {
        long id = insertTask(2, System.currentTimeMillis() + 60000L);

        handle(NotificationService.class, NotificationService.createProviderChangeIntent(app));
        try (Cursor cursor = row(Reminders.CONTENT_URI, id, "state", "is_stale")) {
            assertEquals(1, cursor.getInt(0));
            assertEquals(0, cursor.getInt(1));
        }
        assertNotNull(shadowOf(app.getSystemService(android.app.AlarmManager.class)).getNextScheduledAlarm());

        handle(NotificationService.class, new Intent("com.android.cts.gms.reminders.POST_NOTIFICATION")
                .putExtra("notification_id", id));
        assertNotNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification("reminders_service_tag", (int) id));
        try (Cursor cursor = row(Reminders.CONTENT_URI, id, "state")) {
            assertEquals(2, cursor.getInt(0));
        }
    }

    @Test
    public void aReminderMovedPastTheRefreshWindowLosesItsAlarm() throws Exception {
        long id = insertTask(2, System.currentTimeMillis() + 60000L);
        handle(NotificationService.class, NotificationService.createProviderChangeIntent(app));
        ContentValues later = new ContentValues();
        later.put("due_date_millis", System.currentTimeMillis() + 30L * 86400000L);
        app.getContentResolver().update(ContentUris.withAppendedId(Tasks.CONTENT_URI, id), later, null, null);

        handle(NotificationService.class, NotificationService.createProviderChangeIntent(app));
        for (org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm alarm
                : shadowOf(app.getSystemService(android.app.AlarmManager.class)).getScheduledAlarms()) {
            assertFalse("com.android.cts.gms.reminders.POST_NOTIFICATION".equals(
                    shadowOf(alarm.operation).getSavedIntent().getAction()));
        }
    }

    @Test
    public void notificationActionServiceMarksTheReminderDismissed() throws Exception {
        long id = insertTask(1, 1000L);
        Intent delete = new Intent("delete_action").putExtra("extra_id", id);
        handle(NotificationActionService.class, delete);
        try (Cursor cursor = row(Reminders.CONTENT_URI, id, "state")) {
            assertEquals(4, cursor.getInt(0));
        }
    }

    @Test
    public void notificationReceiverForwardsTheAlarmToTheService() {
        new NotificationReceiver().onReceive(app, new Intent("com.android.cts.gms.reminders.POST_NOTIFICATION")
                .putExtra("notification_id", 7L));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(NotificationService.class.getName(), started.getComponent().getClassName());
        assertEquals("com.android.cts.gms.reminders.POST_NOTIFICATION", started.getAction());
        assertEquals(7L, started.getLongExtra("notification_id", -1));
    }

    @Test
    public void timeZoneChangeMovesDueTimesToTheNewZone() throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        ContentValues values = new ContentValues();
        values.put("due_date_year", 2030);
        values.put("due_date_month", 1);
        values.put("due_date_day", 2);
        values.put("due_date_hour", 9);
        values.put("due_date_minute", 0);
        values.put("due_date_millis", RemindersProvider.localMillis(2030, 1, 2, 9, 0));
        long id = ContentUris.parseId(app.getContentResolver().insert(Tasks.CONTENT_URI, values));

        TimeZone.setDefault(TimeZone.getTimeZone("GMT+02:00"));
        handle(TimeZoneChangeService.class, new Intent("android.intent.action.TIMEZONE_CHANGED"));
        try (Cursor cursor = row(Reminders.CONTENT_URI, id, "due_date_millis")) {
            // 09:00 on 2 January 2030 at UTC+2 is 07:00 UTC.
            assertEquals(1893567600000L, cursor.getLong(0));
        }
    }

    @Test
    public void packageServiceForgetsThePackagesOfARemovedUid() throws Exception {
        int uid = Process.myUid() + 7;
        shadowOf(app.getPackageManager()).setPackagesForUid(uid, "com.example.client");
        SignedPackageCache.getInstance().signedPackages.put("com.example.client", true);
        ContentValues values = new ContentValues();
        values.put("package_name", "com.example.client");
        values.put("is_google_signed", 1);
        app.getContentResolver().insert(Detail.contentUri, values);

        handle(PackageService.class, new Intent().putExtra(Intent.EXTRA_UID, uid));

        assertNull(SignedPackageCache.getInstance().signedPackages.get("com.example.client"));
        try (Cursor cursor = app.getContentResolver().query(Detail.contentUri, null, null, null, null)) {
            assertEquals(0, cursor.getCount());
        }
    }

    private int count(String selection) {
        try (Cursor cursor = app.getContentResolver().query(Reminders.CONTENT_URI, null, selection, null, null)) {
            return cursor.getCount();
        }
    }

    // The rules the jobs rest on: the provider's task writes, statuses, listeners, lists.

    @Test
    public void taskWritesMarkRowsStaleAndDeletesWaitForThePurge() {
        long id = insertTask(1, 1000L);
        ContentValues state = new ContentValues();
        state.put("is_stale", 0);
        app.getContentResolver().update(Reminders.CONTENT_URI, state, null, null);
        try (Cursor stale = app.getContentResolver().query(Reminders.QUERY_URI, null, null, null, null)) {
            assertEquals(0, stale.getCount());
        }

        app.getContentResolver().delete(ContentUris.withAppendedId(Tasks.CONTENT_URI, id), null, null);
        assertEquals(1, count("deleted=1 AND is_stale=1"));
        assertTrue(shadowOf(app).getNextStartedService() != null);

        app.getContentResolver().delete(Extra.contentUri, "deleted=1", null);
        assertEquals(0, count(null));
    }

    @Test
    public void anUnknownTaskIsReportedNotFound() throws Exception {
        Callbacks callbacks = new Callbacks();
        new RemindersApiStub(app, "me@example.com").updateTask(callbacks, new TaskEntity(new TaskIdEntity(99L, null, null),
                1, "x", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, true));
        handle(RemindersIntentService.class, new Intent("com.android.cts.gms.reminders.service.INTENT"));
        assertEquals(13, callbacks.statuses.get(0).statusCode);
    }

    @Test
    public void aListenerWhoseBinderDiedIsDropped() {
        RemindersApiStub stub = new RemindersApiStub(app, null);
        Callbacks dead = new Callbacks() {
            @Override
            public void onDataReceived(DataHolder holder) throws RemoteException {
                throw new RemoteException("gone");
            }
        };
        ReminderServiceManager manager = ReminderServiceManager.getInstance();
        manager.addListener(stub, dead);
        manager.notifyListeners(DataHolder.empty(0));
        assertTrue(manager.addListener(stub, dead));
    }

    @Test
    public void aReminderOfAnUnknownListIsMarkedHandledWithoutANotification() throws Exception {
        long id = insertTask(9, System.currentTimeMillis());
        handle(NotificationService.class, new Intent("com.android.cts.gms.reminders.POST_NOTIFICATION")
                .putExtra("notification_id", id));
        assertEquals(0, shadowOf(app.getSystemService(NotificationManager.class)).size());
        assertEquals(1, count("state=2"));
    }
}
