package com.android.cts.gms.common.service;

import com.android.cts.gms.common.app.GmsIntentService;

/**
 * The service an operation runs in; operations cast it to the service that queued them.
 */
public abstract class ServiceContext extends GmsIntentService {
    public ServiceContext(String name) {
        // ServiceBase also uses this name as its log tag.
        super(name);
    }
}
