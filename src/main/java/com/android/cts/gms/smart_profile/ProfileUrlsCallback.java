/*
 * Receives the bundle from the controller's LOAD_GSERVICES_VALUES_FOR_SMART_PROFILE query and
 * copies three URL format strings into the controller. It also takes part in a handshake with the
 * controller's onResult(boolean): whichever of the two loads finishes second calls updateHeader.
 */
package com.android.cts.gms.smart_profile;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.ResultCallback;
import com.android.cts.gms.people.BundleResult;

final class ProfileUrlsCallback implements ResultCallback {
    final SmartProfileHeaderController controller;

    ProfileUrlsCallback(SmartProfileHeaderController controller) {
        this.controller = controller;
    }

    @Override
    public final void onResult(ApiResult result) {
        BundleResult bundleResult = (BundleResult) result;
        // On failure, or when no bundle is returned, the format fields keep their earlier values,
        // but the handshake below still runs.
        if (bundleResult.getStatus().isSuccess() && bundleResult.getBundle() != null) {
            this.controller.viewProfileUrlFormat = bundleResult.getBundle().getString(
                    "smart_profile.view_google_plus_profile_intent_format_url");
            this.controller.editProfileUrlFormat = bundleResult.getBundle().getString(
                    "smart_profile.edit_google_plus_profile_intent_format_url");
            this.controller.coverPhotoUrlFormat = bundleResult.getBundle().getString(
                    "smart_profile.set_google_plus_cover_photo_intent_format_url");
        }
        // bindRequested is true only if the person load has already reported true, so the header
        // is updated now. Otherwise profileLoaded tells onResult to do the update later.
        if (this.controller.bindRequested) {
            this.controller.updateHeader();
        } else {
            this.controller.profileLoaded = true;
        }
    }
}
