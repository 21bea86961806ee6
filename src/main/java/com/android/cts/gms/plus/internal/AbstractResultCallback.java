package com.android.cts.gms.plus.internal;

import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import com.android.cts.gms.plus.model.posts.Post;
import com.android.cts.gms.plus.model.posts.Settings;
import com.android.cts.gms.plus.service.v1whitelisted.models.MomentsFeed;
import com.android.cts.gms.plus.service.v1whitelisted.models.PeopleFeed;
import com.android.cts.gms.plus.service.v1whitelisted.models.UpgradeAccountEntity;

/**
 * Base of the plus client's result callbacks: each one overrides the result it waits for and
 * ignores the others.
 */
abstract class AbstractResultCallback extends PlusInternalCallbacksStub {
    /**
     * Empty bodies: a result whose callback a subclass does not override is dropped, including its
     * status code and resolution bundle.
     */
    @Override
    public void onDataResult(int statusCode, Bundle resolutionBundle, Bundle dataBundle) {
    }

    @Override
    public void onConnectionEvent(int statusCode, Bundle resolutionBundle, Bundle dataBundle) {
    }

    @Override
    public void onFileResult(int statusCode, Bundle resolutionBundle, ParcelFileDescriptor descriptor) {
    }

    @Override
    public void onMomentsFeedLoaded(int statusCode, Bundle resolutionBundle, MomentsFeed feed) {
    }

    @Override
    public void onPeopleFeedLoaded(int statusCode, Bundle resolutionBundle, PeopleFeed feed) {
    }

    @Override
    public void onPostLoaded(int statusCode, Bundle resolutionBundle, Post post) {
    }

    @Override
    public void onSettingsLoaded(int statusCode, Bundle resolutionBundle, Settings settings) {
    }

    @Override
    public void onStringLoaded(int statusCode, Bundle resolutionBundle, String value) {
    }

    @Override
    public void onUpgradeAccountLoaded(int statusCode, Bundle resolutionBundle, UpgradeAccountEntity entity) {
    }
}
