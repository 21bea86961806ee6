package com.android.cts.gms.smart_profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProfileIntentsTest {
  private static final String PLUS = "com.google.android.apps.plus";

  @Test
  public void profileIntentGoesToThePlusAppWithTheAccountOnlyWhenTheAppTakesIt() {
    Application app = RuntimeEnvironment.getApplication();
    Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://profiles.example.com/1"));

    // No app takes it: the caller's own intent comes back, without a package.
    assertSame(view, ProfileIntents.targetPlusPackage(view, app, "viewer@example.com", "sig"));
    // Checked after the call to show the caller's intent was not changed.
    assertNull(view.getPackage());

    ResolveInfo plus = new ResolveInfo();
    plus.activityInfo = new ActivityInfo();
    plus.activityInfo.packageName = PLUS;
    plus.activityInfo.name = PLUS + ".Profile";
    // The resolve info is registered for a package-targeted copy, so only that lookup finds the
    // app.
    shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(view).setPackage(PLUS), plus);

    Intent targeted = ProfileIntents.targetPlusPackage(view, app, "viewer@example.com", "sig");
    assertEquals(PLUS, targeted.getPackage());
    Bundle account = targeted.getBundleExtra("com.android.cts.gms.accounts.ACCOUNT_DATA");
    assertEquals("viewer@example.com", account.getString("accountName"));
    assertEquals("sig", account.getString("packageSignature"));
    // The targeted intent is a copy, and the caller's intent still has no package.
    assertNull(view.getPackage());
    // Without a signature only the account goes along.
    Bundle unsigned = ProfileIntents.targetPlusPackage(view, app, "viewer@example.com", "")
        .getBundleExtra("com.android.cts.gms.accounts.ACCOUNT_DATA");
    // An empty signature counts as none, so the key is left out.
    assertNull(unsigned.getString("packageSignature"));
  }
}
