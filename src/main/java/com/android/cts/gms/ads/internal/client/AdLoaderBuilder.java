/*
 * Configures and yields an AdLoader. Callers register a general listener and listeners for the
 * app-install and content formats, then ask for the loader.
 */
package com.android.cts.gms.ads.internal.client;

import android.os.IInterface;
import com.android.cts.gms.ads.internal.formats.client.OnAppInstallAdLoadedListener;
import com.android.cts.gms.ads.internal.formats.client.OnContentAdLoadedListener;

public interface AdLoaderBuilder extends IInterface {
    AdLoader getAdLoader();

    void setAdListener(AdListener adListener);

    void setAppInstallAdListener(OnAppInstallAdLoadedListener onAppInstallAdLoadedListener);

    void setContentAdListener(OnContentAdLoadedListener onContentAdLoadedListener);
}
