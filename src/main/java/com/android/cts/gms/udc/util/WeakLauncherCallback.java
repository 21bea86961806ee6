/*
 * Receives the URL to open after UrlOpener's authentication step or its direct call, and starts an
 * ACTION_VIEW activity for it. The launcher is held only through a weak reference, so a pending
 * callback does not keep the launcher alive.
 */
package com.android.cts.gms.udc.util;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.android.cts.gms.common.util.UrlCallback;

import java.lang.ref.WeakReference;

/**
 * Callback that launches a url link without keeping a hard reference to the launcher.
 */
final class WeakLauncherCallback implements UrlCallback {
    private final WeakReference<IntentLauncher> launcherRef;
    private final int requestCode;

    WeakLauncherCallback(final IntentLauncher launcher, final int requestCode) {
        this.launcherRef = new WeakReference<>(launcher);
        this.requestCode = requestCode;
    }

    @Override
    public void onUrl(final String url) {
        // When the launcher has been collected or the URL is empty, nothing is launched.
        if (launcherRef.get() != null && !TextUtils.isEmpty(url)) {
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            launcherRef.get().startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void onCancel() { /* do nothing */ }
}
