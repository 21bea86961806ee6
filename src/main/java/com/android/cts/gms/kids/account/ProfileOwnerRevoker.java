/*
 * Applies RestrictionsProcessor, built with true, to the service. If this package is the profile
 * owner, it then disables LocationModeChangedReceiver and gives up both profile ownership and
 * device admin status. The restrictions are applied in every case, even when no revocation
 * follows.
 */
package com.android.cts.gms.kids.account;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;

import com.android.cts.gms.common.service.ServiceContext;
import com.android.cts.gms.kids.common.CommonUtils;
import com.android.cts.gms.kids.common.KidsLog;
import com.android.cts.gms.kids.common.operation.BaseAsyncOperation;
import com.android.cts.gms.kids.common.service.KidsBaseService;
import com.android.cts.gms.kids.restrictions.RestrictionsProcessor;
import com.android.cts.gms.kids.restrictions.receiver.LocationModeChangedReceiver;

final class ProfileOwnerRevoker extends BaseAsyncOperation {

    private ProfileOwnerRevoker() {
    }

    @Override
    public final void onServiceReady(ServiceContext context) {
        KidsBaseService service = (KidsBaseService)context;
        RestrictionsProcessor app = new RestrictionsProcessor(true);
        app.apply(service);

        DevicePolicyManager dpm =
                (DevicePolicyManager) service.getSystemService(Context.DEVICE_POLICY_SERVICE);
        // There are three outcomes: a missing DevicePolicyManager logs a warning, not being
        // profile owner logs that nothing is needed, and only the last branch changes state.
        if (dpm == null) {
            KidsLog.warning("RemoveProfileOwnerHandler", "No DevicePolicyManager found.");
        } else if (!dpm.isProfileOwnerApp(service.getPackageName())) {
            KidsLog.info("RemoveProfileOwnerHandler", "No need to revoke.");
        } else {
            // The receiver is disabled before ownership is cleared.
            CommonUtils.disableComponent(service, LocationModeChangedReceiver.class);
            ComponentName admin = CommonUtils.getProfileOwnerComponent(service);
            dpm.clearProfileOwner(admin);
            dpm.removeActiveAdmin(admin);
            KidsLog.info("RemoveProfileOwnerHandler", "Profile owner revoked.");
        }
    }

    /**
     * Lets other code in the package construct this while the no-argument constructor stays
     * private. The byte is ignored.
     */
    ProfileOwnerRevoker(byte byte0) {
        this();
    }
}
