/*
 * Moves a downloaded package from the download directory into the installed directory on a
 * background thread, then tries to launch the service on the UI thread. doInBackground does the
 * file work and records the outcome in success, which onPostExecute reads afterwards. SnetService
 * supplies the controller, run settings and logger, and it is told through onTaskFinished whenever
 * the task ends, whatever the outcome.
 */
package com.android.cts.gms.security.snet;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.android.cts.gms.security.config.SnetFlags;

import java.io.File;

final class DownloadInstallTask extends AsyncTask {
  final SnetService service;
  /**
   * Set to true only when both files were verified and both renames worked. It stays false on any
   * other failure or on an exception.
   */
  private boolean success = false;

  @Override
  protected final Object doInBackground(Object... params) {
    return installDownloadedPackage();
  }

  @Override
  protected final void onPostExecute(Object result) {
    // The launch is tried even when installation failed; success is passed along to it rather than
    // deciding whether it runs.
    if (service.controller.isReady()) {
      if (SnetLaunchService.start(
          service, service.controller.baseDir, service.controller.launchParams(),
          service.controller.launchExtras(), service.runConfig, success,
          service.runOptions, service.runExtras,
          "snet.service.intent.action.NORMAL_MODE") != null) {
        // The watchdog starts only if the launch returned a non-null result.
        WatchdogService.start(
            service, service.runConfig, service.runOptions,
            service.runExtras, "snet.service.intent.action.NORMAL_MODE");
      }
    }
    service.logger.logEvent("snet_gcore");
    service.onTaskFinished();
  }

  private String packageUrl;

  DownloadInstallTask(SnetService service, String packageUrl) {
    this.service = service;
    this.packageUrl = packageUrl;
  }

  private Void installDownloadedPackage() {
    if ((Boolean) SnetFlags.snetLogAllRuns.get()) {
      EventLogger.logRun();
    }
    try {
      SnetController controller = service.controller;
      File metadataFile = new File(controller.baseDir, "download/metadata");
      File snetJarFile = new File(controller.baseDir, "download/snet.jar");
      // Only proceed with installation if downloaded package is valid.
      if (SnetController.checkFiles(metadataFile, snetJarFile)
          && controller.verifyFiles(metadataFile, snetJarFile)) {
        // Create the installed directory for the new package.
        new File(controller.baseDir, "installed/").mkdirs();
        File installedMetadata = new File(controller.baseDir, "installed/metadata");
        File installedSnetJar = new File(controller.baseDir, "installed/snet.jar");
        // Delete old package files.
        installedMetadata.delete();
        installedSnetJar.delete();
        // Install new package.
        boolean copiedMetadata = new File(
            controller.baseDir, "download/metadata").renameTo(installedMetadata);
        boolean copiedSnetJar = new File(
            controller.baseDir, "download/snet.jar").renameTo(installedSnetJar);
        success = copiedMetadata && copiedSnetJar;
      }
    } catch (Exception e) {
      EventLogger.logException(e);
    }
    // TextUtils.isEmpty treats null and empty alike, so the URL is saved only after a successful
    // install with a non-empty URL.
    if (success && !TextUtils.isEmpty(packageUrl)) {
      SnetController controller = service.controller;
      String url = packageUrl;
      String key = "snet_saved_package_url";
      controller.prefs.putString(key, url);
    }
    return null;
  }
}
