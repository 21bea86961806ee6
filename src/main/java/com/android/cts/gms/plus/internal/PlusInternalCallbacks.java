package com.android.cts.gms.plus.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.android.cts.gms.plus.model.posts.Post;
import com.android.cts.gms.plus.model.posts.Settings;
import com.android.cts.gms.plus.service.v1whitelisted.models.MomentsFeed;
import com.android.cts.gms.plus.service.v1whitelisted.models.PeopleFeed;
import com.android.cts.gms.plus.service.v1whitelisted.models.UpgradeAccountEntity;

/**
 * Binder callback interface for the results of the plus internal service: a status code, an optional
 * resolution bundle with a pending intent, and the payload.
 */
public interface PlusInternalCallbacks extends IInterface {

    /**
     * The proxy and stub number these methods 1 to 9 in this order. Reordering or inserting a
     * method changes the codes on the wire.
     */
    void onDataResult(int statusCode, Bundle resolutionBundle, Bundle dataBundle) throws RemoteException;

    void onConnectionEvent(int statusCode, Bundle resolutionBundle, Bundle dataBundle) throws RemoteException;

    void onFileResult(int statusCode, Bundle resolutionBundle, ParcelFileDescriptor descriptor) throws RemoteException;

    void onMomentsFeedLoaded(int statusCode, Bundle resolutionBundle, MomentsFeed feed) throws RemoteException;

    void onPeopleFeedLoaded(int statusCode, Bundle resolutionBundle, PeopleFeed feed) throws RemoteException;

    void onPostLoaded(int statusCode, Bundle resolutionBundle, Post post) throws RemoteException;

    void onSettingsLoaded(int statusCode, Bundle resolutionBundle, Settings settings) throws RemoteException;

    /**
     * The string is sent without a presence flag and may be null.
     */
    void onStringLoaded(int statusCode, Bundle resolutionBundle, String value) throws RemoteException;

    void onUpgradeAccountLoaded(int statusCode, Bundle resolutionBundle, UpgradeAccountEntity entity) throws RemoteException;
}
