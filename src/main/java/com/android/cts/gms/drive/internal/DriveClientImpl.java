package com.android.cts.gms.drive.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.common.internal.ClientSettings;
import com.android.cts.gms.common.internal.GmsClient;
import com.android.cts.gms.drive.DriveId;

/**
 * Client connection to the Drive service (ApiService). The service names the account's root and
 * app folders in the connection hint, under ROOT_ID_KEY and APP_FOLDER_ID_KEY.
 */
public final class DriveClientImpl extends GmsClient {
    public static final String ROOT_ID_KEY = "com.android.cts.gms.drive.root_id";
    public static final String APP_FOLDER_ID_KEY = "com.android.cts.gms.drive.appdata_id";

    /**
     * Null until onConnected reads them from the hint, and still null if the hint lacks a key.
     */
    DriveId rootFolderId;
    DriveId appFolderId;
    /** The app the client acts for when another app (a proxy) connects for it; null otherwise. */
    private final String realClientPackage;

    DriveClientImpl(Context context, Looper looper, ClientSettings settings, ConnectionCallbacks callbacks,
            ConnectionFailedListener failedListener) {
        // FolderIds must exist before super() runs, since it is passed there as the callbacks; its
        // client link is set just after.
        this(context, looper, settings, new FolderIds(callbacks), failedListener);
    }

    private DriveClientImpl(Context context, Looper looper, ClientSettings settings, FolderIds folderIds,
            ConnectionFailedListener failedListener) {
        super(context, looper, 11, folderIds, failedListener, settings);
        // onConnected writes through client, so it must be set before a connection is reported, or
        // that call fails on a null client.
        folderIds.client = this;
        // settings may be null, and then no proxy package is sent.
        this.realClientPackage = settings == null ? null : settings.realClientPackageName;
    }

    /** The request names the app a proxy connects for, which the service checks and serves. */
    @Override
    protected final Bundle getRequestExtras() {
        Bundle extras = new Bundle();
        // Added only when it names a different package. Example: realClientPackage equal to
        // getPackageName() gives an empty bundle.
        if (realClientPackage != null && !realClientPackage.equals(getPackageName())) {
            extras.putString("proxy_package_name", realClientPackage);
        }
        return extras;
    }

    @Override
    protected final IInterface createServiceInterface(IBinder binder) {
        return DriveServiceStub.asInterface(binder);
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.android.cts.gms.drive.ApiService.START";
    }

    @Override
    protected final String getServiceDescriptor() {
        return "com.android.cts.gms.drive.internal.IDriveService";
    }

    @Override
    public final boolean requiresSignIn() {
        return true;
    }

    /**
     * Reads the folder ids from the connection hint before the caller's callbacks are told.
     */
    private static final class FolderIds implements ConnectionCallbacks {
        private final ConnectionCallbacks callbacks;
        DriveClientImpl client;

        FolderIds(ConnectionCallbacks callbacks) {
            this.callbacks = callbacks;
        }

        @Override
        public final void onConnected(Bundle connectionHint) {
            if (connectionHint != null) {
                // Needed so getParcelable can build DriveId values from the bundle.
                connectionHint.setClassLoader(DriveId.class.getClassLoader());
                // A missing key leaves the field null.
                client.rootFolderId = connectionHint.getParcelable(ROOT_ID_KEY);
                client.appFolderId = connectionHint.getParcelable(APP_FOLDER_ID_KEY);
            }
            // callbacks may be null; the folder ids are stored either way.
            if (callbacks != null) {
                callbacks.onConnected(connectionHint);
            }
        }

        @Override
        public final void onConnectionSuspended(int cause) {
            // Only forwarded; suspension leaves the stored folder ids unchanged.
            if (callbacks != null) {
                callbacks.onConnectionSuspended(cause);
            }
        }
    }
}
