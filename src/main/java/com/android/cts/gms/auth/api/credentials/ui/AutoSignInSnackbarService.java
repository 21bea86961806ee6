/*
 * Shows an auto sign-in notice in a SnackbarDialog for the Credential passed in the start intent.
 * createIntent stores the credential under the same extra key that onStartCommand reads back. Each
 * start inflates a fresh themed layout, fills it through CredentialOptionAdapter.bind and shows a
 * new dialog. onBind returns null, so the service cannot be bound and works only through start
 * requests. START_NOT_STICKY means the service is not recreated with a null intent after being
 * killed.
 */
package com.android.cts.gms.auth.api.credentials.ui;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.ThemeResources;
import com.android.cts.gms.auth.api.credentials.Credential;
import com.android.cts.gms.common.widget.SnackbarDialog;
import com.android.cts.gms.common.widget.SnackbarLayout;

public class AutoSignInSnackbarService extends Service {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static Intent createIntent(Context context, Credential credential) {
        return new Intent(context, AutoSignInSnackbarService.class)
                .putExtra("com.android.cts.gms.credentials.Credential", credential);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Wrapping the service context applies the snackbar theme to the inflated views, which a
        // plain Service context would not carry.
        final ContextThemeWrapper contextThemeWrapper =
                new ContextThemeWrapper(this, ThemeResources.autoSignInSnackbarTheme);
        final SnackbarLayout layout =
                (SnackbarLayout) LayoutInflater.from(contextThemeWrapper).inflate(
                        LayoutIds.autoSignInSnackbar, null, false);
        CredentialOptionAdapter.bind(layout,
                (Credential) intent.getParcelableExtra("com.android.cts.gms.credentials.Credential"));

        final SnackbarDialog dialog = new SnackbarDialog(this, layout, (byte) 0);
        dialog.show();

        return START_NOT_STICKY;
    }
}
