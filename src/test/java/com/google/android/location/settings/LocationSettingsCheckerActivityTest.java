package com.google.android.location.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Button;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The settings checker's "don't show again" box: checked, it leaves only the closing button, and
 * closing suppresses the dialog for the caller until that package is removed.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationSettingsCheckerActivityTest {
  @Test
  public void dontShowAgainSuppressesUntilThePackageIsRemoved() {
    Context context = RuntimeEnvironment.getApplication();
    LocationSettingsCheckerActivity checker = start("com.example.app");
    AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    // The dialog's custom view is the check box itself.
    CheckBox dontShowAgain = (CheckBox) shadowOf(dialog).getView();

    dontShowAgain.setChecked(true);
    Button negative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
    // Checking the box alone sets the flag, before any button is pressed.
    assertTrue(checker.suppressDialog);
    // While the box is checked, only the negative button, relabelled "Close", is usable.
    assertFalse(dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
    assertEquals("Close", negative.getText().toString());
    negative.performClick();
    // The click's effect only lands once the main looper has run.
    ShadowLooper.idleMainLooper();
    assertTrue(checker.isFinishing());

    LocationSettingsCheckerActivity again = start("com.example.app");
    // A suppressed caller finishes at once and sets RESULT_CANCELED.
    assertTrue(again.isFinishing());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(again).getResultCode());
    // Suppression applies per calling package, so another package still sees the dialog.
    assertFalse(start("com.example.other").isFinishing());

    PackageRemovedHandler.handlePackageRemoved(context,
        new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.app")));
    // Removing the package clears its suppression.
    assertFalse(start("com.example.app").isFinishing());
  }

  private static LocationSettingsCheckerActivity start(String caller) {
    ActivityController<LocationSettingsCheckerActivity> controller =
        Robolectric.buildActivity(LocationSettingsCheckerActivity.class);
    // The calling package must be set before setup(), because setup runs creation, and the caller
    // decides there whether the activity finishes.
    shadowOf(controller.get()).setCallingPackage(caller);
    return controller.setup().get();
  }
}
