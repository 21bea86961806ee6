/*
 * Shows an auto sign-in dialog that describes the Credential from the start intent, over a dimmed
 * background, and handles its dismiss button and help link. onStartCommand builds the dialog and
 * keeps it in a field, and onClick dismisses whichever dialog that field references last. The help
 * link opens the URL held by the authCredentialsApiHelpUrl flag. Like the snackbar service, it
 * cannot be bound and returns START_NOT_STICKY.
 */
package com.android.cts.gms.auth.api.credentials.ui;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.ThemeResources;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.auth.api.credentials.Credential;
import com.android.cts.gms.auth.config.Flags;
import com.android.cts.gms.common.widget.SnackbarDialog;
import com.android.cts.gms.common.widget.SnackbarLayout;

public class AutoSignInWarmWelcomeService extends Service implements View.OnClickListener {
    private SnackbarDialog dialog;

    public static Intent createIntent(Context context, Credential credential) {
        return new Intent(context, AutoSignInWarmWelcomeService.class)
                .putExtra("com.android.cts.gms.credentials.Credential", credential);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final ContextThemeWrapper contextThemeWrapper =
                new ContextThemeWrapper(this, ThemeResources.autoSignInWarmWelcomeTheme);
        final SnackbarLayout layout =
                (SnackbarLayout) LayoutInflater.from(contextThemeWrapper).inflate(
                        LayoutIds.autoSignInWarmWelcome, null, false);
        CredentialOptionAdapter.bind(
                layout, (Credential) intent.getParcelableExtra("com.android.cts.gms.credentials.Credential"));
        // Both views report to this service, and onClick tells them apart by view id.
        layout.findViewById(ViewIds.dismissButton).setOnClickListener(this);
        layout.findViewById(ViewIds.helpLink).setOnClickListener(this);

        dialog = new SnackbarDialog(this, layout);

        // FLAG_DIM_BEHIND with a dimAmount of 0.7 darkens the content behind the dialog by 70%, on
        // a scale where 0 means no dimming and 1 means fully dark.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        layoutParams.dimAmount = 0.7f;
        dialog.layoutParams = layoutParams;
        dialog.show();

        return START_NOT_STICKY;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.dismissButton) {
            dialog.dismiss();
        } else if (v.getId() == ViewIds.helpLink) {
            // FLAG_ACTIVITY_NEW_TASK is required because startActivity is called from a Service
            // context rather than an Activity.
            startActivity(new Intent("android.intent.action.VIEW", Uri
                    .parse((String) Flags.authCredentialsApiHelpUrl.peek()))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
