package com.android.cts.gms.drive;

import com.android.cts.gms.common.api.Api;
import com.android.cts.gms.common.api.ApiOptions;
import com.android.cts.gms.drive.internal.DriveApiImpl;
import com.android.cts.gms.drive.internal.DriveClientBuilder;

/**
 * Entry point of the Drive API: the key its calls run under, the API a client adds (CLIENT_API),
 * and its calls, which the files reach as INSTANCE, API or queryApi.
 */
public final class DriveApi {
    public static final ApiOptions CLIENT_KEY = new ApiOptions();

    /**
     * CLIENT_KEY is declared first, so it is already set when this API is built during static
     * initialisation.
     */
    public static final Api CLIENT_API = new Api(new DriveClientBuilder(), CLIENT_KEY);

    /**
     * API and queryApi below are this same object, so all three reach the same calls.
     */
    public static final DriveApiInterface INSTANCE = new DriveApiImpl();

    public static final DriveApiInterface API = INSTANCE;

    public static final DriveApiInterface queryApi = INSTANCE;

    private DriveApi() {
    }
}
