package com.android.cts.gms.playlog.uploader;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.android.cts.gms.http.GoogleHttpClient;
import com.android.cts.gms.playlog.store.LogStore;

import java.io.IOException;

/**
 * Sends what the log store holds to the log server, unless the server asked for a pause: the
 * store is trimmed to its limit first; what can't be sent now stays for the next start.
 */
public final class UploadService extends IntentService {
    public UploadService() {
        super("PlayLogUploadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        BackoffController backoff = new BackoffController(this);
        // During a pause the server asked for, the intent does nothing, and the logs stay stored
        // for a later start.
        if (!backoff.mayUpload()) {
            return;
        }
        UploadConfig config = new UploadConfig();
        // The limits LogUploader is given for this run: at most 5 redirects and 512 rows.
        config.maxRedirects = 5;
        config.maxRows = 512;
        LogStore store = LogStore.open();
        GoogleHttpClient client = new GoogleHttpClient(this, "PlayLogUploader", true);
        try {
            // Trimming comes before any upload; if it throws IOException, nothing is sent this
            // time and the store is still closed.
            store.trim();
            if (!new LogUploader(this, backoff, store, config, client).upload()) {
                Log.i("Uploader", "Upload incomplete; the logs are kept for the next one.");
            }
        } catch (IOException e) {
            Log.w("Uploader", "Could not trim the log store: " + e);
        } finally {
            // Runs however the try ends, including on exceptions other than IOException, so
            // neither client nor store is left open.
            client.close();
            store.close();
        }
    }
}
