package com.android.cts.gms.car;

import android.content.Context;
import android.os.Binder;
import android.os.IBinder;
import android.telecom.Call;
import android.telecom.Phone;

/** The phone's calls as the car sees them; the in-call service hands it the phone. */
final class CarCallService extends Binder implements CallService {
    final Context context;
    PhoneListener listener;
    Phone phone;
    Call.Listener callListener;
    Phone.Listener phoneListener;

    CarCallService(Context context) {
        this.context = context;
    }

    @Override
    public IBinder asBinder() {
        // The service is its own binder, so it can be handed to clients as it is.
        return this;
    }
}
