package com.android.cts.gms.auth.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;

import com.android.cts.gms.auth.firstparty.delegate.SetupAccountWorkflowRequest;
import com.android.cts.gms.auth.firstparty.shared.AppDescription;
import com.android.cts.gms.auth.firstparty.shared.LatencyTracker;
import com.android.cts.gms.auth.login.AccountSetupRequest;
import com.android.cts.gms.auth.setup.d2d.TargetActivity;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/**
 * Account setup runs its steps one after another: the device-to-device screen when it comes from
 * setup, then the web account setup for the request's account.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSetupActivityTest {

    /** The request as the delegate receives it: parceled, read by its creator. */
    private static SetupAccountWorkflowRequest request(boolean fromSetup) {
        Bundle options = new Bundle();
        options.putString(AccountManager.KEY_ACCOUNT_NAME, "new@example.com");
        options.putStringArrayList("extraScopes", new ArrayList<>(Arrays.asList("email")));
        Parcel parcel = Parcel.obtain();
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, 1);
        SafeParcelWriter.writeBoolean(parcel, 2, fromSetup);
        SafeParcelWriter.writeBundle(parcel, 5, options, false);
        SafeParcelWriter.writeParcelable(parcel, 6,
                new AppDescription("com.example", 10001, "session-7", null), 0, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);
        return (SetupAccountWorkflowRequest) SetupAccountWorkflowRequest.CREATOR.createFromParcel(parcel);
    }

    private static Activity launch(SetupAccountWorkflowRequest request) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = shadowOf(AccountSetupActivity.createPendingIntent(app, request,
                LatencyTracker.create("session"))).getSavedIntent();
        return Robolectric.buildActivity(AccountSetupActivity.class, intent).setup().get();
    }

    @Test
    public void fromSetupRunsDeviceToDeviceThenTheWebSetupAndReportsTheAccount() {
        Account account = new Account("new@example.com", "com.google");
        shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(account);
        Activity activity = launch(request(true));

        IntentForResult d2d = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(TargetActivity.class.getName(), d2d.intent.getComponent().getClassName());
        assertNotNull(LatencyTracker.fromIntent(d2d.intent));
        shadowOf(activity).receiveResult(d2d.intent, Activity.RESULT_CANCELED, null);

        IntentForResult web = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AccountSetupRequest.ACTION, web.intent.getAction());
        assertEquals(1, web.requestCode);
        assertEquals("new@example.com", web.intent.getStringExtra("authAccount"));
        assertEquals("session-7", web.intent.getStringExtra("session_id"));
        assertEquals("BAD_AUTHENTICATION", web.intent.getStringExtra("error_code"));
        assertEquals(Arrays.asList("email"), web.intent.getStringArrayListExtra("scopes"));
        shadowOf(activity).receiveResult(web.intent, Activity.RESULT_OK, null);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(account, shadowOf(activity).getResultIntent().getParcelableExtra("authAccount"));
    }

    @Test
    public void outsideSetupOnlyTheWebSetupRunsAndItsFailureIsTheResult() {
        Activity activity = launch(request(false));
        IntentForResult web = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AccountSetupRequest.ACTION, web.intent.getAction());
        assertEquals(0, web.requestCode);
        shadowOf(activity).receiveResult(web.intent, 5, null);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertTrue(activity.isFinishing());
        assertEquals(5, shadowOf(activity).getResultCode());
    }

    @Test
    public void recreatedWhileTheWebSetupRunsItWaitsForThatStepsResult() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = shadowOf(AccountSetupActivity.createPendingIntent(app, request(false),
                LatencyTracker.create("session"))).getSavedIntent();
        ActivityController<AccountSetupActivity> controller =
                Robolectric.buildActivity(AccountSetupActivity.class, intent).setup();
        assertNotNull(shadowOf(controller.get()).getNextStartedActivityForResult());

        // Recreated (a rotation) while the web setup is still open.
        controller.recreate();
        Activity activity = controller.get();
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        shadowOf(activity).callOnActivityResult(0, 5, null);
        assertTrue(activity.isFinishing());
        assertEquals(5, shadowOf(activity).getResultCode());
    }
}
