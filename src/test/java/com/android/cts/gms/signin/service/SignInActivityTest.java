package com.android.cts.gms.signin.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.android.cts.gms.signin.activity.SignInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {

  /** The app's start of the sign-in screen for its session 4, with the sign-in broker bindable. */
  private static Intent startIntent(Application app) {
    Intent bind = new Intent("com.android.cts.gms.signin.service.START");
    Shadows.shadowOf(app).setComponentNameAndServiceForBindService(
        new ComponentName(app, SignInBrokerService.class),
        Robolectric.buildService(SignInBrokerService.class, bind).create().get().onBind(bind));
    return new Intent(app, SignInActivity.class)
        .putExtra("com.android.cts.gms.signin.extraSessionId", 4)
        .putExtra("com.android.cts.gms.signin.extraPackageName", app.getPackageName());
  }

  @Test
  public void pickedAccountBecomesTheSessionAccount() {
    Application app = RuntimeEnvironment.getApplication();
    Intent start = startIntent(app);
    Activity activity = Robolectric.buildActivity(SignInActivity.class, start).setup().get();
    Shadows.shadowOf(Looper.getMainLooper()).idle();

    ShadowActivity shadow = Shadows.shadowOf(activity);
    Intent chooser = shadow.getNextStartedActivityForResult().intent;
    shadow.receiveResult(chooser, Activity.RESULT_OK, new Intent()
        .putExtra("authAccount", "a@example.com").putExtra("accountType", "com.google"));
    Shadows.shadowOf(Looper.getMainLooper()).idle();

    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_OK, shadow.getResultCode());
    assertEquals(new Account("a@example.com", "com.google"),
        AccountSessionStore.getInstance().sessions.get(app.getPackageName() + ":4"));
  }

  @Test
  public void aRecreatedScreenDoesNotOpenASecondAccountChooser() {
    Application app = RuntimeEnvironment.getApplication();
    Intent start = startIntent(app);
    ActivityController<SignInActivity> controller =
        Robolectric.buildActivity(SignInActivity.class, start).setup();
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    assertNotNull(Shadows.shadowOf(controller.get()).getNextStartedActivityForResult());

    controller.recreate();
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    assertNull(Shadows.shadowOf(controller.get()).getNextStartedActivityForResult());
  }
}
