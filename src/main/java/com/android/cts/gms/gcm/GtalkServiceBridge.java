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

import com.google.android.gtalkservice.GTalkConnection;
import com.google.android.gtalkservice.GTalkConnectionListener;
import com.google.android.gtalkservice.GTalkService;
import com.google.android.gtalkservice.GTalkServiceProxy;
import com.google.android.gtalkservice.GTalkServiceStub;
import com.google.android.gtalkservice.ImSession;

import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Implementation of the GTalkService interface that bridges calls between
 * clients and the Google Services Framework.
 */
final class GtalkServiceBridge extends GTalkServiceStub implements ServiceConnection {
    /** Instance of the parent service. */
    final ProxyGTalkService proxyService;

    /**
     * The Google Services Framework service interface. Null when GSF is not
     * bound.
     */
    private volatile GTalkService gsfService;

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
        // onServiceConnected opens the latch, or fail at once if the bind is refused.
        if (!gtalkService.bindService(bindIntent, this, Context.BIND_AUTO_CREATE)) {
            bindLatch.countDown();
        }
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // Use the local interface if present, otherwise wrap the binder.
        GTalkService iface;
        // A null binder still opens the latch, so waiting calls fail with RemoteException instead
        // of hanging.
        if (service == null) {
            iface = null;
        } else {
            final String descriptor = "com.google.android.gtalkservice.IGTalkService";
            IInterface localInterface = service.queryLocalInterface(descriptor);
            // queryLocalInterface returns non-null only when GSF runs in this process; otherwise
            // calls go through the GTalkServiceProxy.
            if (localInterface != null && localInterface instanceof GTalkService) {
                iface = (GTalkService)localInterface;
            } else {
                iface = new GTalkServiceProxy(service);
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
    private GTalkService getGsfService() throws RemoteException {
        try {
            // Blocks the binder thread with no timeout while GSF is not yet bound.
            bindLatch.await();
        } catch (InterruptedException ie) {
            Log.e("GCM", "Error while ProxyGTalkService binding to GSF");
            throw new RemoteException();
        }
        GTalkService iface = gsfService;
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
    public final void registerListener(String content, GTalkConnectionListener listener)
            throws RemoteException {
        // Not counted as GTalk usage, so it does not reset the idle period or re-enable GSF.
        getGsfService().registerListener(content, listener);
    }

    @Override
    public final List getSessions() throws RemoteException {
        // The service is fetched before marking use, so a failed bind throws without counting as
        // usage.
        GTalkService iface = getGsfService();
        markGtalkUsed();
        return iface.getSessions();
    }

    @Override
    public final GTalkConnection getSession(String domain) throws RemoteException {
        return getGsfService().getSession(domain);
    }

    @Override
    public final GTalkConnection getDefaultSession() throws RemoteException {
        return getGsfService().getDefaultSession();
    }

    @Override
    public final ImSession getConversation(long id) throws RemoteException {
        GTalkService iface = getGsfService();
        markGtalkUsed();
        return iface.getConversation(id);
    }

    @Override
    public final void connect() throws RemoteException {
        GTalkService iface = getGsfService();
        markGtalkUsed();
        iface.connect();
    }

    @Override
    public final void closeConversation(long id) throws RemoteException {
        GTalkService iface = getGsfService();
        markGtalkUsed();
        iface.closeConversation(id);
    }

    @Override
    public final void markRead(String domain, long id) throws RemoteException {
        GTalkService iface = getGsfService();
        markGtalkUsed();
        iface.markRead(domain, id);
    }

    @Override
    public final boolean isConnected() throws RemoteException {
        GTalkService iface = getGsfService();
        markGtalkUsed();
        return iface.isConnected();
    }

    @Override
    public final String getUsername() throws RemoteException {
        return getGsfService().getUsername();
    }

    @Override
    public final void disconnect() throws RemoteException {
        GTalkService iface = getGsfService();
        markGtalkUsed();
        iface.disconnect();
    }
}
