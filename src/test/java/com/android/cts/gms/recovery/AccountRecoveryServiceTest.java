package com.android.cts.gms.recovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Process;
import android.view.View;

import com.android.cts.gms.auth.AuthTokenProvider;
import com.android.cts.gms.auth.RecoveryWriteRequest;
import com.android.cts.gms.host.Host;
import com.google.android.b.e_2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The account recovery API as a client binds it, and its screen: only a first-party package of the
 * calling uid may use the API; a write reaches the account server, whose error comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountRecoveryServiceTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The program signed as itself: it is a first-party caller of its own API.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .signatures = new Signature[] {new Signature(new byte[] {1})};
        shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), app.getPackageName());
    }

    private e_2 bind() {
        Host.serve();
        IBinder[] bound = new IBinder[1];
        app.bindService(new Intent(AccountRecoveryService.ACTION).setPackage(app.getPackageName()),
                new ServiceConnection() {
                    @Override
                    public void onServiceConnected(ComponentName name, IBinder service) {
                        bound[0] = service;
                    }

                    @Override
                    public void onServiceDisconnected(ComponentName name) {
                    }
                }, Context.BIND_AUTO_CREATE);
        Host.runPending();
        assertNotNull(bound[0]);
        return (e_2) bound[0].queryLocalInterface(e_2.DESCRIPTOR);
    }

    @Test
    public void aFirstPartyWriteReachesTheAccountServer() {
        e_2 api = bind();
        RecoveryWriteRequest request = new RecoveryWriteRequest();
        request.accountName = "user@example.com";
        request.secondaryEmail = "other@example.com";
        // The account server is absent; its stand-in answers as an unreachable server.
        assertEquals("NetworkError", api.a(request, app.getPackageName()).errorCode);
    }

    @Test
    public void aPackageOutsideTheCallingUidOrNotFirstPartyIsRefused() {
        e_2 api = bind();
        Bundle options = new Bundle();
        options.putString(AuthTokenProvider.KEY_CALLING_PACKAGE, "com.example.other");
        try {
            api.a("user@example.com", null, false, options);
            fail();
        } catch (SecurityException expected) {
            assertTrue(expected.getMessage().contains("not found in UID"));
        }
        try {
            api.a("user@example.com", "com.example.other");
            fail();
        } catch (SecurityException expected) {
        }
        // In the calling uid but signed by another: still refused.
        PackageInfo other = new PackageInfo();
        other.packageName = "com.example.other";
        other.signatures = new Signature[] {new Signature(new byte[] {2})};
        shadowOf(app.getPackageManager()).installPackage(other);
        shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), app.getPackageName(),
                "com.example.other");
        try {
            api.a(new RecoveryWriteRequest(), "com.example.other");
            fail();
        } catch (SecurityException expected) {
            assertTrue(expected.getMessage().contains("not a first party"));
        }
    }

    @Test
    public void theScreenShowsTheAccountsFieldsAndClosesWhenSaved() {
        Intent intent = AccountRecoveryActivity.createIntent(app, "user@example.com", "EMAIL_ONLY",
                false, app.getPackageName(), true);
        AccountRecoveryActivity activity = Robolectric.buildActivity(AccountRecoveryActivity.class,
                intent).setup().get();
        assertEquals(View.GONE, activity.phoneNumberEdit.getVisibility());
        AccountRecoveryUpdateTask task = new AccountRecoveryUpdateTask(activity, app.getPackageName());
        task.onPreExecute();
        task.onPostExecute("BadEmail");
        assertNotNull(activity.emailEdit.getError());
        assertTrue(!activity.isFinishing());
        task.onPostExecute(null);
        assertTrue(activity.isFinishing());
        assertEquals(1, shadowOf(activity).getResultCode());
    }

    @Test
    public void theScreenWithoutAnAccountCloses() {
        Activity activity = Robolectric.buildActivity(AccountRecoveryActivity.class,
                new Intent(app, AccountRecoveryActivity.class)).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertNull(((AccountRecoveryActivity) activity).emailEdit);
    }
}
