package com.android.cts.gms.photos.autobackup;

import com.android.cts.gms.common.api.Api;
import com.android.cts.gms.common.api.ApiOptions;
import com.android.cts.gms.photos.autobackup.ipc.AutoBackupApiImpl;

/**
 * The auto backup API: the key its calls run under, the API an ApiClient adds, and its requests.
 */
public final class AutoBackupApi {
    /**
     * Declared before the handle: static fields initialize in source order, so it already exists
     * when the handle is built.
     */
    public static final ApiOptions autoBackupClient = new ApiOptions();
    public static final Api autoBackupApiHandle = new Api(new AutoBackupClientFactory(), autoBackupClient);
    public static final AutoBackupRequests autoBackupRequests = new AutoBackupApiImpl();

    private AutoBackupApi() {
    }
}
