package com.android.cts.gms.location.reporting;

import android.accounts.Account;
import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiMethodImpl;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.location.reporting.internal.IReportingService;
import com.android.cts.gms.location.reporting.internal.ReportingClient;

/**
 * The location reporting calls: read an account's settings, or turn reporting on for it.
 */
public final class ReportingApi {
    public PendingResult getSettings(ApiClient2 apiClient, final Account account) {
        // Queued with enqueue as a read. The opt-in below goes through enqueueWrite.
        return apiClient.enqueue(new ApiMethodImpl(ReportingSettingsFactory.CLIENT_KEY, apiClient) {
            @Override
            protected ApiResult createResult(Status status) {
                // A failed or cancelled call yields settings with no state, which answer false and
                // 0 throughout.
                return new ReportingSettings(status, null);
            }

            @Override
            protected void perform(ApiClient client) throws RemoteException {
                IReportingService service = (IReportingService) ((ReportingClient) client).getService();
                // getReportingState may answer null (the proxy reads a presence flag). That gives
                // SUCCESS with no state, which reads like a failed read.
                setResult(new ReportingSettings(Status.SUCCESS, service.getReportingState(account)));
            }
        });
    }

    /**
     * The same call as getSettings under another name.
     */
    public PendingResult getReportingSettings(ApiClient2 apiClient, Account account) {
        return getSettings(apiClient, account);
    }

    /** Turns reporting and history on; refused (8) where the account may not or a setting was turned off. */
    public PendingResult enableAutomatically(ApiClient2 apiClient, final Account account) {
        return apiClient.enqueueWrite(new ApiMethodImpl(ReportingSettingsFactory.CLIENT_KEY, apiClient) {
            @Override
            protected ApiResult createResult(Status status) {
                // The status is itself the result, so success and failure share one type.
                return status;
            }

            @Override
            protected void perform(ApiClient client) throws RemoteException {
                IReportingService service = (IReportingService) ((ReportingClient) client).getService();
                // The service's int becomes the status code unchanged: 0 when done.
                setResult(new Status(service.tryOptIn(account)));
            }
        });
    }
}
