/*
 * Binder contract with two requests, starting and stopping content provision, each carrying its
 * own request parcelable.
 */
package com.android.cts.gms.nearby.sharing.internal;

import android.os.IInterface;

public interface NearbySharingService extends IInterface {
    void provideContent(ProvideContentRequest provideContentRequest);

    void stopProvidingContent(StopProvidingContentRequest stopProvidingContentRequest);
}
