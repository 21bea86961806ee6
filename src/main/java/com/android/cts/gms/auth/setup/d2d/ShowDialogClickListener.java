/*
 * View click listener that adds a new TargetBootstrapFragment under the tag "dialog" and stores it
 * on the activity, so SwitchFragmentCallback can remove it later.
 */
package com.android.cts.gms.auth.setup.d2d;

import android.view.View;

final class ShowDialogClickListener implements View.OnClickListener
{
    final TargetActivity activity;
    
    ShowDialogClickListener(final TargetActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        this.activity.dialogFragment = new TargetBootstrapFragment();
        this.activity.getFragmentManager().beginTransaction().add(this.activity.dialogFragment, "dialog").commit();
    }
}
