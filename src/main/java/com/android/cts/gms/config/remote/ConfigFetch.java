/*
 * One fetch request for a package and key. When executed, it hands the service its callback, whose
 * byte reply becomes the result. If the call fails, it yields a ConfigResult with the failure
 * status and no expiry.
 */
package com.android.cts.gms.config.remote;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;

final class ConfigFetch extends ServiceCallWithCallback {

    final String appPackage;
    final String key;
    final ConfigApi owner;

    ConfigFetch(ConfigApi owner, ApiClient2 client, String appPackage, String key) {
        super(client);
        this.owner = owner;
        this.appPackage = appPackage;
        this.key = key;
    }

    @Override
    protected final void callService(ConfigService service) throws RemoteException {
        service.fetchConfig(this.callback, this.appPackage, this.key);
    }

    @Override
    protected final ApiResult createFailedResult(Status status) {
        return new ConfigResult(status, null);
    }
}
