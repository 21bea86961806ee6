package com.android.cts.gms.herrevad.aidl.impl;

import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiMethodImpl;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.herrevad.ClientConverter;
import com.android.cts.gms.herrevad.HerrevadServices;
import com.android.cts.gms.herrevad.ReportFileResult;
import com.android.cts.gms.herrevad.aidl.LightweightNetworkQualityCallbacksAdapter;
import com.android.cts.gms.herrevad.aidl.LightweightNetworkQualityClient;
import com.android.cts.gms.herrevad.aidl.LightweightNetworkQualityService;

/**
 * Registers callbacks with the connected network quality service; the pending result ends with
 * the status and report file that the service hands back to them.
 */
public final class ClientConverterImpl implements ClientConverter {
    @Override
    public final PendingResult convert(final ApiClient2 client) {
        // The call is queued on the client and runs doExecute once the client is connected.
        return client.enqueue(new ApiMethodImpl(HerrevadServices.apiRegistry, client) {
            @Override
            protected ApiResult createFailedResult(Status status) {
                // A failed call carries no file, so openReportFile on it returns null.
                return new FileResult(status, null);
            }

            @Override
            protected void doExecute(ApiClient apiClient) throws RemoteException {
                // Inside the anonymous adapter below, "this" is the adapter, so the outer call is
                // kept here for setResult.
                final ApiMethodImpl call = this;
                ((LightweightNetworkQualityService) ((LightweightNetworkQualityClient) apiClient)
                        .getService()).registerCallbacks(
                                new LightweightNetworkQualityCallbacksAdapter(this) {
                                    @Override
                                    public void onResult(Status status,
                                            ParcelFileDescriptor descriptor) {
                                        // The pending result completes here, when the service
                                        // calls back. Returning from registerCallbacks does not
                                        // complete it.
                                        call.setResult(new FileResult(status, descriptor));
                                    }
                                });
            }
        });
    }

    /** The service's status with the report file, null when the service sent none. */
    static final class FileResult implements ReportFileResult {
        private final Status status;
        private final ParcelFileDescriptor descriptor;

        FileResult(Status status, ParcelFileDescriptor descriptor) {
            this.status = status;
            this.descriptor = descriptor;
        }

        @Override
        public Status getStatus() {
            return status;
        }

        @Override
        public ParcelFileDescriptor openReportFile() {
            // This returns the same descriptor on every call. It is null on failure or when the
            // service had no file.
            return descriptor;
        }
    }
}
