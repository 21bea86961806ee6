/*
 * Client check that may refuse a service request based on the requesting account's type and a
 * blocked-API config. The account comes from the request's account binder when one is present,
 * otherwise from the request itself. A blocked request gets a notification and result code 16, and
 * check returns false.
 */
package com.android.cts.gms.common.internal;

import android.accounts.Account;
import android.content.Context;
import android.util.Log;

import com.android.cts.gms.common.PackageVerifier;
import com.android.cts.gms.common.config.ConfigFlags;

public final class SidewinderRequestPreProcessor extends ContextClientChecker {
    public SidewinderRequestPreProcessor(Context context) {
        super(context);
    }

    @Override
    public final boolean check(GmsCallbacks gmsCallbacks, GetServiceRequest getServiceRequest) {
        Account account;
        boolean allowed = true;
        Account accountFromBinder = GetServiceRequest.getAccountFromBinder(getServiceRequest.accountAccessor);
        if (accountFromBinder == null) {
            account = getServiceRequest.account;
        } else {
            account = accountFromBinder;
        }
        Context context = this.context;
        String accountType = account == null ? null : account.type;
        // Blocking applies only when PackageVerifier.isGoogleSigned returns true for this context.
        // With no account, the service id is checked against defaultBlockedApis; with the
        // sidewinder account type, it is checked against sidewinderBlockedApis; any other account
        // type is not blocked.
        boolean isBlocked = PackageVerifier.isGoogleSigned(context) ? accountType == null ? !ApiPermissionChecker.isPermitted(ConfigFlags.defaultBlockedApis.get(), getServiceRequest.serviceId) : "com.sidewinder".equals(accountType) ? !ApiPermissionChecker.isPermitted(ConfigFlags.sidewinderBlockedApis.get(), getServiceRequest.serviceId) : false : false;
        if (isBlocked) {
            if (Log.isLoggable("SidewinderPreProcessor", Log.DEBUG)) {
                Log.d("SidewinderPreProcessor", "API blocked: " + getServiceRequest.packageName + "/" + getServiceRequest.serviceId);
            }
            new ApiBlockedNotifier(getServiceRequest.clientVersion, getServiceRequest.packageName, getServiceRequest.serviceId).showNotification(this.context, 16);
            gmsCallbacks.sendResult(16, null, null);
            allowed = false;
        }
        return allowed;
    }
}
