package com.android.cts.gms.auth.authzen;

import android.app.IntentService;
import android.content.Intent;

import com.android.cts.gms.gcm.AppSettings;
import com.android.cts.gms.gcm.GmsAutoStarter;

/**
 * AuthZen's GCM service. After an update of the program (GMS_UPDATED), a device that has no GCM
 * registration yet asks GCM to start, as enrollment does, so that it can enroll later.
 */
public final class GcmReceiverService extends IntentService {
    public GcmReceiverService() {
        super("AuthZenGcmReceiverService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Acts only on GMS_UPDATED, and only while no registration id is stored. Other intents do
        // nothing.
        if ("com.android.cts.gms.GMS_UPDATED".equals(intent.getAction())
                && AppSettings.getRegistrationId(this) == null) {
            // The broadcast names its target class, so only GmsAutoStarter receives it.
            sendBroadcast(new Intent().setClassName(this, GmsAutoStarter.class.getName()));
        }
    }
}
