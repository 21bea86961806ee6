package com.android.cts.gms.car;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Looper;

import com.android.cts.gms.R;
import com.android.cts.gms.common.api.ConnectionCallbacks;

/**
 * The car setup screen, started when a car connects that this phone has not yet allowed (or whose
 * setup is not complete). Through the car service's own client it asks the user whether the car
 * may connect: the answer is kept for the car (CarDbUtil) and recorded in the car's setup
 * ({@link SetupUtil#setAllowed}); allowed, the setup is complete and the service's start goes on
 * (continueStartup), rejected, the car is turned away. The service ends the screen when the car
 * goes first (its setupMonitor).
 */
public class SetupActivity extends Activity {
    CarServiceConnector carClient;
    CarServiceImpl carService;
    AlertDialog dialog;
    SetupMonitor monitor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The connector's callbacks are given the main looper. ask builds a dialog, which needs
        // the UI thread.
        carClient = new CarServiceConnector(this, Looper.getMainLooper(), new CarConnectionListenerStub() {
            @Override
            public void onConnectionStateChanged(int state) {
            }

            @Override
            public void onConnected() {
            }
        }, new ConnectionCallbacks() {
            @Override
            public void onConnected(Bundle connectionHint) {
                // The car service can only be asked about once the connection is up.
                ask((CarServiceImpl) carClient.getService());
            }

            @Override
            public void onConnectionSuspended(int cause) {
                // Losing or failing to get the connection ends the screen, because there is no
                // service to record an answer in.
                finish();
            }
        }, result -> finish());
        carClient.connect();
    }

    /** Asks the user about the car whose setup waits for this screen; with none, there is nothing to ask. */
    void ask(CarServiceImpl service) {
        SetupUtil setup = service.setupUtil;
        // An answer is only wanted while the setup has marked this screen as started. Otherwise
        // the screen closes at once.
        if (setup == null || !setup.setupActivityStarted) {
            finish();
            return;
        }
        carService = service;
        monitor = new SetupMonitor() {
            @Override
            void stop() {
                // finish() goes through runOnUiThread, so stop() can be called from any thread.
                runOnUiThread(SetupActivity.this::finish);
            }
        };
        service.setupMonitor = monitor;
        // The dialog is not cancelable, so back or an outside tap cannot close it without an
        // answer.
        dialog = new AlertDialog.Builder(this)
                .setMessage(R.string.car_setup_prompt)
                .setPositiveButton(R.string.car_setup_allow, (prompt, which) -> answer(true))
                .setNegativeButton(R.string.car_setup_reject, (prompt, which) -> answer(false))
                .setCancelable(false)
                .show();
    }

    /** Records the user's answer and lets the car service's start go on, or turns the car away. */
    void answer(boolean allowed) {
        CarServiceImpl service = carService;
        SetupUtil setup = service.setupUtil;
        // If the car went while the dialog was shown, the answer is not recorded and the screen
        // just closes.
        if (setup != null && service.connected) {
            // The answer is stored for this car first, then in the setup, which also ends the
            // pending approval.
            CarDbUtil.setCarAllowed(this, setup.carInfo, allowed);
            setup.setAllowed(allowed);
            // This is cleared before the start continues, so a later ask finds no setup waiting
            // and closes.
            setup.setupActivityStarted = false;
            if (allowed) {
                SetupPreferences.setSetupComplete(this);
                service.connectionHandler.continueStartup();
            } else {
                service.rejectConnection();
            }
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        if (dialog != null) {
            dialog.dismiss();
        }
        // The car service outlives this screen: it keeps no monitor that holds it.
        if (carService != null && carService.setupMonitor == monitor) {
            carService.setupMonitor = null;
        }
        carClient.disconnect();
        super.onDestroy();
    }
}
