package com.android.cts.gms.gcm;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gtalkservice.ab;
import com.google.android.gtalkservice.m;
import com.google.android.gtalkservice.p;
import com.google.android.gtalkservice.s;
import com.google.android.gtalkservice.t;
import com.google.android.gtalkservice.u;

import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Implementation of the GTalkService interface that bridges calls between
 * clients and the Google Services Framework.
 */
final class GtalkServiceBridge extends t implements ServiceConnection {
    /** Instance of the parent service. */
    final ProxyGTalkService proxyService;

    /**
     * The Google Services Framework service interface. Null when GSF is not
     * bound.
     */
    private volatile s gsfService;

    /**
     * Latch for opening and closing when binding/unbinding to the GSF service.
     * Started closed, so that requests wait until the first connection.
     */
    private volatile CountDownLatch bindLatch = new CountDownLatch(1);

    public GtalkServiceBridge(ProxyGTalkService gtalkService) {
        proxyService = gtalkService;

        // Bind to the Google Services Framework GTalk service.
        Intent bindIntent = new Intent("com.google.android.gtalkservice.IGTalkService");
        bindIntent.setPackage("com.google.android.gsf");
        // The bridge binds once on creation; calls block in getGsfService() until
        // onServiceConnected opens the latch.
        gtalkService.bindService(bindIntent, this, Context.BIND_AUTO_CREATE);
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // Use the local interface if present, otherwise wrap the binder.
        s iface;
        // A null binder still opens the latch, so waiting calls fail with RemoteException instead
        // of hanging.
        if (service == null) {
            iface = null;
        } else {
            final String descriptor = "com.google.android.gtalkservice.IGTalkService";
            IInterface localInterface = service.queryLocalInterface(descriptor);
            // queryLocalInterface returns non-null only when GSF runs in this process; otherwise
            // calls go through the u proxy.
            if (localInterface != null && localInterface instanceof s) {
                iface = (s)localInterface;
            } else {
                iface = new u(service);
            }
        }
        gsfService = iface;
        bindLatch.countDown();
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        gsfService = null;
        // Count down before replacing the latch so threads already waiting wake up, see a null
        // service and fail fast.
        bindLatch.countDown();
        // Calls after a disconnect wait on the new latch until the framework reconnects.
        bindLatch = new CountDownLatch(1);
    }

    /**
     * Get the GTalk service configured to receive requests. Waits for service
     * to be bound if necessary.
     */
    private s getGsfService() throws RemoteException {
        try {
            // Blocks the binder thread with no timeout while GSF is not yet bound.
            bindLatch.await();
        } catch (InterruptedException ie) {
            Log.e("GCM", "Error while ProxyGTalkService binding to GSF");
            throw new RemoteException();
        }
        s iface = gsfService;
        // Null after a disconnect or a null binder; callers receive RemoteException.
        if (iface == null) {
            Log.e("GCM", "ProxyGTalkService not bound to GSF");
            throw new RemoteException();
        }
        return iface;
    }

    /** Notifies the proxy controller that GTalk service invocations were made. */
    private void markGtalkUsed() {
        // Clears the caller's identity so preference writes, component changes and service start
        // run as this package rather than as the client app.
        long token = Binder.clearCallingIdentity();
        try {
            GtalkProxyController.onGtalkUsed(proxyService);
        } finally {
            Binder.restoreCallingIdentity(token);
        }
    }

    // The implementation below passes invocations on to the Google Services
    // Framework, and marks most of them as GTalk usage.

    @Override
    public final void a(String content, p listener)
            throws RemoteException {
        // Not counted as GTalk usage, so it does not reset the idle period or re-enable GSF.
        getGsfService().a(content, listener);
    }

    @Override
    public final List a() throws RemoteException {
        // The service is fetched before marking use, so a failed bind throws without counting as
        // usage.
        s iface = getGsfService();
        markGtalkUsed();
        return iface.a();
    }

    @Override
    public final m a(String domain) throws RemoteException {
        return getGsfService().a(domain);
    }

    @Override
    public final m b() throws RemoteException {
        return getGsfService().b();
    }

    @Override
    public final ab a(long id) throws RemoteException {
        s iface = getGsfService();
        markGtalkUsed();
        return iface.a(id);
    }

    @Override
    public final void c() throws RemoteException {
        s iface = getGsfService();
        markGtalkUsed();
        iface.c();
    }

    @Override
    public final void b(long id) throws RemoteException {
        s iface = getGsfService();
        markGtalkUsed();
        iface.b(id);
    }

    @Override
    public final void a(String domain, long id) throws RemoteException {
        s iface = getGsfService();
        markGtalkUsed();
        iface.a(domain, id);
    }

    @Override
    public final boolean d() throws RemoteException {
        s iface = getGsfService();
        markGtalkUsed();
        return iface.d();
    }

    @Override
    public final String e() throws RemoteException {
        return getGsfService().e();
    }

    @Override
    public final void f() throws RemoteException {
        s iface = getGsfService();
        markGtalkUsed();
        iface.f();
    }
}
