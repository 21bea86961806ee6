/*
 * Returns a new RemindersServiceBroker binder for each bind with the START action. Any other
 * action gets null, so that bind yields no interface.
 */
package com.android.cts.gms.reminders.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class RemindersService extends Service
{
    @Override
    public IBinder onBind(final Intent intent) {
        IBinder asBinder;
        if ("com.android.cts.gms.reminders.service.START".equals(intent.getAction())) {
            asBinder = new RemindersServiceBroker(this, this, (byte)0).asBinder();
        }
        else {
            asBinder = null;
        }
        return asBinder;
    }
}
