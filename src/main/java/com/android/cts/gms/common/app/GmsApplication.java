package com.android.cts.gms.common.app;

import android.app.Application;
import android.content.Context;

import com.android.cts.gms.common.config.ConfigFlag;
import com.android.volley.s;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.a_2;
import com.android.volley.toolbox.d_2;

import java.io.File;

/**
 * The program's Application: the process-wide context, the request queue its parts share, and the
 * social libraries' application registry (ServiceRegistryProvider's).
 */
public class GmsApplication extends Application implements com.google.android.libraries.social.a.d_2 {
    private static GmsApplication instance;
    private s requestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so the static getters stop returning null; before onCreate all three return
        // null.
        instance = this;
        // Until this runs every flag reads as its default.
        ConfigFlag.init(this);
    }

    @Override
    public com.google.android.libraries.social.a.a_2 a() {
        // Asks the provider for its registry on each call; nothing is kept here.
        return com.android.cts.gms.photos.ServiceRegistryProvider.getInstance(this).a();
    }

    public static GmsApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    /** Throws unless the application has been created, so work is not queued before it. */
    public static void ensureInitialized() {
        // instance is the only state checked; verifyState and initialize run this same check.
        if (instance == null) {
            throw new IllegalStateException("GmsApplication has not been created");
        }
    }

    public static void verifyState() {
        ensureInitialized();
    }

    public static void initialize() {
        ensureInitialized();
    }

    /** The shared request queue, started on first use. */
    public synchronized s getRequestQueue() {
        // The method is synchronized, so two threads on first use cannot each build their own
        // queue.
        if (requestQueue == null) {
            // The cache lives in "volley" under the app's cache dir; each request URL goes through
            // ConnectionFactory.rewrite with the app's content resolver first.
            requestQueue = new s(new d_2(new File(getCacheDir(), "volley")), new a_2(new HurlStack(
                    url -> com.android.cts.gms.http.ConnectionFactory.rewrite(getContentResolver(), url))));
            requestQueue.a();
        }
        return requestQueue;
    }
}
