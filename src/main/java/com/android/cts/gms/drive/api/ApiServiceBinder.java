/*
 * Answers a client's service request by working out which package and uid the connection is for,
 * then queues a connect operation on DriveAsyncService. A caller that is allowed to proxy may name
 * a different package in the proxy_package_name extra, and that package's uid is then used. In
 * every other case the calling uid is used, and that uid must own the requested package. A failed
 * ownership check throws SecurityException; an unknown proxy package is reported through the
 * callbacks.
 */
package com.android.cts.gms.drive.api;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.cts.gms.common.PackageVerifier;
import com.android.cts.gms.common.internal.GetServiceRequest;
import com.android.cts.gms.common.internal.GmsCallbacks;
import com.android.cts.gms.common.internal.GmsServiceBroker;
import com.android.cts.gms.common.util.ArrayUtils;
import com.android.cts.gms.drive.api.operations.ConnectOperation;
import com.android.cts.gms.drive.sync.RequestBuilder;
import com.android.cts.gms.drive.util.DriveLog;

final class ApiServiceBinder extends GmsServiceBroker {
    final ApiService service;

    private ApiServiceBinder(ApiService service, Context context) {
        super(context, 11);
        this.service = service;
    }

    @Override
    protected final void getService(GmsCallbacks callbacks, GetServiceRequest requestParams) {
        String packageName = requestParams.packageName;
        Context context = this.service;
        PackageManager pm = context.getPackageManager();
        boolean proxy = PackageVerifier.isProxyAllowed(pm, packageName);
        Bundle params = requestParams.extras;
        String proxyPackage = params.getString("proxy_package_name");
        int uid;
        // The proxy path needs all three conditions. For example, a caller whose
        // proxy_package_name equals its own package falls through to the direct path.
        if(proxy && !TextUtils.isEmpty(proxyPackage) && !packageName.equals(proxyPackage)) {
            // Even when acting for another package, the real caller must own the package it
            // claims.
            if(!PackageVerifier.uidOwnsPackage(context, Binder.getCallingUid(), packageName)) {
                throw new SecurityException("Invalid calling package");
            }
            try {
                uid = pm.getPackageInfo(proxyPackage, 0).applicationInfo.uid;
            } catch (PackageManager.NameNotFoundException e) {
                DriveLog.warn("ApiService", e, "Bad package name: " + proxyPackage);
                // An unknown proxy package is reported to the client as result 8 with no binder,
                // and nothing is queued.
                callbacks.sendResult(8, null, null);
                return;
            }
        } else {
            uid = Binder.getCallingUid();
            if(!PackageVerifier.uidOwnsPackage(context, uid, packageName)) {
                throw new SecurityException("Invalid calling package");
            }
            // The roles swap here, so the first package passed to ConnectOperation is always the
            // one whose uid is used, and the second is the proxying caller or null.
            proxyPackage = packageName;
            packageName = null;
        }

        RequestBuilder builder = this.service.tracker.newBuilder().clearCache().setRange(4, 44);
        // The request is only queued; getService returns before the operation runs and answers the
        // client through the callbacks.
        DriveAsyncService.enqueueTask(context, new ConnectOperation(this.service.serviceState, this.service.connectionHelper, uid, proxyPackage, packageName, requestParams.account, GetServiceRequest.getAccountFromBinder(requestParams.accountAccessor), ArrayUtils.toArrayList(requestParams.scopes), callbacks, requestParams.clientVersion, params, builder, this.resolveClientInfo(requestParams)));
    }

    /**
     * The byte parameter is ignored; it only gives this constructor a signature distinct from the
     * private one.
     */
    ApiServiceBinder(ApiService service, Context context, byte marker) {
        this(service, context);
    }
}
