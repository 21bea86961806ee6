package com.android.cts.gms.herrevad.services;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.util.Log;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.GetServiceRequest;
import com.android.cts.gms.common.internal.GmsCallbacks;
import com.android.cts.gms.common.internal.GmsServiceBroker;
import com.android.cts.gms.common.util.FileQueue;
import com.android.cts.gms.herrevad.NetworkQualityReport;
import com.android.cts.gms.herrevad.aidl.LightweightNetworkQualityCallbacks;
import com.android.cts.gms.herrevad.aidl.LightweightNetworkQualityServiceStub;
import com.android.cts.gms.herrevad.clearcut.NetworkQualityLogger;

import java.io.File;
import java.io.IOException;

/**
 * Hosts the network quality binder (service id 50) that LightweightNetworkQualityClient binds
 * with its START action: each submitted report is kept, as NetworkQualityLogger converts it, in
 * the logger's report file, and registered callbacks get that file (the report file that
 * HerrevadServices.resultConverter answers).
 */
public class LightweightNetworkQualityAndroidService extends Service {
    public static final String START =
            "com.android.cts.gms.herrevad.services.LightweightNetworkQualityAndroidService.START";

    @Override
    public IBinder onBind(Intent intent) {
        // Only the START action binds. Any other intent gets no binder.
        if (!START.equals(intent.getAction())) {
            return null;
        }
        // Each bind gets its own Impl, and the logger behind it is shared.
        final Impl impl = new Impl();
        return new GmsServiceBroker(this, 50) {
            @Override
            protected void getService(GmsCallbacks callbacks, GetServiceRequest request)
                    throws RemoteException {
                // The client receives the Impl's binder through the broker callbacks.
                callbacks.onPostInitComplete(0, impl.asBinder(), null);
            }
        };
    }

    final class Impl extends LightweightNetworkQualityServiceStub {
        /**
         * The application context keeps the shared logger from holding on to this service.
         */
        private final NetworkQualityLogger logger =
                NetworkQualityLogger.getInstance(getApplicationContext());

        @Override
        public void submitReport(NetworkQualityReport report) {
            // The calling uid is valid only during this binder transaction, so the sender is
            // resolved first. getNameForUid gives null for an unknown uid.
            String sender = getPackageManager().getNameForUid(Binder.getCallingUid());
            try {
                // A null report is ignored. When add returns false the file is full: this report
                // is lost and the logger's disk-limit callback runs.
                if (report != null && !logger.reportFile.add(
                        NetworkQualityLogger.convertReport(report, sender))) {
                    Log.w("Herrevad", "report file full, report dropped");
                    logger.diskLimitCallback.run();
                }
            } catch (IOException e) {
                // The report is lost. The caller is not told.
                Log.w("Herrevad", "could not keep the report", e);
            }
        }

        @Override
        public void registerCallbacks(LightweightNetworkQualityCallbacks callbacks)
                throws RemoteException {
            // Without callbacks nothing is handed over, and the file stays in place for a later
            // call.
            if (callbacks == null) {
                return;
            }
            File file = logger.reportFile.getFile();
            ParcelFileDescriptor descriptor = null;
            try {
                // The kept reports are handed over and the file starts again empty (the open
                // descriptor still reads them), so a report is sent once and new ones find room.
                synchronized (logger.reportFile) {
                    // With no file, the callbacks get SUCCESS with a null descriptor.
                    if (file.exists()) {
                        descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                        file.delete();
                    }
                }
            } catch (IOException e) {
                // The open failed, so the file was not deleted and its reports stay for the next
                // call.
                callbacks.onResult(Status.INTERNAL_ERROR, null);
                return;
            }
            // This is called after the lock on the report file is released.
            callbacks.onResult(Status.SUCCESS, descriptor);
        }
    }
}
