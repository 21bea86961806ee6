package com.android.cts.gms.udc.client;

import android.content.Context;
import android.os.Build;

import com.android.cts.gms.udc.proto.DeviceDetails;

/** Describes this device and client to the UDC server. */
public final class UdcClientFactory {
    private UdcClientFactory() {
    }

    /**
     * kind is copied as given. The label is the device model and the description is the package
     * name.
     */
    public static DeviceDetails create(Context context, int kind, String token) {
        DeviceDetails details = new DeviceDetails();
        details.kind = kind;
        details.label = Build.MODEL;
        details.description = context.getPackageName();
        // Without a token, the field keeps the message's default.
        if (token != null) {
            details.token = token;
        }
        return details;
    }
}
