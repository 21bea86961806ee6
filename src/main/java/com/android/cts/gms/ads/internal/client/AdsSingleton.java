/*
 * Holds one process-wide AdsSingleton, created eagerly when the class initializes, and exposes its
 * AdMainThreadHandler through a static getter. Construction also builds a manager creator factory,
 * a NonceGenerator and a settings manager creator factory, though only the handler has a getter
 * here.
 */
package com.android.cts.gms.ads.internal.client;

import com.android.cts.gms.ads.internal.keep.annotation.AdSdkKeep;
import com.android.cts.gms.ads.internal.util.client.AdMainThreadHandler;

@AdSdkKeep
public final class AdsSingleton {
    private static final Object LOCK = new Object();
    private static AdsSingleton instance;
    private final AdMainThreadHandler adUtils = new AdMainThreadHandler();
    private final AdManagerCreatorFactory internalState = new AdManagerCreatorFactory();
    private final NonceGenerator nonceGenerator = new NonceGenerator();
    private final MobileAdsSettingManagerCreatorFactory adSystemSettings = new MobileAdsSettingManagerCreatorFactory();

    static {
        // Runs once during class initialization, so the instance exists before getAdUtils can be
        // called.
        final AdsSingleton instance = new AdsSingleton();
        synchronized (AdsSingleton.LOCK) {
            AdsSingleton.instance = instance;
        }
    }

    /**
     * Instances come only from the static block; getInstance returns that one object.
     */
    protected AdsSingleton() {
    }

    /**
     * Reads under LOCK, pairing with the locked write in the static block.
     */
    private static AdsSingleton getInstance() {
        synchronized (LOCK) {
            return instance;
        }
    }

    public static AdMainThreadHandler getAdUtils() {
        return getInstance().adUtils;
    }
}
