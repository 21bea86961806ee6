/*
 * Its only method, a(), returns a fixed provider class name.
 */
package com.android.cts.gms.photos;

public final class IuProviderInfo implements com.google.android.libraries.social.autobackup.b_2 {
    @Override
    public final String a() {
        return "com.android.cts.gms.photos.iu.EsGoogleIuProvider";
    }
}
