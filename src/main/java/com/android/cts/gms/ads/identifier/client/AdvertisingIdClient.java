package com.android.cts.gms.ads.identifier.client;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.RemoteException;
import android.util.Log;

import com.android.cts.gms.ads.identifier.aidl.AdvertisingIdService;
import com.android.cts.gms.ads.identifier.aidl.AdvertisingIdServiceStub;
import com.android.cts.gms.common.BlockingServiceConnection;
import com.android.cts.gms.common.PackageVerifier;
import com.android.cts.gms.common.RecoverableException;
import com.android.cts.gms.common.ServiceException;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.stats.ConnectionTracker;

import java.io.IOException;

public final class AdvertisingIdClient {
    /**
     * Binds to the service and returns the connection; the caller must unbind it.
     */
    public static BlockingServiceConnection connect(Context context) throws ServiceException, RecoverableException, IOException {
        try {
            // A missing com.android.vending package becomes ServiceException code 9.
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            try {
                PackageVerifier.checkGooglePlayServices(context);
                BlockingServiceConnection blockingServiceConnection = new BlockingServiceConnection();
                Intent intent = new Intent("com.android.cts.gms.ads.identifier.service.START");
                intent.setPackage("com.android.cts.gms");
                // bindService returning false means no binding was made, so nothing needs
                // unbinding before the throw.
                if (ConnectionTracker.getInstance().bindService(context, intent, blockingServiceConnection, Context.BIND_AUTO_CREATE)) {
                    return blockingServiceConnection;
                }
                throw new IOException("Connection failure");
            } catch (ServiceException e) {
                throw new IOException(e);
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new ServiceException(9);
        }
    }

    /**
     * Returns the ID for the calling package, not the global ID from getAdvertisingId.
     */
    public static String getAdvertisingId(Context context) throws ServiceException, RecoverableException, IOException {
        // The call blocks on the binding and the binder transaction, so it is refused on the main
        // thread.
        Preconditions.checkNotMainThread("Calling this from your main thread can lead to deadlock");
        BlockingServiceConnection connect = connect(context);
        try {
            // Keeps the InterruptedException handler below valid.
            if (false) {
                throw (InterruptedException) null;
            }
            // getBinder blocks until the service connects; the InterruptedException handler covers
            // that wait.
            AdvertisingIdService asInterface = AdvertisingIdServiceStub.asInterface(connect.getBinder());
            return asInterface.getIdForPackage(context.getPackageName());
        } catch (RemoteException e) {
            Log.i("AdvertisingIdSettersClient", "GMS remote exception ", e);
            throw new IOException("Remote exception");
        } catch (InterruptedException e) {
            throw new IOException("Interrupted exception");
        } finally {
            // Unbinds on every path, including failures, so each call leaves no binding behind.
            ConnectionTracker.getInstance().unbindService(context, connect);
        }
    }
}
