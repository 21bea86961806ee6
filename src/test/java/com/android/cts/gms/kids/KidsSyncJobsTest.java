package com.android.cts.gms.kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.app.Service;
import android.app.admin.DevicePolicyManager;
import android.content.ContentValues;
import android.content.SyncResult;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import com.android.cts.gms.ViewIds;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.GetServiceRequest;
import com.android.cts.gms.common.internal.GmsCallbacksStub;
import com.android.cts.gms.common.internal.GmsServiceBroker;
import com.android.cts.gms.kids.common.CommonUtils;
import com.android.cts.gms.kids.common.KidsComponents;
import com.android.cts.gms.kids.common.KidsPreferences;
import com.android.cts.gms.kids.common.receiver.InternalEventReceiver;
import com.android.cts.gms.kids.common.receiver.PackageChangedReceiver;
import com.android.cts.gms.kids.common.service.KidsApiService;
import com.android.cts.gms.kids.common.service.KidsBaseService;
import com.android.cts.gms.kids.common.service.KidsService;
import com.android.cts.gms.kids.common.sync.KidsDataProvider;
import com.android.cts.gms.kids.common.sync.KidsDataSyncService;
import com.android.cts.gms.kids.common.sync.ManualSyncReceiver;
import com.android.cts.gms.kids.creation.services.ContentDeleteService;
import com.android.cts.gms.kids.device.DeviceSyncInfoProvider;
import com.android.cts.gms.kids.device.RemoteInstructionChangedHandler;
import com.android.cts.gms.kids.device.RemoteInstructionSyncInfoProvider;
import com.android.cts.gms.kids.device.RingReceiver;
import com.android.cts.gms.kids.device.RingService;
import com.android.cts.gms.kids.internal.KidsCallbacksStub;
import com.android.cts.gms.kids.restrictions.RestrictionsSyncInfoProvider;
import com.android.cts.gms.kids.timeouts.DeviceTimeAndDateChangeReceiver;
import com.android.cts.gms.kids.timeouts.TimeoutPolicy;
import com.android.cts.gms.kids.timeouts.TimeoutsSystemAlertService;
import com.google.api.nano.ApiListResponse;
import android.view.WindowManager;
import com.google.api.nano.Body;
import com.google.api.nano.FeatureRule;
import com.google.api.nano.KindRecord;
import com.google.api.nano.Section2;
import com.google.protobuf.nano.MessageNano;

import android.support.v4.content.FileProvider;
import java.io.File;
import java.lang.reflect.Method;
import java.time.Duration;
import com.android.cts.gms.host.Host;
import com.android.cts.gms.host.Servers;
import com.android.cts.gms.host.SystemSync;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.util.ReflectionHelpers;

/**
 * The kids jobs that sync, dispatch events and act on the device, each started as the system
 * starts it; then the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class KidsSyncJobsTest {
    /**
     * Must be the authority KidsDataProvider is registered under; sync requests and their status
     * are looked up under it.
     */
    private static final String AUTHORITY = "com.android.cts.gms.kids.common.sync";
    private Application app;
    private final Account kid = new Account("kid@example.com", "com.google");

    @After
    public void tearDown() {
        // Stops the servers that some tests start, so none outlives its test.
        Servers.stop();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Every sync request checked below is looked up under this account.
        shadowOf(AccountManager.get(app)).addAccount(kid);
    }

    /** Runs an intent service's work for the intent on the test thread. */
    private static void handle(Service service, Intent intent) throws Exception {
        // Walks up from the concrete class to the first onHandleIntent or handleIntent taking one
        // argument, so an inherited handler is found too.
        Class<?> type = service.getClass();
        while (true) {
            for (Method m : type.getDeclaredMethods()) {
                if ((m.getName().equals("onHandleIntent") || m.getName().equals("handleIntent"))
                        && m.getParameterCount() == 1) {
                    m.setAccessible(true);
                    m.invoke(service, intent);
                    return;
                }
            }
            type = type.getSuperclass();
        }
    }

    /**
     * Null when no sync was requested; a status left with zero requests counts as none.
     */
    private static Bundle syncExtras(Account account) {
        ShadowContentResolver.Status status = ShadowContentResolver.getStatus(account, AUTHORITY);
        return status == null || status.syncRequests == 0 ? null : status.syncExtras;
    }

    @Test
    public void gcmMessageSyncsOnlyTheOperationOfItsType() throws Exception {
        GcmReceiverService service = Robolectric.buildService(GcmReceiverService.class).create().get();
        // "t" is the message type: an unknown type requests no sync at all.
        service.onHandleIntent(new Intent().putExtra("t", "zz"));
        assertNull(syncExtras(kid));

        // "rt" requests only the restrictions operation, and the extras also carry is_uct and the
        // original type.
        service.onHandleIntent(new Intent().putExtra("t", "rt"));
        Bundle extras = syncExtras(kid);
        assertTrue(extras.getBoolean(RestrictionsSyncInfoProvider.class.getCanonicalName()));
        assertFalse(extras.getBoolean(DeviceSyncInfoProvider.class.getCanonicalName()));
        assertTrue(extras.getBoolean("is_uct"));
        assertEquals("rt", extras.getString("t"));
    }

    @Test
    public void gcmMessageForAnotherAccountIsDropped() throws Exception {
        // Same type, but with an "rai" that does not match the kid's account, so nothing is
        // requested for the kid.
        Robolectric.buildService(GcmReceiverService.class).create().get()
                .onHandleIntent(new Intent().putExtra("t", "rt").putExtra("rai", "12345"));
        assertNull(syncExtras(kid));
    }

    @Test
    public void packageChangeReportsTheDeviceAndRaisesTheRestrictionsEvent() {
        // The receiver reports for this account name, so it has to be stored first.
        KidsPreferences.setAccountName(kid.name);
        // A removal that is part of a replace requests no sync and sends no event; only the add
        // below does.
        new PackageChangedReceiver().onReceive(app, new Intent(Intent.ACTION_PACKAGE_REMOVED)
                .putExtra(Intent.EXTRA_REPLACING, true));
        assertNull(syncExtras(kid));
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());

        new PackageChangedReceiver().onReceive(app, new Intent(Intent.ACTION_PACKAGE_ADDED));
        assertTrue(syncExtras(kid).getBoolean(DeviceSyncInfoProvider.class.getCanonicalName()));
        // Event 2 is the restrictions event, sent to the Lmp receiver as the restrictions tests
        // send it.
        Intent event = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals(2, event.getIntExtra("internal_event_name", 0));
        assertEquals("com.android.cts.gms.kids.common.receiver.InternalEventReceiverLmp",
                event.getComponent().getClassName());
    }

    @Test
    public void manualSyncRunsEveryOperationOnDebuggableBuildsOnly() {
        // Cleared first, since the test application may already be debuggable.
        app.getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        new ManualSyncReceiver().onReceive(app, new Intent());
        assertNull(syncExtras(kid));

        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        new ManualSyncReceiver().onReceive(app, new Intent());
        // A manual sync asks for every operation, and "force" marks it as one.
        Bundle extras = syncExtras(kid);
        assertTrue(extras.getBoolean(TimeoutPolicy.class.getCanonicalName()));
        assertTrue(extras.getBoolean(RemoteInstructionSyncInfoProvider.class.getCanonicalName()));
        assertTrue(extras.getBoolean("force"));
    }

    @Test
    public void kidsServiceHandsOutItsBinderWhichAnswersWithTheDefaultStatus() throws Exception {
        KidsService service = Robolectric.buildService(KidsService.class).create().get();
        // Any action other than the service's own START gets no binder.
        assertNull(service.onBind(new Intent("other")));
        // The package gets one signature before the real bind; the request below names this
        // package.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .signatures = new Signature[] {new Signature(new byte[] {1})};
        final IBinder[] binder = new IBinder[1];
        GetServiceRequest request = new GetServiceRequest(42);
        request.packageName = "com.android.cts.gms";
        GmsServiceBroker.requestService(service.onBind(new Intent("com.android.cts.gms.kids.service.START")),
                new GmsCallbacksStub() {
                    @Override
                    public void onPostInitComplete(int statusCode, IBinder service, Bundle params) {
                        binder[0] = service;
                    }
                }, request);
        // Service and test share a process, so queryLocalInterface returns the implementation
        // itself and it is called directly.
        com.android.cts.gms.kids.internal.KidsService api = (com.android.cts.gms.kids.internal.KidsService)
                binder[0].queryLocalInterface("com.android.cts.gms.kids.internal.IKidsService");
        final Status[] delivered = new Status[1];
        api.registerCallbacks(new KidsCallbacksStub() {
            @Override
            public void deliverStatus(Status status) {
                delivered[0] = status;
            }

            @Override
            public IBinder asBinder() {
                // The stub is its own binder; registerCallbacks receives it through this method.
                return this;
            }
        });
        // Registering callbacks delivers the default status at once, on the calling thread.
        assertEquals(Status.DEFAULT_RESULT, delivered[0]);
    }

    @Test
    public void syncServiceBindsItsSyncAdapter() throws Exception {
        IBinder binder = Robolectric.buildService(KidsDataSyncService.class).create().get()
                .onBind(new Intent("android.content.SyncAdapter"));
        // The descriptor shows the binder is the framework's sync adapter interface.
        assertEquals("android.content.ISyncAdapter", binder.getInterfaceDescriptor());
    }

    @Test
    public void systemSyncOfAKidRunsTheRequestedOperationsAgainstTheFamilyServer() throws Exception {
        Servers.start();
        Host.serve();
        // The device is reported for the signed-in person, "me", whose family role (4, a kid) the
        // server holds; a parent gave them a restriction and an instruction.
        Servers.KIDS.setRole("me", 4);
        Section2 restriction = new Section2();
        restriction.head = new Body();
        restriction.head.priority = 2;
        restriction.head.kindInfo = new KindRecord();
        restriction.head.kindInfo.label = "DISALLOW_INSTALL_APPS";
        Servers.KIDS.restrict("me", restriction);
        FeatureRule ring = new FeatureRule();
        ring.title = "parent-ring";
        ring.kind = 2;
        Servers.KIDS.instruct("me", ring);
        // The fake server keeps reports from earlier tests, so they are counted first and exactly
        // one more is expected after the sync.
        int reports = Servers.KIDS.deviceReports.getOrDefault("me", java.util.Collections.emptyList()).size();
        shadowOf(AccountManager.get(app)).setFeatures(kid, new String[] {com.google.android.gsf.b_2.a("uca")});
        // Installed packages are reported with their signatures' digests.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .signatures = new Signature[] {new Signature(new byte[] {1})};
        // The service keeps one adapter per process: an earlier test's was made on its application.
        ReflectionHelpers.setStaticField(KidsDataSyncService.class, "syncAdapter", null);
        // The system asks for the sync through the adapter's binder, with the extras that
        // requestImmediateSync gives every operation.
        Bundle extras = new Bundle();
        extras.putBoolean("is_uct", true);
        for (Object operation : KidsComponents.getServices()) {
            extras.putBoolean(operation.getClass().getCanonicalName(), true);
        }
        // The kids database stays open across tests: none of their restrictions is left.
        Uri restrictions = RestrictionsSyncInfoProvider.getInstance().getContentUri();
        app.getContentResolver().delete(restrictions, null, null);
        SyncResult finished = SystemSync.start(KidsDataSyncService.class, AUTHORITY, kid, extras);
        assertEquals(4, finished.stats.numUpdates);
        // Exactly one device report per sync: none missing, none sent twice.
        assertEquals(reports + 1, Servers.KIDS.deviceReports.get("me").size());
        try (Cursor rows = app.getContentResolver().query(restrictions, new String[] {"restriction"}, null, null, null)) {
            assertTrue(rows.moveToFirst());
            // The restriction the parent set on the server is stored locally as a whole serialized
            // Section2.
            assertEquals("DISALLOW_INSTALL_APPS", MessageNano.mergeFrom(new Section2(), rows.getBlob(0)).head.kindInfo.label);
        }
        try (Cursor rows = app.getContentResolver().query(RemoteInstructionSyncInfoProvider.getInstance().getContentUri(),
                new String[] {"key"}, "key=?", new String[] {"parent-ring"}, null)) {
            assertEquals(1, rows.getCount());
        }
    }

    @Test
    public void internalEventQueuesTheWorkOfItsHandler() {
        // An intent with no event extra queues nothing.
        new InternalEventReceiver().onReceive(app, new Intent());
        assertNull(shadowOf(app).getNextStartedService());

        new InternalEventReceiver().onReceive(app, new Intent().putExtra("internal_event_name", 1));
        // Any known event is queued as work for the kids service under this action.
        assertEquals("com.android.cts.gms.kids.common.service.INTENT",
                shadowOf(app).getNextStartedService().getAction());
    }

    @Test
    public void locationModeChangeReappliesTheRestrictions() {
        new com.android.cts.gms.kids.restrictions.receiver.LocationModeChangedReceiver()
                .onReceive(app, new Intent("android.location.MODE_CHANGED"));
        // A location mode change raises the restrictions event, so a location restriction is
        // applied again after the user changes the mode.
        assertEquals(2, shadowOf(app).getBroadcastIntents().get(0).getIntExtra("internal_event_name", 0));
    }

    @Test
    public void clockChangeRecomputesBootTimeAndQueuesTimeouts() {
        new DeviceTimeAndDateChangeReceiver().onReceive(app, new Intent(Intent.ACTION_TIME_CHANGED));
        long stored = android.preference.PreferenceManager.getDefaultSharedPreferences(app)
                .getLong("pref_kids_device_time_at_elapsed_time_zero", -1);
        // The stored value is the wall-clock time at boot: for example, 1,000,000 ms now minus
        // 200,000 ms elapsed is 800,000; 5 s allows for time passing between readings.
        assertTrue(Math.abs(System.currentTimeMillis() - android.os.SystemClock.elapsedRealtime() - stored) < 5000);
        assertEquals("com.android.cts.gms.kids.common.service.INTENT",
                shadowOf(app).getNextStartedService().getAction());
    }

    @Test
    public void storedTimeoutsPolicyShowsTheAlertUntilItIsRemoved() throws Exception {
        Host.serve();
        ContentValues values = new ContentValues();
        values.put("key", kid.name);
        // The bytes are parsed and serialized again, so what is stored is exactly a well-formed
        // ApiListResponse.
        values.put("value", MessageNano.toByteArray(MessageNano.mergeFrom(new ApiListResponse(), new byte[] {8, 1})));
        Uri policies = TimeoutPolicy.getInstance().getContentUri();
        app.getContentResolver().insert(policies, values);
        Intent alert = new Intent(app, TimeoutsSystemAlertService.class);
        Host.startService(alert);
        WindowManager windows = app.getSystemService(WindowManager.class);
        // While a policy is stored, the service shows one overlay window.
        assertEquals(1, ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews().size());

        // The account's removal deletes the policy and starts the service again.
        app.getContentResolver().delete(policies, null, null);
        Host.startService(alert);
        // With the policy gone, the overlay is removed.
        assertEquals(0, ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews().size());
    }

    /**
     * Each instruction is stored with its title as key and a device_id; kind decides how it is
     * handled.
     */
    private void insertInstruction(String key, int kind) {
        FeatureRule rule = new FeatureRule();
        rule.title = key;
        rule.kind = kind;
        ContentValues values = new ContentValues();
        values.put("key", key);
        values.put("device_id", "device");
        values.put("value", MessageNano.toByteArray(rule));
        app.getContentResolver().insert(RemoteInstructionSyncInfoProvider.getInstance().getContentUri(), values);
    }

    @Test
    public void remoteRingInstructionRingsAndIsMarkedAppliedUnknownOnesAreDropped() throws Exception {
        // This test registers the provider itself, since setUp does not.
        Robolectric.setupContentProvider(KidsDataProvider.class, AUTHORITY);
        shadowOf(app.getSystemService(DevicePolicyManager.class))
                .setProfileOwner(CommonUtils.getProfileOwnerComponent(app));
        shadowOf(AccountManager.get(app)).setFeatures(kid,
                new String[] {com.google.android.gsf.b_2.a("uca")});
        insertInstruction("ring", 2);
        // A kind the handler does not act on; the check at the end shows its row is deleted.
        insertInstruction("odd", 9);

        new RemoteInstructionChangedHandler().handle(app, new Intent());
        Intent queued = shadowOf(app).getNextStartedService();
        KidsBaseService service = Robolectric.buildService(KidsApiService.class).create().get();
        // The service's queue is static: operations that earlier tests queued run first, one a call.
        for (int i = 0; i < 10; i++) {
            // Ten calls drain this test's operation only if earlier tests left at most nine
            // queued.
            handle(service, queued);
        }

        boolean rang = false;
        // Drains every started service, since other services are started too; only RingService's
        // start matters here.
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            // the kid account fixer also starts the account listener
            rang |= RingService.class.getName().equals(started.getComponent().getClassName());
        }
        assertTrue(rang);
        Uri uri = RemoteInstructionSyncInfoProvider.getInstance().getContentUri();
        try (Cursor cursor = app.getContentResolver().query(uri, new String[] {"key", "is_applied"}, null, null, null)) {
            // One row left: the unknown instruction is gone and the ring instruction is marked
            // applied (1).
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("ring", cursor.getString(0));
            assertEquals(1, cursor.getInt(1));
        }
    }

    @Test
    public void ringServiceRingsInTheForegroundUntilStoppedOrTimedOut() {
        // Starting the service puts it in the foreground with the ring notification.
        RingService service = Robolectric.buildService(RingService.class).create().startCommand(0, 1).get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        assertEquals(ViewIds.ring_notification, shadowOf(service).getLastForegroundNotificationId());

        new RingReceiver().onReceive(app, new Intent());
        // The receiver asks the system to stop the service.
        assertEquals(RingService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());

        // The stop request above is only recorded; after five minutes the service stops itself by
        // its own timeout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void contentDeleteServiceDeletesOnlyItsOwnFiles() throws Exception {
        // Only URIs from this authority are the service's own files.
        Robolectric.setupContentProvider(FileProvider.class, "com.android.cts.gms.kids.files");
        File photo = new File(app.getCacheDir(), "photo.jpg");
        photo.getParentFile().mkdirs();
        assertTrue(photo.createNewFile());
        Uri uri = FileProvider.getUriForFile(app, "com.android.cts.gms.kids.files", photo);
        ContentDeleteService service = Robolectric.buildService(ContentDeleteService.class).create().get();

        // Same path under another authority: the file is kept.
        handle(service, new Intent(null, Uri.parse("content://other.files/cache/photo.jpg")));
        assertTrue(photo.exists());
        handle(service, new Intent(null, uri));
        assertFalse(photo.exists());
    }
}
