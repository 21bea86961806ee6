/*
 * Switches UserChooserActivity to the owner choice on click. It shows the owner text, hides the
 * guardian text, checks firstOption and unchecks secondOption, then gives navBar.a the owner label
 * and makes it visible. It mirrors ShowGuardianOptionListener, so the two options never stay
 * checked together.
 */
package com.android.cts.gms.kids.account;

import android.view.View;
import android.widget.TextView;

import com.android.cts.gms.StringResources;

final class ShowOwnerOptionListener implements android.view.View.OnClickListener {

    final UserChooserActivity activity;
    final TextView ownerOptionView;
    final TextView guardianOptionView;

    ShowOwnerOptionListener(UserChooserActivity userchooseractivity, TextView textview,
            TextView textview1) {
        activity = userchooseractivity;
        ownerOptionView = textview;
        guardianOptionView = textview1;
    }

    @Override
    public final void onClick(View view) {
        ownerOptionView.setVisibility(View.VISIBLE);
        guardianOptionView.setVisibility(View.GONE);
        activity.firstOption.setChecked(true);
        activity.secondOption.setChecked(false);
        activity.navBar.a.setText(StringResources.owner_option_button);
        activity.navBar.a.setVisibility(View.VISIBLE);
    }
}
