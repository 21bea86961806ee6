package com.android.cts.gms.update;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.RecoverySystem;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;

/**
 * Checks the downloaded update package's signature, storing the progress in verify_progress and
 * the outcome in verified, then starts the service again so it goes on from there.
 */
final class PackageVerifier extends AsyncTask<Void, Integer, Boolean> {
    private final SystemUpdateService service;
    private final File file;
    private final SharedPreferences prefs;

    PackageVerifier(SystemUpdateService service, File file, SharedPreferences prefs) {
        this.service = service;
        this.file = file;
        this.prefs = prefs;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        try {
            // publishProgress moves each step to the main thread for onProgressUpdate. The null
            // means the device's default certificates are used.
            RecoverySystem.verifyPackage(file, progress -> publishProgress(progress), null);
            return Boolean.TRUE;
        } catch (IOException | GeneralSecurityException e) {
            Log.w("SystemUpdateService", "verification of " + file + " failed", e);
            return Boolean.FALSE;
        }
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
        // Holds the percentage from 0 to 100 that verifyPackage reports.
        prefs.edit().putInt("verify_progress", progress[0]).apply();
    }

    @Override
    protected void onPostExecute(Boolean verified) {
        // verified is written before the service starts again, so it can read the outcome.
        prefs.edit().putBoolean("verified", verified).apply();
        service.startService(new Intent(service, SystemUpdateService.class));
    }
}
