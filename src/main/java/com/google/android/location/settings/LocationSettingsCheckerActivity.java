package com.google.android.location.settings;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.Settings;
import android.widget.CheckBox;

import com.android.cts.gms.StringResources;
import com.google.android.location.util.DialogSuppressionService;
import com.google.android.location.util.SuppressionServiceCallback;
import com.google.android.location.util.SuppressionServiceRunner;

/**
 * The location settings checker screen: a dialog that asks to turn location on for the calling
 * app, with a "don't show again" box (DialogCheckedListener). A caller that chose it is answered
 * at once with RESULT_CANCELED, until the package is removed (PackageRemovedHandler). Used by
 * DialogCheckedListener and the suppression flag's callers.
 */
public class LocationSettingsCheckerActivity extends Activity {
  /** Whether the dialog is not to be shown again to the caller (the box is checked). */
  boolean suppressDialog;
  AlertDialog dialog;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final String caller = getCallingPackage();
    final boolean[] suppressed = new boolean[1];
    if (caller != null) {
      SuppressionServiceRunner.run(this, new SuppressionServiceCallback() {
        @Override
        public void onServiceReady(DialogSuppressionService service) {
          try {
            suppressed[0] = service.isSuppressed(caller);
          } catch (RemoteException e) {
            suppressed[0] = false;
          }
        }
      });
    }
    if (suppressed[0]) {
      setResult(RESULT_CANCELED);
      finish();
      return;
    }
    CheckBox dontShowAgain = new CheckBox(this);
    dontShowAgain.setText(StringResources.checkerDontShowAgain);
    dialog = new AlertDialog.Builder(this)
        .setTitle(StringResources.checkerTitle)
        .setMessage(StringResources.checkerMessage)
        .setView(dontShowAgain)
        .setPositiveButton(StringResources.checkerPositiveButton, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface d, int which) {
            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            setResult(RESULT_OK);
          }
        })
        .setNegativeButton(StringResources.checkerNegativeButton, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface d, int which) {
            setResult(RESULT_CANCELED);
            if (suppressDialog && caller != null) {
              SuppressionServiceRunner.run(LocationSettingsCheckerActivity.this, new SuppressionServiceCallback() {
                @Override
                public void onServiceReady(DialogSuppressionService service) {
                  try {
                    service.updateSuppressionFlag(false, caller);
                  } catch (RemoteException e) {
                    // The flag stays unset; the dialog shows again next time.
                  }
                }
              });
            }
          }
        })
        .setOnDismissListener(new DialogInterface.OnDismissListener() {
          @Override
          public void onDismiss(DialogInterface d) {
            finish();
          }
        })
        .create();
    dialog.show();
    dontShowAgain.setOnCheckedChangeListener(new DialogCheckedListener(this, dialog));
  }
}
