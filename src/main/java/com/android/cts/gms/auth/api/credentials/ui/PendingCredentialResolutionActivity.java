/*
 * Receives an account name, a URL and a credential id through intent extras and keeps them in
 * package-private fields. Each time the activity starts, it launches a ResolveCredentialTask,
 * which reads those fields from the activity.
 */
package com.android.cts.gms.auth.api.credentials.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class PendingCredentialResolutionActivity extends Activity {
    String accountName;
    String credentialId;
    String url;

    public static Intent createIntent(Context context, String accountName, String url,
            String credentialId) {
        // FLAG_ACTIVITY_CLEAR_TOP clears activities above an existing instance of this activity in
        // its task when one is started with this intent.
        return new Intent().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("accountName", accountName)
                .putExtra("url", url)
                .putExtra("credentialId", credentialId)
                .setClass(context, PendingCredentialResolutionActivity.class);
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fields are read in onCreate, so they are set before onStart launches the task.
        this.accountName = getIntent().getStringExtra("accountName");
        this.credentialId = getIntent().getStringExtra("credentialId");
        this.url = getIntent().getStringExtra("url");
    }

    @Override
    protected final void onStart() {
        super.onStart();
        // The task starts on every onStart, so returning to this activity runs it again.
        new ResolveCredentialTask(this).execute(new Void[0]);
    }
}
