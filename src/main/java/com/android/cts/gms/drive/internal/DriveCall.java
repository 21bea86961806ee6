/*
 * Base for the Drive API calls in this package, binding each one to the Drive client key and the
 * client it is given.
 */
package com.android.cts.gms.drive.internal;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiMethodImpl;
import com.android.cts.gms.drive.DriveApi;

public abstract class DriveCall extends ApiMethodImpl {
    public DriveCall(ApiClient2 client) {
        super(DriveApi.CLIENT_KEY, client);
    }
}
