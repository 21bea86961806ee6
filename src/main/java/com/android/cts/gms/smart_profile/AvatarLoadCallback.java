/*
 * Handles the result of an avatar photo request made by SmartProfileHeaderController. On a
 * successful result that carries a file descriptor, it decodes the photo, keeps a copy of the
 * bitmap on the controller and shows it in the header view. Whatever the outcome, it clears the
 * controller's pending avatar request.
 */
package com.android.cts.gms.smart_profile;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.ParcelFileDescriptor;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.ResultCallback;
import com.android.cts.gms.common.images.internal.ImageUtil;
import com.android.cts.gms.common.util.StreamUtil;
import com.android.cts.gms.people.BitmapDecoder;
import com.android.cts.gms.people.PhotoResult;

final class AvatarLoadCallback implements ResultCallback {
    final SmartProfileHeaderController controller;

    AvatarLoadCallback(SmartProfileHeaderController controller) {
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
                    // Closing in finally releases the descriptor even when decoding throws, and
                    // the bitmap is only used after the file is closed.
                    StreamUtil.closeQuietly(photoFile);
                }
                if (decodedBitmap != null) {
                    // The bitmap from ImageUtil.copyBitmap is the one the controller and the view
                    // share; the decoded original is recycled right away so only one of the two
                    // stays in memory.
                    Bitmap decodedScaledBitmap = ImageUtil.copyBitmap(decodedBitmap);
                    decodedBitmap.recycle();
                    this.controller.avatarBitmap = decodedScaledBitmap;
                    this.controller.headerView.setImage(
                            new BitmapDrawable(this.controller.context.getResources(), decodedScaledBitmap));
                    this.controller.headerView.setImageVisible(true);
                }
            }
        }
        // This also runs on failure, a null descriptor or an undecodable photo, so the controller
        // never keeps a finished request.
        this.controller.avatarRequest = null;
    }
}
