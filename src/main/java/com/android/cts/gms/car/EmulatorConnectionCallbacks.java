package com.android.cts.gms.car;

import android.content.Intent;
import android.hardware.usb.UsbManager;
import android.os.Bundle;

/**
 * Once FirstActivity is connected to the car service: takes the service, registers the car
 * connection listener, then handles the launch intent (an attached USB accessory, or an emulator
 * command in the "command" extra).
 */
final class EmulatorConnectionCallbacks implements com.android.cts.gms.common.api.ConnectionCallbacks {
    private final FirstActivity activity;

    EmulatorConnectionCallbacks(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        activity.carConnection = (CarServiceImpl) activity.carEmulator.getService();
        // The listener is registered before the intent is handled, so it hears of the connection
        // that starts.
        activity.carConnection.registerConnectionListener(activity.carEmulator.listener);
        Intent intent = activity.getIntent();
        // An attached accessory takes precedence over a command extra.
        if (UsbManager.ACTION_USB_ACCESSORY_ATTACHED.equals(intent.getAction())) {
            activity.handleAccessoryAttached(intent.getParcelableExtra(UsbManager.EXTRA_ACCESSORY));
        } else if (intent.hasExtra("command")) {
            FirstActivity.handleEmulatorCommand(activity, intent, intent.getIntExtra("command", -1));
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
        // Without the car service there is nothing for this activity to do, so it finishes.
        activity.tryFinish();
    }
}
