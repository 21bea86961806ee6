package com.android.cts.gms.auth.api.credentials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SyncResult;
import android.content.pm.Signature;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.cts.gms.R;
import com.android.cts.gms.auth.api.credentials.internal.CredentialsCallbacksStub;
import com.android.cts.gms.auth.api.credentials.internal.SaveRequest;
import com.android.cts.gms.auth.api.credentials.service.AccountCredentialSettings;
import com.android.cts.gms.auth.api.credentials.service.CredentialManagerService;
import com.android.cts.gms.auth.api.credentials.service.CredentialManagerService2;
import com.android.cts.gms.auth.api.credentials.service.CredentialManagerStub;
import com.android.cts.gms.auth.api.credentials.service.CredentialsIntentService;
import com.android.cts.gms.auth.api.credentials.service.CredentialsManager;
import com.android.cts.gms.auth.api.credentials.service.CredentialsUiIntentService;
import com.android.cts.gms.auth.api.credentials.service.database.CredentialsDatabase;
import com.android.cts.gms.auth.api.credentials.service.store.CredentialStoreFactory;
import com.android.cts.gms.auth.api.credentials.service.store.SettingsException;
import com.android.cts.gms.auth.api.credentials.sync.CredentialSyncAdapter;
import com.android.cts.gms.auth.api.credentials.sync.CredentialSyncReceiverService;
import com.android.cts.gms.auth.api.credentials.sync.CredentialSyncReceiverService$Receiver;
import com.android.cts.gms.auth.api.credentials.sync.CredentialSyncService;
import com.android.cts.gms.auth.api.credentials.ui.AutoSignInSnackbarService;
import com.android.cts.gms.auth.api.credentials.ui.AutoSignInWarmWelcomeService;
import com.android.cts.gms.auth.api.credentials.ui.CredentialPickerActivity;
import com.android.cts.gms.auth.api.credentials.ui.CredentialsSaveConfirmationActivity;
import com.android.cts.gms.auth.api.credentials.ui.PendingCredentialResolutionActivity;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.GetServiceRequest;
import com.android.cts.gms.common.internal.GmsCallbacksStub;
import com.android.cts.gms.common.internal.GmsServiceBroker;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import com.android.cts.gms.auth.api.credentials.service.store.RemoteStoreFactory;
import com.android.cts.gms.host.Host;
import com.android.cts.gms.host.Servers;
import com.android.cts.gms.host.SystemSync;
import com.google.ac.messages.Settings2;
import com.google.ac.messages.b_2;
import java.io.IOException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

/**
 * The credentials jobs, each started as the system or the program starts it, on the device's
 * accounts set per test, with the credentials server's replacement running (host.Servers).
 */
@RunWith(RobolectricTestRunner.class)
public class CredentialsJobsTest {
    private static final String ME = "me@example.com";
    private Application app;

    /** Records what the service reports back to a client. */
    static class Callbacks extends CredentialsCallbacksStub {
        final List<Status> statuses = new ArrayList<>();
        final List<Credential> credentials = new ArrayList<>();
        final CountDownLatch done = new CountDownLatch(1);

        @Override public void onCredentialResult(Status status, Credential credential) {
            statuses.add(status);
            credentials.add(credential);
            done.countDown();
        }

        @Override public void onStatusResult(Status status) {
            statuses.add(status);
            done.countDown();
        }
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The program signed as itself, so it may call its own credential manager and has an origin.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .signatures = new Signature[] {new Signature(new byte[] {1})};
        shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), app.getPackageName());
        // The manager is a process-wide singleton; each test has a new application.
        Field instance = CredentialsManager.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        Servers.start();
    }

    @After
    public void tearDown() {
        Servers.stop();
    }

    private void addAccount(String name, String stableId) {
        Bundle data = new Bundle();
        if (stableId != null) {
            data.putString("accountId", stableId);
        }
        AccountManager.get(app).addAccountExplicitly(new Account(name, "com.google"), null, data);
    }

    /** Binds CredentialsService as a client does and gets the credentials binder from its broker. */
    private com.android.cts.gms.auth.api.credentials.internal.CredentialsService bind() throws Exception {
        Service service = Robolectric.buildService(CredentialsService.class).create().get();
        assertNull(service.onBind(new Intent("other")));
        final IBinder[] binder = new IBinder[1];
        GetServiceRequest request = new GetServiceRequest(68);
        request.packageName = app.getPackageName();
        GmsServiceBroker.requestService(
                service.onBind(new Intent("com.android.cts.gms.auth.api.credentials.service.START")),
                new GmsCallbacksStub() {
                    @Override
                    public void onPostInitComplete(int statusCode, IBinder service, Bundle params) {
                        binder[0] = service;
                    }
                }, request);
        return (com.android.cts.gms.auth.api.credentials.internal.CredentialsService)
                binder[0].queryLocalInterface("com.android.cts.gms.auth.api.credentials.internal.ICredentialsService");
    }

    /** Saves the user's credential for this app's origin on the device, as a save does. */
    private b_2 saveSecret() throws Exception {
        b_2 profile = new b_2();
        profile.b = CredentialUtils.getOriginUrl(app, app.getPackageName());
        profile.d = "user";
        profile.e = "secret";
        CredentialsManager.getInstance(app).saveCredential(ME, profile.b, profile);
        return profile;
    }

    /** The credential manager service's binder, bound with its manifest intent. */
    private IBinder managerBinder() {
        return Robolectric.buildService(CredentialManagerService.class).create().get()
                .onBind(new Intent("com.android.cts.gms.auth.api.credentials.CREDENTIAL_MANAGEMENT"));
    }

    /** Runs the intent the way an IntentService's worker thread does. */
    private static void handle(Class<? extends Service> type, Intent intent) throws Exception {
        Service service = Robolectric.buildService(type, intent).create().get();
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

    /** Runs what the program queued for CredentialsIntentService, as its start does. */
    private void runQueued() throws Exception {
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals("com.android.cts.gms.auth.api.credentials.service.INTENT", started.getAction());
        handle(CredentialsIntentService.class, started);
    }

    private static Intent resolution(Status status) throws Exception {
        Field field = Status.class.getDeclaredField("pendingIntent");
        field.setAccessible(true);
        PendingIntent pendingIntent = (PendingIntent) field.get(status);
        return pendingIntent == null ? null : shadowOf(pendingIntent).getSavedIntent();
    }

    @Test
    public void retrieveWithNothingSavedOffersTheAccountsAsHintsInThePicker() throws Exception {
        Callbacks none = new Callbacks();
        bind().getCredentials(none, new CredentialRequest(1, true, null));
        runQueued();
        assertEquals(4, none.statuses.get(0).statusCode);
        assertNull(resolution(none.statuses.get(0)));

        addAccount(ME, null);
        Callbacks callbacks = new Callbacks();
        bind().getCredentials(callbacks, new CredentialRequest(1, true, null));
        runQueued();
        assertEquals(4, callbacks.statuses.get(0).statusCode);
        Intent picker = resolution(callbacks.statuses.get(0));
        assertEquals(CredentialPickerActivity.class.getName(), picker.getComponent().getClassName());

        Activity activity = Robolectric.buildActivity(CredentialPickerActivity.class, picker).setup().get();
        ListView list = activity.findViewById(R.id.auth_credential_list);
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Credential picked = shadowOf(activity).getResultIntent()
                .getParcelableExtra("com.android.cts.gms.credentials.Credential");
        assertEquals(ME, picked.id);
    }

    @Test
    public void confirmedSaveIsKeptOnTheDeviceAndSignsInAutomaticallyNextTime() throws Exception {
        addAccount(ME, "1234");
        CredentialBuilder builder = new CredentialBuilder("user");
        builder.password = "secret";
        Callbacks callbacks = new Callbacks();
        bind().saveCredentials(callbacks, new SaveRequest(builder.build()));
        runQueued();
        assertEquals(6, callbacks.statuses.get(0).statusCode);

        Activity confirmation = Robolectric.buildActivity(CredentialsSaveConfirmationActivity.class,
                resolution(callbacks.statuses.get(0))).setup().get();
        TextView body = confirmation.findViewById(R.id.auth_save_confirmation_body);
        assertTrue(body.getText().toString().contains(CredentialUtils.getAppLabel(app, app.getPackageName())));
        confirmation.findViewById(R.id.auth_save_button).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(confirmation).getResultCode());
        assertTrue(confirmation.isFinishing());

        Intent confirm = shadowOf(app).getNextStartedService();
        assertEquals("com.android.cts.gms.credentials.CONFIRM_SAVE", confirm.getAction());
        assertEquals(ME, confirm.getStringExtra("com.android.cts.gms.credentials.ACCOUNT"));
        handle(CredentialsUiIntentService.class, confirm);
        runQueued();
        // Kept on the device and synced to the credentials server.
        String origin = CredentialUtils.getOriginUrl(app, app.getPackageName());
        List<b_2> synced = RemoteStoreFactory.create(app).getProfiles(ME, origin);
        assertEquals(1, synced.size());
        assertEquals("secret", synced.get(0).e);

        Callbacks retrieve = new Callbacks();
        bind().getCredentials(retrieve, new CredentialRequest(1, true, null));
        runQueued();
        assertTrue(retrieve.statuses.get(0).isSuccess());
        assertEquals("user", retrieve.credentials.get(0).id);
        assertEquals("secret", retrieve.credentials.get(0).password);
        assertEquals(AutoSignInSnackbarService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        // Another app's origin does not see it.
        assertTrue(CredentialsManager.getInstance(app)
                .getCredentials(ME, "android://AAAA@com.example.other/").isEmpty());
    }

    @Test
    public void credentialManagerServiceAnswersThroughItsBinder() throws Exception {
        addAccount(ME, "1234");
        IBinder binder = managerBinder();
        CredentialManagerService2 manager = CredentialManagerStub.asInterface(binder);

        AccountCredentialSettings settings = manager.fetchAllSettings(ME).getParcelable("settings");
        assertTrue(settings.signInAllowed);
        assertTrue(settings.autoSignInAllowed);
        assertTrue(settings.accounts.isEmpty());
        assertFalse(manager.getAccountSetting(ME, "com.example.app").getBoolean("boolean"));
        assertTrue(manager.getAccountSettings("gone@example.com").getSerializable("exception")
                instanceof SettingsException);
        // The setting is written on the credentials server, then on the device.
        assertNull(manager.setAutoSignInEnabled(ME, false).getSerializable("exception"));
        assertFalse(CredentialsManager.getInstance(app).isAutoSignInEnabled(ME));
        assertEquals(Boolean.FALSE, new CredentialsDatabase(app).loadSettings(ME).visible);
        // Without the server the write fails first, and the device's setting stays as it was.
        Servers.stop();
        assertNotNull(manager.setAutoSignInEnabled(ME, true).getSerializable("exception"));
        assertFalse(CredentialsManager.getInstance(app).isAutoSignInEnabled(ME));
    }

    @Test
    public void credentialListCrossesTheBinderToAnotherProcess() throws Exception {
        addAccount(ME, "1234");
        b_2 profile = saveSecret();
        String origin = profile.b;
        IBinder local = managerBinder();
        // Seen from another process, the call and its answer go through parcels.
        IBinder remote = (IBinder) java.lang.reflect.Proxy.newProxyInstance(
                IBinder.class.getClassLoader(), new Class<?>[] {IBinder.class},
                (proxy, method, args) -> method.getName().equals("queryLocalInterface")
                        ? null : method.invoke(local, args));
        Bundle answer = CredentialManagerStub.asInterface(remote).getCredential(ME, origin);
        List<?> list = (List<?>) answer.getSerializable("credential_list");
        assertEquals("secret", b_2.a((byte[]) list.get(0)).e);
    }

    @Test
    public void credentialDetailsAreGivenOnlyForTheApplicationThatSavedThem() throws Exception {
        addAccount(ME, "1234");
        b_2 profile = saveSecret();
        String origin = profile.b;
        CredentialManagerService2 manager = CredentialManagerStub.asInterface(managerBinder());

        assertEquals("secret", CredentialManagerClient.getCredential(
                manager.getAccountData(ME, origin, profile.a)).e);
        assertNotNull(manager.getAccountData(ME, "android://AAAA@com.example.other/", profile.a)
                .getSerializable("exception"));
    }

    @Test
    public void deletingACredentialRemovesItOnTheDeviceAndOnTheServer() throws Exception {
        addAccount(ME, "1234");
        b_2 profile = saveSecret();
        String origin = profile.b;
        CredentialManagerService2 manager = CredentialManagerStub.asInterface(managerBinder());

        assertNull(manager.deleteCredential(ME, profile.a).getSerializable("exception"));
        assertTrue(RemoteStoreFactory.create(app).getProfiles(ME, origin).isEmpty());
        try {
            CredentialsManager.getInstance(app).getCredential(ME, origin, profile.a);
            fail("the local copy is kept");
        } catch (IOException expected) {
            // no credential under the key
        }
        // A second delete finds nothing on the server and reports it.
        assertNotNull(manager.deleteCredential(ME, profile.a).getSerializable("exception"));
    }

    @Test
    public void pendingResolutionFinishesCanceledWhenTheDetailsCannotBeFetched() throws Exception {
        addAccount(ME, "1234");
        IBinder binder = Robolectric.buildService(CredentialManagerService.class).create().get().onBind(null);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.android.cts.gms.auth.api.credentials.CREDENTIAL_MANAGEMENT")
                        .setPackage(app.getPackageName()),
                new android.content.ComponentName(app, CredentialManagerService.class), binder);
        Activity activity = Robolectric.buildActivity(PendingCredentialResolutionActivity.class,
                PendingCredentialResolutionActivity.createIntent(app, ME, "android://x@pkg/", "key"))
                .setup().get();
        for (int i = 0; i < 750 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void syncReceiverHandsOnAndTheServiceRequestsSyncOfAnAddedAccount() throws Exception {
        Intent changed = new Intent("com.android.cts.gms.auth.GOOGLE_ACCOUNT_CHANGE")
                .addCategory("com.android.cts.gms.auth.category.ACCOUNT_ADDED");
        ArrayList<String> added = new ArrayList<>();
        added.add(ME);
        changed.putStringArrayListExtra("added", added);
        new CredentialSyncReceiverService$Receiver().onReceive(app, changed);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(CredentialSyncReceiverService.class.getName(), started.getComponent().getClassName());

        handle(CredentialSyncReceiverService.class, started);
        String authority = app.getString(R.string.auth_credential_sync_authority);
        assertEquals(1, org.robolectric.shadows.ShadowContentResolver.getStatus(
                new Account(ME, "com.google"), authority).syncRequests);
    }

    @Test
    public void syncServiceBindsItsAdapterWhichInitializesTheAccount() throws Exception {
        Service service = Robolectric.buildService(CredentialSyncService.class).create().get();
        assertNotNull(service.onBind(new Intent("android.content.SyncAdapter")));

        addAccount(ME, "1234");
        Account account = new Account(ME, "com.google");
        String authority = app.getString(R.string.auth_credential_sync_authority);
        Bundle extras = new Bundle();
        extras.putBoolean("initialize", true);
        new CredentialSyncAdapter(app).onPerformSync(account, extras, authority, null, new SyncResult());
        assertEquals(1, ContentResolver.getIsSyncable(account, authority));
        assertTrue(ContentResolver.getSyncAutomatically(account, authority));
        assertEquals(1, ContentResolver.getPeriodicSyncs(account, authority).size());
    }

    @Test
    public void systemStartedSyncKeepsTheDeviceCredentialsAndTheServerSettings() throws Exception {
        addAccount(ME, "1234");
        Servers.setting("auth_credentials_api_is_sync_enabled", "true");
        saveSecret();
        // Saving on and auto sign-in off, set elsewhere: only the credentials server holds them.
        Settings2 elsewhere = new Settings2();
        elsewhere.enabled = true;
        elsewhere.visible = false;
        new CredentialsDatabase(app).saveSettings(ME, elsewhere);
        assertTrue(CredentialsManager.getInstance(app).isAutoSignInEnabled(ME));

        // The system's sync manager binds the adapter's service by component and starts the sync.
        Host.serve();
        ReflectionHelpers.setStaticField(CredentialSyncService.class, "syncAdapter", null);
        SyncResult finished = SystemSync.start(CredentialSyncService.class,
                app.getString(R.string.auth_credential_sync_authority), new Account(ME, "com.google"), new Bundle());
        assertFalse(finished.databaseError);
        assertFalse(CredentialsManager.getInstance(app).isAutoSignInEnabled(ME));
        // The device's credential is in the synced store.
        SQLiteDatabase synced = CredentialStoreFactory.create(app).database.getReadableDatabase();
        try {
            assertEquals("secret", DatabaseUtils.stringForQuery(synced,
                    "SELECT password FROM credential WHERE account_id = ? AND id = ?", new String[] {"1234", "user"}));
        } finally {
            synced.close();
        }
    }

    @Test
    public void autoSignInServicesShowTheSignedInCredential() throws Exception {
        CredentialBuilder builder = new CredentialBuilder(ME);
        builder.name = "Me";
        Credential credential = builder.build();
        for (Class<? extends Service> type : new Class[] {AutoSignInSnackbarService.class,
                AutoSignInWarmWelcomeService.class}) {
            Intent intent = type == AutoSignInSnackbarService.class
                    ? AutoSignInSnackbarService.createIntent(app, credential)
                    : AutoSignInWarmWelcomeService.createIntent(app, credential);
            Service service = Robolectric.buildService(type, intent).create().get();
            assertEquals(Service.START_NOT_STICKY, service.onStartCommand(intent, 0, 1));
        }
        List<View> shown = ((ShadowWindowManagerImpl) Shadow.extract(
                app.getSystemService(android.content.Context.WINDOW_SERVICE))).getViews();
        assertEquals(2, shown.size());
        for (View view : shown) {
            assertEquals("Me", ((TextView) view.findViewById(R.id.auth_credential_primary_text)).getText().toString());
            assertEquals(ME, ((TextView) view.findViewById(R.id.auth_credential_secondary_text)).getText().toString());
        }
    }
}
