package com.android.cts.gms.car;

import android.content.Context;
import android.os.Handler;

import com.android.cts.gms.common.internal.GetServiceRequest;
import com.android.cts.gms.common.internal.GmsCallbacks;
import com.android.cts.gms.common.internal.GmsServiceBroker;

/**
 * The car service's broker: on the broker thread it answers a car client ("car-1-0") with the car
 * service's binder, and any other client with an error and no binder.
 */
final class CarServiceBinder extends GmsServiceBroker {
    /** The service id clients ask the broker for. */
    static final int SERVICE_ID = 13;
    /** Status of a request that does not name the car client. */
    static final int STATUS_DEVELOPER_ERROR = 10;

    private final CarService service;

    CarServiceBinder(CarService service, Context context) {
        super(context, SERVICE_ID);
        this.service = service;
    }

    @Override
    protected void getService(final GmsCallbacks callbacks, GetServiceRequest request) {
        // The extras are checked on the calling thread, before posting. Null extras count as a
        // request that is not from a car client.
        final boolean carClient = request.extras != null && CarService.isCarClient(request.extras);
        // The answer is posted to the broker thread, so getService returns without waiting for it.
        new Handler(service.brokerThread.looper).post(new Runnable() {
            @Override
            public void run() {
                if (carClient) {
                    // Status 0 goes together with the car connection's binder.
                    CarService.brokerService(callbacks, 0, service.carConnection.asBinder());
                } else {
                    // A request that is not from a car client gets the error status and no binder,
                    // never the connection.
                    CarService.brokerService(callbacks, STATUS_DEVELOPER_ERROR, null);
                }
            }
        });
    }
}
