package com.android.cts.gms.plus.service.header;

import android.content.Context;

import com.google.d.e.b.a.a.e_2;

/**
 * Builds the header that a request to the plus servers carries: whose data it asks for, under
 * which API version and in the device's locale.
 */
public final class ApiHeaders {
    /**
     * No instances; only the static factory.
     */
    private ApiHeaders() {
    }

    public static e_2 create(Context context, String accountId, int apiVersion) {
        e_2 header = new e_2();
        header.a = accountId;
        header.b = apiVersion;
        // This is the locale's toString form, such as en_US. It is read on each call, so a locale
        // change is picked up.
        header.c = context.getResources().getConfiguration().locale.toString();
        return header;
    }
}
