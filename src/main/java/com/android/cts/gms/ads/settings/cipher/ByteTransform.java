package com.android.cts.gms.ads.settings.cipher;

/**
 * Transforms an input byte array into an output byte array.
 */
interface ByteTransform {
    /**
     * Transform input to output.
     */
    public void transform(byte inputBytes[], byte outputBytes[]);
}
