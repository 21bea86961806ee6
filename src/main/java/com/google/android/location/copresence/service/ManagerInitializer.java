/*
 * Sets CopresenceServiceImpl.settingsManager to the helper instance for the service context. The
 * constructor posts this runnable, so the field is filled on the registry's thread rather than
 * during construction.
 */
package com.google.android.location.copresence.service;

import com.google.android.location.copresence.CopresenceHelper;

final class ManagerInitializer implements Runnable {
    final CopresenceServiceImpl owner;

    ManagerInitializer(CopresenceServiceImpl copresenceServiceImpl) {
        this.owner = copresenceServiceImpl;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CopresenceServiceImpl copresenceServiceImpl = this.owner;
        copresenceServiceImpl.settingsManager = CopresenceHelper.getInstance(copresenceServiceImpl.context);
    }
}
