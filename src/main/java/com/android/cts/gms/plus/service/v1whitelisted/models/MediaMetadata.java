package com.android.cts.gms.plus.service.v1whitelisted.models;

import com.android.cts.gms.common.data.DataModel;

/**
 * Read-only view of media metadata exposed through DataModel.
 */
public interface MediaMetadata extends DataModel {
    public String getDisplayName();

    public boolean isLocal();

    public String getThumbnailUrl();

    public boolean isPublic();

    public String getUrl();

    public boolean isVerified();
}
