package com.android.cts.gms.wearable;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.wearable.internal.PackageStorageInfo;

import java.util.ArrayList;
import java.util.List;

/** The answer to getStorageInfo: the call's status and, on success, the storage in use. */
public final class StorageResult implements ApiResult {
    private final Status status;
    private final Info storageInfo;

    public StorageResult(Status status, long totalSize, List<PackageStorageInfo> packageInfos) {
        this.status = status;
        // Info is built even when the status is a failure, so getStorageInfo never returns null;
        // check the status before using totalSize.
        this.storageInfo = new Info(totalSize, packageInfos);
    }

    @Override
    public Status getStatus() {
        return status;
    }

    public Info getStorageInfo() {
        return storageInfo;
    }

    /** The bytes the data layer holds in all, and the share of each app. */
    public static final class Info {
        public final long totalSize;
        public final List<PackageStorageInfo> packageInfos;

        Info(long totalSize, List<PackageStorageInfo> packageInfos) {
            this.totalSize = totalSize;
            // A null list becomes an empty one, so packageInfos is never null.
            this.packageInfos = packageInfos == null ? new ArrayList<PackageStorageInfo>() : packageInfos;
        }
    }
}
