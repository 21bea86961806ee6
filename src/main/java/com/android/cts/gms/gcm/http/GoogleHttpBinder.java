package com.android.cts.gms.gcm.http;

import android.os.Binder;
import android.os.Bundle;

import com.android.cts.gms.http.GoogleHttpServiceStub;

final class GoogleHttpBinder extends GoogleHttpServiceStub {
    final GoogleHttpService service;

    GoogleHttpBinder(GoogleHttpService service) {
        this.service = service;
    }

    @Override
    public final Bundle getStatusBundle(String url) {
        // Run the service call under this process's identity instead of the remote caller's.
        long ident = Binder.clearCallingIdentity();

        Bundle bundle;
        try {
            bundle = GoogleHttpService.getStatusBundle(this.service, url);
        } finally {
            Binder.restoreCallingIdentity(ident);
        }

        return bundle;
    }

    @Override
    public final void reportStatus(String url, int status) {
        long ident = Binder.clearCallingIdentity();

        try {
            GoogleHttpService.reportStatus(this.service, url, status);
        } finally {
            Binder.restoreCallingIdentity(ident);
        }
    }
}
