/*
 * Click handler that starts the activity whose intent PackageVerifier.createIntent builds from the
 * stored id, using the context given at construction.
 */
package com.android.cts.gms.wrapper;

import android.content.Context;
import android.view.View;

import com.android.cts.gms.common.PackageVerifier;

public final class ActivityLaunchListener implements View.OnClickListener {
    final Context context;
    final int pageId;

    public ActivityLaunchListener(Context context, int featureId) {
        this.context = context;
        this.pageId = featureId;
    }

    @Override
    public final void onClick(View view) {
        this.context.startActivity(PackageVerifier.createIntent(this.pageId));
    }
}
