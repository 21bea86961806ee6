/*
 * Handles the result of the request stored in the controller's coverRequest field. It decodes the
 * returned photo and draws it center-cropped in the header view. When there is no cover URL, the
 * controller also routes the avatar photo through this callback. The bitmap is neither copied nor
 * kept on the controller, and the pending request is cleared on every outcome.
 */
package com.android.cts.gms.smart_profile;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.ParcelFileDescriptor;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.ResultCallback;
import com.android.cts.gms.common.util.StreamUtil;
import com.android.cts.gms.people.BitmapDecoder;
import com.android.cts.gms.people.PhotoResult;

final class CoverPhotoLoadCallback implements ResultCallback {
    final SmartProfileHeaderController controller;

    CoverPhotoLoadCallback(SmartProfileHeaderController controller) {
        this.controller = controller;
    }

    @Override
    public final void onResult(ApiResult result) {
        PhotoResult photoResult = (PhotoResult) result;
        if (photoResult.getStatus().isSuccess()) {
            ParcelFileDescriptor photoFile = photoResult.getPhotoDescriptor();
            if (photoFile != null) {
                Bitmap decodedBitmap;

                try {
                    decodedBitmap = BitmapDecoder.decodeBitmap(photoFile);
                } finally {
                    // The descriptor is released even if decoding throws.
                    StreamUtil.closeQuietly(photoFile);
                }
                if (decodedBitmap != null) {
                    this.controller.headerView.setCenterCroppedImage(new BitmapDrawable(this.controller.context.getResources(),
                            decodedBitmap));
                }
            }
        }
        // This is cleared on failure and on empty results too.
        this.controller.coverRequest = null;
    }
}
