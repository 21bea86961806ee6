/*
 * On a package-removed broadcast, takes the package name from the intent data and has the
 * suppression service runner update that package's dialog suppression flag through a
 * SuppressionFlagCallback.
 */
package com.google.android.location.settings;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.location.util.SuppressionServiceRunner;

public final class PackageRemovedHandler {
  public static void handlePackageRemoved(Context context, Intent intent) {
    // For a data URI such as package:com.example.app, the scheme-specific part is com.example.app.
    String packageName = intent.getData().getSchemeSpecificPart();
    if (Log.isLoggable("LocationSettingsChecker", Log.INFO)) {
      Log.i("LocationSettingsChecker", "Removing dialog suppression flag for package " + packageName);
    }
    SuppressionServiceRunner.run(context.getApplicationContext(), new SuppressionFlagCallback(packageName));
  }
}
