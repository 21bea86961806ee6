/*
 * Declares avatar operations on a connected client: load an avatar as is or scaled to a width and
 * height, upload one from a Uri for an account and app, and delete one; each returns a
 * PendingResult.
 */
package com.android.cts.gms.people;

import android.net.Uri;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;

public abstract interface AvatarApi
{
    public abstract PendingResult loadAvatar(ApiClient2 googleApiClient, String optionStr);

    public abstract PendingResult loadAvatarScaled(ApiClient2 googleApiClient,
    		String optionStr, int width, int height);

    public abstract PendingResult uploadAvatar(ApiClient2 googleApiClient,
    		String account, String appId, Uri avatarUri, boolean isDefault);

    public abstract PendingResult deleteAvatar(ApiClient2 googleApiClient, String optionStr);
}
