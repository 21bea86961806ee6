/*
 * Stands in for the copresence service when the feature is off. Every binder request is answered
 * at once with status 2513, in the form of the callback method that request would normally use.
 * Intent handling and opt-in do nothing, isEnabled reports false, and the dump prints a DISABLED
 * section. AbstractCopresenceService holds a single instance of this class and returns it from
 * create.
 */
package com.google.android.location.copresence.service;

import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.location.copresence.CopresenceSettings;
import com.android.cts.gms.location.copresence.debug.CopresenceDebugPokeRequest;
import com.android.cts.gms.location.copresence.debug.CopresenceDebugPokeResponse;
import com.android.cts.gms.location.copresence.internal.BatchImpl;
import com.android.cts.gms.location.copresence.internal.CopresenceCallbacks;
import com.android.cts.gms.location.copresence.internal.IInternalStatusListener;
import com.google.android.location.copresence.CopresenceLog;

import java.io.FileDescriptor;
import java.io.PrintWriter;

final class DisabledCopresenceService extends AbstractCopresenceService {
    @Override // com.android.cts.gms.location.copresence.internal.CopresenceService
    public final void connect(IBinder sessionToken, String strategyString, String senderUsername, String packageName, BatchImpl batch, CopresenceCallbacks callbacks) {
        // Type 0 answers through onStatus; batches and listener subscriptions both use this plain
        // status form.
        sendErrorCode(callbacks, 0);
    }

    @Override // com.android.cts.gms.location.copresence.internal.CopresenceService
    public final void setSettings(String accountName, CopresenceSettings settings, CopresenceCallbacks callbacks) {
        // Type 1 answers through onSettings with null settings, the shape a settings read or write
        // uses.
        sendErrorCode(callbacks, 1);
    }

    @Override // com.android.cts.gms.location.copresence.internal.CopresenceService
    public final void unregister(String accountName, CopresenceCallbacks callbacks) {
        sendErrorCode(callbacks, 1);
    }

    @Override // com.android.cts.gms.location.copresence.internal.CopresenceService
    public final void debugPoke(String accountName, CopresenceDebugPokeRequest pokeRequest, CopresenceCallbacks callbacks) {
        // Type 2 answers through onDebugPoke with no response.
        sendErrorCode(callbacks, 2);
    }

    @Override // com.android.cts.gms.location.copresence.internal.CopresenceService
    public final void subscribe(IInternalStatusListener statusListener, CopresenceCallbacks callbacks) {
        sendErrorCode(callbacks, 0);
    }

    @Override // com.android.cts.gms.location.copresence.internal.CopresenceService
    public final void registerCallbacks(CopresenceCallbacks callbacks) {
        // Type 4 answers through onChange with disabled and a zero toggle time, the same shape
        // GetToggleStateRunnable sends; setOptIn uses it too.
        sendErrorCode(callbacks, 4);
    }

    @Override // com.android.cts.gms.location.copresence.internal.CopresenceService
    public final void setOptIn(boolean accepted, CopresenceCallbacks callbacks) {
        sendErrorCode(callbacks, 4);
    }

    @Override // com.google.android.location.copresence.service.AbstractCopresenceService
    public final void handleIntent(Intent intent) {
    }

    @Override // com.google.android.location.copresence.service.AbstractCopresenceService
    public final void optIn() {
    }

    @Override // com.google.android.location.copresence.service.AbstractCopresenceService
    public final boolean isEnabled() {
        return false;
    }

    @Override // com.google.android.location.copresence.service.AbstractCopresenceService
    public final void dump(FileDescriptor fd, PrintWriter writer, String[] args) {
        writer.println("\nCopresence State:");
        writer.println("\nDISABLED");
        writer.println("\nEnd Copresence State\n");
    }

    /** Answers the callback with status 2513 in the form that matches the callback type. */
    private static void sendErrorCode(CopresenceCallbacks callbacks, int type) {
        try {
            // A null callback is only logged at verbose level; nothing is thrown.
            if (callbacks == null) {
                CopresenceLog.logVerbose("Callback is null. Could not send statusCode:2513");
                return;
            }
            switch (type) {
                case 0:
                    callbacks.onStatus(new Status(2513));
                    return;
                case 1:
                    callbacks.onSettings(2513, (CopresenceSettings) null);
                    return;
                case 2:
                    callbacks.onDebugPoke(2513, (CopresenceDebugPokeResponse) null);
                    return;
                // Type 3 and any unknown type log an error and call Preconditions.b with false;
                // none of the methods above pass these values.
                case 3:
                default:
                    CopresenceLog.logError("Invalid callback type! " + type);
                    com.android.cts.gms.common.internal.Preconditions.b(false, "Invalid callback type in AbstractCopresenceServiceImpl");
                    return;
                case 4:
                    callbacks.onChange(2513, false, 0L);
                    return;
            }
        } catch (RemoteException e) {
            CopresenceLog.logError("RemoteException attempting to send status code:2513");
        }
    }
}
