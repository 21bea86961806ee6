package com.android.cts.gms.common.app;

/**
 * An intent service of this program; see NamedIntentService.
 */
public abstract class GmsIntentService extends NamedIntentService {
    /**
     * name becomes the worker thread's name, passed on through NamedIntentService.
     */
    public GmsIntentService(String name) {
        super(name);
    }
}
