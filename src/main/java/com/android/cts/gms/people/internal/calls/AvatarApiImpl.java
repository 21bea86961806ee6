package com.android.cts.gms.people.internal.calls;

import android.net.Uri;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.people.AvatarApi;

/** The avatar API (PeopleApis.AVATAR_API): the people service serves no avatar call. */
public final class AvatarApiImpl implements AvatarApi {
    @Override
    public PendingResult loadAvatar(ApiClient2 client, String optionStr) {
        // No binder call is made. The arguments are ignored, and each call fails with status 8
        // naming the method.
        return UnservedCall.enqueue(client, "loadAvatar");
    }

    @Override
    public PendingResult loadAvatarScaled(ApiClient2 client, String optionStr, int width, int height) {
        return UnservedCall.enqueue(client, "loadAvatarScaled");
    }

    @Override
    public PendingResult uploadAvatar(ApiClient2 client, String account, String appId, Uri avatarUri,
            boolean isDefault) {
        return UnservedCall.enqueue(client, "uploadAvatar");
    }

    @Override
    public PendingResult deleteAvatar(ApiClient2 client, String optionStr) {
        return UnservedCall.enqueue(client, "deleteAvatar");
    }
}
