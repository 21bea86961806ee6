/*
 * Setup screen that makes this package the device's profile owner. onCreate first enables
 * LocationModeChangedReceiver and returns RESULT_OK at once if the package already is profile
 * owner. Otherwise it enables the ProfileOwnerReceiver component, builds a SET_PROFILE_OWNER
 * intent that names it, and hands the launch to StartProfileOwnerRunnable after a short delay. The
 * system screen's result comes back through onActivityResult and is passed on unchanged to whoever
 * started this activity; if the launch throws, the runnable finishes with RESULT_CANCELED instead.
 */
package com.android.cts.gms.kids.account.activities;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.android.cts.gms.StringResources;
import com.android.cts.gms.kids.account.KidsSetupActivity;
import com.android.cts.gms.kids.common.CommonUtils;
import com.android.cts.gms.kids.common.KidsLog;
import com.android.cts.gms.kids.restrictions.receiver.LocationModeChangedReceiver;
import com.android.setupwizard.navigationbar.SetupWizardNavBar;

/**
 * A kids activity that registers the Kids app as profile owner in the device.
 * It prompts user to set it as profile owner.
 */
public class RegisterProfileOwnerActivity extends KidsSetupActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    CommonUtils.enableComponent(this, LocationModeChangedReceiver.class);

    // If Kids app is already set as profile owner then skip the register flow
    DevicePolicyManager dpm = (DevicePolicyManager) getSystemService(Context.DEVICE_POLICY_SERVICE);
    // Checked after the receiver is enabled, so that step happens even on the early-exit path.
    if (dpm.isProfileOwnerApp(getPackageName())) {
      KidsLog.info("RegisterProfileOwnerActivity", "profile owner already set");
      setResult(RESULT_OK);
      finish();
      return;
    }

    if (wizardLayout != null) {
      wizardLayout.a(StringResources.registerProfileOwnerMessage, 0);
    }

    ComponentName profileOwnerComponent = CommonUtils.getProfileOwnerComponent(this);
    // The admin component is switched on before the intent refers to it; DONT_KILL_APP keeps this
    // process running through the state change.
    getPackageManager().setComponentEnabledSetting(profileOwnerComponent,
        PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
        PackageManager.DONT_KILL_APP);
    KidsLog.verbose("RegisterProfileOwnerActivity",
        "Profile owner component enabled in package manager");

    Intent intent = new Intent("android.app.action.SET_PROFILE_OWNER");
    intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, profileOwnerComponent);
    intent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION,
        getResources().getString(StringResources.profileOwnerExplanation));
    intent.putExtra("android.app.extra.PROFILE_OWNER_NAME",
        getResources().getString(StringResources.profileOwnerName));

    KidsLog.verbose("RegisterProfileOwnerActivity", "Firing intent to set profile owner");

    // The Handler is bound to the looper of the thread running onCreate, so the launch happens
    // about 100 ms later rather than inside onCreate.
    new Handler().postDelayed(new StartProfileOwnerRunnable(this, intent), 100 /* delayMillis */);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    KidsLog.verbose("RegisterProfileOwnerActivity", "onActivityResult. resultCode: %d",
        resultCode);
    // The request code is not checked, so any result is forwarded as this activity's result and
    // the screen closes.
    setResult(resultCode);
    finish();
  }

  @Override
  public final void a(SetupWizardNavBar bar) {
    super.a(bar);
    bar.a.setEnabled(false);
    bar.b.setVisibility(View.INVISIBLE);
    bar.b.setEnabled(false);
  }
}
