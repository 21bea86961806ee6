/*
 * Implements the copresence binder interface. Each binder method checks the calling package on the
 * binder thread, then posts one Runnable to the ClientRegistry, and the real work runs there
 * against the shared CopresenceHelper. The helper reference is not set during construction: the
 * constructor posts ManagerInitializer, which fills settingsManager later on the registry's
 * thread, and every posted Runnable reads the field from there. handleIntent and optIn post their
 * work without any package check.
 */
package com.google.android.location.copresence.service;

import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.android.cts.gms.common.PackageVerifier;
import com.android.cts.gms.location.copresence.CopresenceSettings;
import com.android.cts.gms.location.copresence.debug.CopresenceDebugPokeRequest;
import com.android.cts.gms.location.copresence.internal.BatchImpl;
import com.android.cts.gms.location.copresence.internal.CopresenceCallbacks;
import com.android.cts.gms.location.copresence.internal.IInternalStatusListener;
import com.google.android.location.copresence.ClientRegistry;
import com.google.android.location.copresence.CopresenceFlags;
import com.google.android.location.copresence.CopresenceHelper;
import com.google.android.location.copresence.CopresenceLog;
import com.google.android.location.copresence.DumpStateTask;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

final class CopresenceServiceImpl extends AbstractCopresenceService {
    /**
     * Used for the package-manager lookups in the access check and handed to the runnables for
     * broadcasts and helper creation.
     */
    final Context context;
    private final ClientRegistry manager;
    /**
     * Null until ManagerInitializer has run; dump tests it before use.
     */
    CopresenceHelper settingsManager;

    CopresenceServiceImpl(Context context) {
        this.context = context;
        this.manager = ClientRegistry.getInstance(context);
        // The loop builds the controller's singletons and registers its receivers first.
        this.manager.initialize();
        this.manager.post(new ManagerInitializer(this), null);
    }

    @Override // com.android.cts.gms.location.copresence.internal.CopresenceService
    public final void connect(IBinder sessionToken, String strategyString, String senderUsername, String packageName, BatchImpl batch, CopresenceCallbacks callbacks) {
        if (CopresenceLog.isLoggable(Log.DEBUG)) {
            CopresenceLog.logDebug("CopresenceServiceImpl: copresenceBatch");
        }
        // Unlike the other binder methods, connect checks the package name the caller supplies, so
        // a batch cannot run under a package that the calling uid does not own.
        enforceCallingPackage(strategyString);
        this.manager.post(new BatchRunnable(this, sessionToken, strategyString, senderUsername, packageName, batch, callbacks), null);
    }

    @Override // com.android.cts.gms.location.copresence.internal.CopresenceService
    public final void setSettings(String strategyString, CopresenceSettings settings, CopresenceCallbacks callbacks) {
        enforceCallingPackage(null);
        this.manager.post(new UpdateSettingsRunnable(this, strategyString, settings, callbacks), null);
    }

    @Override // com.android.cts.gms.location.copresence.internal.CopresenceService
    public final void unregister(String strategyString, CopresenceCallbacks callbacks) {
        Log.d("CopresenceServiceImpl: ", "GoogleLocationManagerService: getCopresenceSettings: " + strategyString);
        enforceCallingPackage(null);
        // The posted work reads the account's stored settings; nothing is removed here.
        this.manager.post(new GetSettingsRunnable(this, strategyString, callbacks), null);
    }

    @Override // com.android.cts.gms.location.copresence.internal.CopresenceService
    public final void debugPoke(String strategyString, CopresenceDebugPokeRequest pokeRequest, CopresenceCallbacks callbacks) {
        enforceCallingPackage(null);
        this.manager.post(new DebugPokeRunnable(this, strategyString, pokeRequest, callbacks), null);
    }

    @Override // com.android.cts.gms.location.copresence.internal.CopresenceService
    public final void subscribe(IInternalStatusListener statusListener, CopresenceCallbacks callbacks) {
        enforceCallingPackage(null);
        this.manager.post(new CheckEnabledRunnable(this, statusListener, callbacks), null);
    }

    @Override // com.android.cts.gms.location.copresence.internal.CopresenceService
    public final void registerCallbacks(CopresenceCallbacks callbacks) {
        enforceCallingPackage(null);
        this.manager.post(new GetToggleStateRunnable(this, callbacks), null);
    }

    @Override // com.android.cts.gms.location.copresence.internal.CopresenceService
    public final void setOptIn(boolean accepted, CopresenceCallbacks callbacks) {
        enforceCallingPackage(null);
        this.manager.post(new SetEnabledRunnable(this, accepted, callbacks), null);
    }

    @Override // com.google.android.location.copresence.service.AbstractCopresenceService
    public final void handleIntent(Intent intent) {
        this.manager.post(new HandleIntentRunnable(this, intent), null);
    }

    @Override // com.google.android.location.copresence.service.AbstractCopresenceService
    public final void optIn() {
        this.manager.post(new OptInRunnable(this), null);
    }

    @Override // com.google.android.location.copresence.service.AbstractCopresenceService
    public final void dump(FileDescriptor fd, PrintWriter writer, String[] args) {
        if (this.settingsManager != null) {
            writer.println("\nCopresence State:");
            CopresenceHelper helper = this.settingsManager;
            CopresenceLog.dump(writer);
            // The state is written on the helper's thread; wait up to five seconds for it.
            CountDownLatch latch = new CountDownLatch(1);
            helper.accountsManager.post(new DumpStateTask(helper, writer, latch), null);
            try {
                // If the helper thread does not count down within five seconds, the dump carries
                // on and closes the section, possibly before the state has been written.
                latch.await(5L, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                writer.println("Dump interrupted.");
            }
            writer.println("\nEnd Copresence State\n");
        }
    }

    @Override // com.google.android.location.copresence.service.AbstractCopresenceService
    public final boolean isEnabled() {
        // Only the disabled variant reports false; create falls back to it when this class cannot
        // be built.
        return true;
    }

    /**
     * Resolves the calling package and checks it, throwing SecurityException on failure. A given
     * name must be one of the packages for the binder caller's uid; with null, the uid's first
     * package is used. The package then goes through CryptoUtil.checkPackage and is accepted if it
     * is Google-signed, otherwise only if CopresenceFlags whitelists it.
     */
    private void enforceCallingPackage(String packageName) {
        String[] packages = this.context.getPackageManager().getPackagesForUid(Binder.getCallingUid());
        if (packageName == null) {
            // A uid can map to several packages; when no name is given, only the first is checked.
            packageName = packages.length > 0 ? packages[0] : null;
        } else if (packages == null || !Arrays.asList(packages).contains(packageName)) {
            throw new SecurityException("Package " + packageName + " does not belong to the calling uid");
        }
        if (packageName == null) {
            throw new SecurityException("Can't determine calling package");
        }
        com.android.cts.gms.common.util.CryptoUtil.checkPackage(this.context, packageName);
        // Google-signed packages skip the whitelist test.
        if (PackageVerifier.isGoogleSigned(this.context.getPackageManager(), packageName)) {
            return;
        }
        if (!CopresenceFlags.isWhitelistedPackage(packageName)) {
            if (CopresenceLog.isLoggable(Log.VERBOSE)) {
                CopresenceLog.logVerbose("CopresenceServiceImpl: Rejected access: " + packageName);
            }
            throw new SecurityException("Not allowed: " + packageName);
        }
    }
}
