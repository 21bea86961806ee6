package com.android.cts.gms.nearby;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.GetServiceRequest;
import com.android.cts.gms.common.internal.GmsCallbacks;
import com.android.cts.gms.common.internal.GmsServiceBroker;
import com.android.cts.gms.location.copresence.CopresenceSettings;
import com.android.cts.gms.location.copresence.debug.CopresenceDebugPokeRequest;
import com.android.cts.gms.location.copresence.internal.BatchImpl;
import com.android.cts.gms.location.copresence.internal.CopresenceCallbacks;
import com.android.cts.gms.location.copresence.internal.ICopresenceServiceStub;
import com.android.cts.gms.location.copresence.internal.IInternalStatusListener;
import com.android.cts.gms.location.internal.LocationServiceBinderTest;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

/**
 * A stand-in for the location service's end of the binder that nearby's copresence calls cross:
 * it answers the location client's bind and keeps each batch sent, so a test sees what nearby
 * sends (the program's own location service hands out the working copresence binder).
 */
public final class LocationEnd {
    public final List<BatchImpl> batches = new ArrayList<>();
    public final List<String> accounts = new ArrayList<>();

    private final ICopresenceServiceStub copresence = new ICopresenceServiceStub() {
        @Override public void connect(IBinder b, String pkg, String account, String ns, BatchImpl batch,
                CopresenceCallbacks callbacks) throws RemoteException {
            accounts.add(account);
            batches.add(batch);
            callbacks.onStatus(Status.SUCCESS);
        }
        @Override public void debugPoke(String p, CopresenceDebugPokeRequest r, CopresenceCallbacks c) {}
        @Override public void setOptIn(boolean f, CopresenceCallbacks c) {}
        @Override public void setSettings(String p, CopresenceSettings s, CopresenceCallbacks c) {}
        @Override public void subscribe(IInternalStatusListener l, CopresenceCallbacks c) {}
        @Override public void registerCallbacks(CopresenceCallbacks c) {}
        @Override public void unregister(String p, CopresenceCallbacks c) {}
    };

    public final LocationServiceBinderTest.Service location = new LocationServiceBinderTest.Service() {
        @Override public IBinder getServiceBinder() {
            return copresence;
        }
    };

    /** Answers the location client's bind with a broker that hands out this service. */
    public LocationEnd install() {
        install(location);
        return this;
    }

    /** Answers the location client's bind with a broker that hands out the given service. */
    public static void install(final LocationServiceBinderTest.Service location) {
        Application app = RuntimeEnvironment.getApplication();
        // This end stands in for the program's location service, whose copresence binder takes
        // the batches to the copresence engine.
        app.getPackageManager().setComponentEnabledSetting(
                new ComponentName(app, "com.google.android.location.internal.GoogleLocationManagerService"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        GmsServiceBroker broker = new GmsServiceBroker(app, 23) {
            @Override protected void getService(GmsCallbacks callbacks, GetServiceRequest request)
                    throws RemoteException {
                callbacks.onPostInitComplete(0, location.asBinder(), null);
            }
        };
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.android.cts.gms.location.internal.GoogleLocationManagerService.START")
                        .setPackage("com.android.cts.gms"),
                new ComponentName("com.android.cts.gms", "GoogleLocationManagerService"), broker);
    }
}
