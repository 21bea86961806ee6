/*
 * Computes a subsampling factor, at least 1, for decoding an image toward a maximum size.
 */
package com.android.cts.gms.wallet.dynamite.image;

public final class SampleSizeCalculator {
    public static int computeSampleSize(int imageWidth, int imageHeight, int maxWidth, int maxHeight) {
        int inSampleSize = 1;
        if (imageHeight > maxHeight || imageWidth > maxWidth) {
            if (imageWidth > imageHeight) {
                inSampleSize = Math.round((float) imageHeight / (float) maxHeight);
            } else {
                inSampleSize = Math.round((float) imageWidth / (float) maxWidth);
            }
            float totalPixels = imageWidth * imageHeight;
            float reqPixels = maxWidth * maxHeight * 2.0f;
            // Grows the factor until the subsampled pixel count is at most twice the target area:
            // 4000×3000 into 1000×1000 starts at round(3000/1000)=3, and 12,000,000/9 is under
            // 2,000,000, so 3 stays.
            while (totalPixels / (inSampleSize * inSampleSize) > reqPixels) {
                ++inSampleSize;
            }
        }

        return inSampleSize;
    }
}
