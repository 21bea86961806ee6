package com.android.cts.gms.common.api;

/**
 * The answer of ServiceBinderLink.getState: whether the server holds authorization.
 */
public final class CarStateHandler {
    public final int versionCode;
    public final boolean success;

    /**
     * Both values are fixed when the answer is built.
     */
    public CarStateHandler(int versionCode, boolean success) {
        this.versionCode = versionCode;
        this.success = success;
    }
}
