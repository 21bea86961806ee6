package com.android.cts.gms.drive.storage.payload;

/**
 * Default payload store of a stream.
 */
public final class MerchantStore
    implements Payload
{
}
