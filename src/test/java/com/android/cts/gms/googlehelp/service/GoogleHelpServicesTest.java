package com.android.cts.gms.googlehelp.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import com.android.cts.gms.common.internal.GetServiceRequest;
import com.android.cts.gms.common.internal.GmsCallbacksStub;
import com.android.cts.gms.common.internal.GmsServiceBroker;
import com.android.cts.gms.googlehelp.GoogleHelp;
import com.android.cts.gms.googlehelp.HelpSession;
import com.android.cts.gms.googlehelp.internal.common.HelpCallbacksStub;
import com.android.cts.gms.googlehelp.internal.common.HelpServiceStub;
import com.android.cts.gms.googlehelp.search.SearchIndex;
import com.android.cts.gms.googlehelp.storage.HelpResponseDatabase;
import com.android.cts.gms.googlehelp.storage.PendingReportStore;

import com.android.cts.gms.host.Servers;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class GoogleHelpServicesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Several tests start the servers, so they are stopped after every test.
     */
    @After
    public void tearDown() {
        Servers.stop();
    }

    /**
     * Inserts a raw row with only the package and report name set. The other columns stay null.
     */
    private static void addReport(PendingReportStore store, String pkg, String name) {
        ContentValues values = new ContentValues();
        values.put("app_package_name", pkg);
        values.put("report_name", name);
        store.getWritableDatabase().insert("pending_reports", null, values);
    }

    @Test
    public void connectivityReceiverStartsReportingOnlyWhenOnline() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network counts as offline, so no service is started.
        shadowOf(cm).setActiveNetworkInfo(null);
        new ConnectivityBroadcastReceiver().onReceive(app, new Intent());
        assertNull(shadowOf(app).getNextStartedService());

        shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                true, android.net.NetworkInfo.State.CONNECTED));
        new ConnectivityBroadcastReceiver().onReceive(app, new Intent());
        assertEquals(MetricsReportService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void metricsReportServiceSendsAndClearsPendingReports() throws Exception {
        Servers.start();
        // Counted relative to the reports already on the server, so earlier reports do not affect
        // the check.
        int before = Servers.HELP.reports.size();
        PendingReportStore store = new PendingReportStore(app);
        addReport(store, "a.pkg", "r1");
        addReport(store, "b.pkg", "r2");
        assertEquals(2, store.getPendingReports().size());
        // Enabled first so the test can see the service disable it once the queue is empty.
        ConnectivityBroadcastReceiver.setEnabled(app, true);

        // Run on a worker thread, as the intent service runs it, while the main looper delivers.
        MetricsReportService service = Robolectric.buildService(MetricsReportService.class).create().get();
        // onHandleIntent is called directly on a worker thread, as an intent service would run it.
        // The main looper stays free to deliver.
        Thread worker = new Thread(() -> service.onHandleIntent(new Intent()));
        worker.start();
        // Waits for up to 1500 × 10 ms = 15 s. If the worker is still alive after that, the
        // assertions run anyway.
        for (int i = 0; i < 1500 && worker.isAlive(); i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals(before + 2, Servers.HELP.reports.size());
        java.util.Set<String> names = new java.util.HashSet<>();
        // The order of sending is not fixed, so the names are compared as a set.
        for (java.util.Map<String, String> report : Servers.HELP.reports.subList(before, before + 2)) {
            names.add(report.get("report_name"));
        }
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("r1", "r2")), names);
        assertEquals(0, new PendingReportStore(app).getPendingReports().size());
        // With nothing left to send, the connectivity receiver is turned off.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                app.getPackageManager().getComponentEnabledSetting(
                        new ComponentName(app, ConnectivityBroadcastReceiver.class)));
    }

    @Test
    public void clearHistoryTouchesOnlyTheGivenPackage() {
        PendingReportStore store = new PendingReportStore(app);
        addReport(store, "a.pkg", "r1");
        addReport(store, "b.pkg", "r2");
        for (String pkg : new String[] {"a.pkg", "b.pkg"}) {
            // Both packages' rows end up in the one googlehelp_responses.db file opened below.
            HelpResponseDatabase responses = new HelpResponseDatabase(app, pkg);
            responses.open();
            ContentValues row = new ContentValues();
            row.put("id", "1");
            row.put("app_package_name", pkg);
            responses.db.insert("help_responses", null, row);
            responses.close();
            ContentValues term = new ContentValues();
            term.put("app_package_name", pkg);
            term.put("term", "wifi");
            term.put("answer_id", "1");
            new SearchIndex(app, pkg).getWritableDatabase().insert("search_index", null, term);
        }
        ClearHelpHistoryIntentService service =
                Robolectric.buildService(ClearHelpHistoryIntentService.class).create().get();
        // Clears only a.pkg. The following intent carries no package, and by the assertions it
        // clears nothing.
        service.onHandleIntent(new Intent().putExtra("app_package_name", "a.pkg"));
        service.onHandleIntent(new Intent());

        // Only b.pkg's report is left.
        assertEquals(1, store.getPendingReports().size());
        SQLiteDatabase responses = SQLiteDatabase.openDatabase(
                app.getDatabasePath("googlehelp_responses.db").getPath(), null, 0);
        assertEquals(1, DatabaseUtils.queryNumEntries(responses, "help_responses",
                "app_package_name=?", new String[] {"b.pkg"}));
        assertEquals(0, DatabaseUtils.queryNumEntries(responses, "help_responses",
                "app_package_name=?", new String[] {"a.pkg"}));
        responses.close();
        // Opened for b.pkg, the search_index table still holds rows of both packages, so absent
        // a.pkg rows mean they were deleted.
        SQLiteDatabase index = new SearchIndex(app, "b.pkg").getReadableDatabase();
        assertEquals(0, DatabaseUtils.queryNumEntries(index, "search_index", "app_package_name=?",
                new String[] {"a.pkg"}));
        assertEquals(1, DatabaseUtils.queryNumEntries(index, "search_index", "app_package_name=?",
                new String[] {"b.pkg"}));
    }

    @Test
    public void googleHelpServiceStampsTheCallerOntoTheHelpRequest() throws Exception {
        // A one-byte signature is set before the service is created and bound. The next test does
        // the same.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .signatures = new Signature[] {new Signature(new byte[] {1})};
        GoogleHelpService service = Robolectric.buildService(GoogleHelpService.class).create().get();
        // A bind with any other action gets no binder.
        assertNull(service.onBind(new Intent("other")));
        final IBinder[] binder = new IBinder[1];
        GetServiceRequest request = new GetServiceRequest(63);
        request.packageName = app.getPackageName();
        // binder[0] is used right after this call, so onPostInitComplete must run before
        // requestService returns.
        GmsServiceBroker.requestService(
                service.onBind(new Intent("com.android.cts.gms.googlehelp.service.GoogleHelpService.START")),
                new GmsCallbacksStub() {
                    @Override
                    public void onPostInitComplete(int statusCode, IBinder b, Bundle params) {
                        binder[0] = b;
                    }
                }, request);
        final GoogleHelp[] result = new GoogleHelp[1];
        // result[0] is read right after start, so onResult must run before start returns.
        HelpServiceStub.asInterface(binder[0]).start(new GoogleHelp("help_center"),
                new HelpCallbacksStub() {
                    @Override
                    public void onResult(GoogleHelp googleHelp) {
                        result[0] = googleHelp;
                    }
                });
        // The caller's package is stamped as both referrer and report account, whatever product
        // the request named.
        assertEquals(app.getPackageName(), result[0].referrer);
        assertEquals(app.getPackageName(), result[0].errorReport.account);
    }

    @Test
    public void helpSessionStartsHelpThroughTheHelpService() throws Exception {
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .signatures = new Signature[] {new Signature(new byte[] {1})};
        GoogleHelpService service = Robolectric.buildService(GoogleHelpService.class).create().get();
        Intent bind = new Intent("com.android.cts.gms.googlehelp.service.GoogleHelpService.START")
                .setPackage(app.getPackageName());
        // Registers the service's binder so that the bind from HelpSession reaches this instance.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, GoogleHelpService.class), service.onBind(bind));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        new HelpSession(activity).launch(new GoogleHelp("help_center").toIntent());
        ShadowActivity.IntentForResult started = null;
        // Polls for up to 1500 × 10 ms = 15 s while idling the main looper. If nothing starts,
        // started stays null and the assertion throws NullPointerException.
        for (int i = 0; i < 1500 && started == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(activity).getNextStartedActivityForResult();
        }
        assertEquals(123, started.requestCode);
        assertEquals(app.getPackageName(),
                ((GoogleHelp) started.intent.getParcelableExtra("EXTRA_GOOGLE_HELP")).referrer);
    }
}
