package com.android.cts.gms.drive.ui;

import android.os.Bundle;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiClientBuilder;
import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.drive.DriveApi;
import com.android.cts.gms.drive.util.DriveLog;

/**
 * A Drive screen: connects a Drive client for the account named by the "accountName" extra while
 * started, and loads what it shows once connected. A failed connection ends the screen canceled.
 */
public abstract class ApiClientActivity extends android.support.v7.app.d_2
        implements ConnectionCallbacks, ConnectionFailedListener {
    public ApiClient2 apiClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate so it exists before onStart connects it. A missing "accountName" extra
        // gives null as the account name.
        apiClient = new ApiClientBuilder(this, this, this)
                .addApi(DriveApi.CLIENT_API)
                .setAccountName(getIntent().getStringExtra("accountName"))
                .build();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Connected on every start and disconnected in onStop, so the connection lasts only while
        // the screen is started.
        apiClient.connect();
    }

    @Override
    protected void onStop() {
        // Disconnects before the superclass stops.
        apiClient.disconnect();
        super.onStop();
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        // Runs on every connect, so the content loads again after each restart.
        loadPathAndSelection();
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        DriveLog.warning("ApiClientActivity", "Connection failed: %s", result);
        // The result is set before finish so the caller receives canceled.
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Starts the lookups of what the screen shows; the client is connected.
     */
    protected abstract void loadPathAndSelection();
}
